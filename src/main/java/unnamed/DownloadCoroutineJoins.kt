package unnamed

/**
 * DownloadCoroutine's holder of kinds 0 and 1 is the download navigator its creators pass (ActivityClickListener,
 * BrowserLongClickListener): its activity, downloads DAO and settings.
 */
typealias DownloadActionHandler = UrlNavigator2
