package unnamed

/**
 * A row of the request_log table (adblock/db RequestLogDatabase). entryType and the two line styles
 * are the enums that the project's insert adapters (RequestLogInsertAdapter, DaoInsertAdapter) turn
 * into their stored names, and that DispatchLambda2 reads back.
 */
data class RequestLogEntity @JvmOverloads constructor(
    @JvmField val id: Long = 0,
    @JvmField val createdAt: Long,
    @JvmField val entryType: RequestType,
    @JvmField val networkType: String?,
    @JvmField val duration: Long,
    @JvmField val line1: String,
    @JvmField val line2: String?,
    @JvmField val line1Style: RequestLineStyle,
    @JvmField val line2Style: RequestLineStyle,
    @JvmField val pageUrl: String,
    @JvmField val source: String?,
    @JvmField val options: String? = null,
) {
    /** The ad blocker's log line (BrowserViewModel), stamped with the time it is made. */
    constructor(type: RequestType, networkType: String?, duration: Long, line1: String, line2: String?,
                line1Style: RequestLineStyle, line2Style: RequestLineStyle, pageUrl: String, source: String?) :
        this(0, System.currentTimeMillis(), type, networkType, duration, line1, line2, line1Style,
            line2Style, pageUrl, source, null)

    fun getId() = id
}
