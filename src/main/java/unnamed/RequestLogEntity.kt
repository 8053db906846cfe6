package unnamed

/**
 * A row of the request_log table (adblock/db RequestLogDatabase). entryType and the two line styles
 * hold the stored enum names (DaoInsertAdapter maps them through LogEntryAdapter).
 */
data class RequestLogEntity(
    @JvmField val id: Long = 0,
    @JvmField val createdAt: Long,
    @JvmField val entryType: String,
    @JvmField val networkType: String?,
    @JvmField val duration: Long,
    @JvmField val line1: String,
    @JvmField val line2: String?,
    @JvmField val line1Style: String,
    @JvmField val line2Style: String,
    @JvmField val pageUrl: String,
    @JvmField val source: String?,
    @JvmField val options: String?,
) {
    /** The ad blocker's log line (BrowserViewModel), stamped with the time it is made. */
    constructor(type: RequestType, networkType: String?, duration: Long, line1: String, line2: String?,
                line1Style: RequestLineStyle, line2Style: RequestLineStyle, pageUrl: String, source: String?) :
        this(0, System.currentTimeMillis(), type.name, networkType, duration, line1, line2, line1Style.name,
            line2Style.name, pageUrl, source, null)

    fun getId() = id
}
