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
) {
    /** The ad blocker's log line (BrowserViewModel), stamped with the time it is made. */
    constructor(type: RequestType, networkType: String?, duration: Long, line1: String, line2: String?,
                line1Style: RequestLineStyle, line2Style: RequestLineStyle, pageUrl: String, source: String?) :
        this(0, System.currentTimeMillis(), type.name, networkType, duration, line1, line2, line1Style.name,
            line2Style.name, pageUrl, source, null)
}
