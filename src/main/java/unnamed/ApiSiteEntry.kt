package unnamed

/** RemoteSiteRepository's site row (title, url, a null subtitle): the link-list row ListEntry. */
typealias ApiSiteEntry = ListEntry
