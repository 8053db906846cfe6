package unnamed

/** A row of the history table (history/db HistoryDatabase). */
data class HistoryEntity(
    val id: Long = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val title: String?,
    val url: String,
    val time: Long,
    val normalizedTitle: String?,
)
