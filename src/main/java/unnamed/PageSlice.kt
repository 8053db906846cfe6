package unnamed

/**
 * One page that TaggedDelegate2.search kind 19 returns and PagingSourceWrapper type 1 loads; start
 * and end are the bounds of the page, -1 when there is no further page.
 */
class PageSlice(val items: List<*>, val start: Long, val end: Long)

typealias HistoryPage = PageSlice
