package unnamed

/**
 * TaggedDelegate is the name the callers use for TaggedDelegate2 (StrokeWorkerTask kinds 13/19,
 * HttpClientBuilder's kind 9, PagingSourceWrapper's paging source).
 */
class TaggedDelegate : TaggedDelegate2 {
    constructor(target: Any?, tag: Byte) : super(target, tag)

    constructor(tag: Byte) : super(tag)

    /** PagingSourceWrapper's name for search(): one page of kind 13 (PageChunk) or kind 19 (PageSlice). */
    suspend fun fetchSuggestions(from: Long, to: Long, limit: Int): Any = search(from, to, limit)

    /** PagingSourceWrapper's name for dayEndTime(): the first key when paging starts with none. */
    fun lastKey(): Long = dayEndTime()
}
