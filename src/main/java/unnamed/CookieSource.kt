package unnamed

/**
 * A holder of WebView browsing data that the app can clear; WebStorageCleaner is one. No caller
 * calls a member through this type.
 */
interface CookieSource
