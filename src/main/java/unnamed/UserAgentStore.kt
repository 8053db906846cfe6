package unnamed

/** The user agent store bean the browser window injects. */
interface UserAgentStore
