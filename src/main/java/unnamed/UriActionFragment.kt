package unnamed

/** The fragment whose bookmark import/export ApplyResultToastCoroutine runs: BookmarkFragment creates it. */
typealias UriActionFragment = BookmarkFragment
