package unnamed

/**
 * A row of the request_log table (adblock/db RequestLogDatabase). entryType and the two line styles
 * hold the stored enum names (DaoInsertAdapter maps them through LogEntryAdapter).
 */
data class RequestLogEntity(
    val id: Long = 0,
    val createdAt: Long,
    val entryType: String,
    val networkType: String?,
    val duration: Long,
    val line1: String,
    val line2: String?,
    val line1Style: String,
    val line2Style: String,
    val pageUrl: String,
    val source: String?,
    val options: String?,
)
