package unnamed

/**
 * One page that TaggedDelegate2.search kind 13 returns and PagingSourceWrapper type 0 loads; start
 * and end are the bounds of the page, -1 when there is no further page.
 */
class PageChunk(val items: List<*>, val start: Long, val end: Long)

typealias RecordPage = PageChunk
