package unnamed

/** A row of the history table (history/db HistoryDatabase). */
data class HistoryEntity(
    @JvmField val id: Long = 0,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField val title: String?,
    @JvmField val url: String,
    @JvmField val time: Long,
    @JvmField val normalizedTitle: String?,
) : TitledUrl {
    fun getId() = id

    // The search dialog's history suggestion rows (BookmarkListAdapter) read a history row as a TitledUrl.
    override fun getTitle(): String? = title

    override fun getUrl(): String = url
}
