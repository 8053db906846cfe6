package unnamed

/**
 * A row of the request_log table (adblock/db RequestLogDatabase). entryType and the two line styles
 * are the enums that the first commit's insert adapters (RequestLogInsertAdapter, DaoInsertAdapter) turn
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

    // RequestLogFragment's detail dialog reads the row under other names (GUESS, the fields that show the same
    // things: the time, the entry type as its kind, the first line as title, the page, the second line, the
    // resource type and the source).
    @JvmField val timestamp: Long = createdAt
    @JvmField val kind: RequestType = entryType
    @JvmField val title: String = line1
    @JvmField val url: String = pageUrl
    @JvmField val body: String? = line2
    @JvmField val method: String? = networkType
    @JvmField val referrer: String? = source
}
