// A filter list the ad blocker downloads, in no file: members from its callers (BrowserCoroutineTask's filter-list
// sync, CoroutineBlock, OpenUrlAction). Another version names key/lastUpdated/error entityId/updatedAt/lastError.
package unnamed

class FilterList(
    /** One source url a line. */
    var url: String = "",
    var name: String? = null,
    /** The bundled entry (FilterListEntry.key) the list was made from; null for a list the user added. */
    var key: String? = null,
    var enabled: Boolean = true,
    var builtIn: Boolean = false,
) {
    /** The stored row's id (0 until saved). */
    var id: Int = 0

    /** What the last download learned from its source; a new url resets them all. */
    var etag: String = ""
    var lastUpdated: Long = 0L
    var status: FilterListStatus = FilterListStatus.NONE
    var lastModified: String? = null
    var title: String? = null
    var homepage: String? = null
    var version: String? = null
    var error: String? = null
    var expires: Long? = null

    var entityId: String?
        get() = key
        set(value) {
            key = value
        }

    var updatedAt: Long
        get() = lastUpdated
        set(value) {
            lastUpdated = value
        }

    var lastError: String?
        get() = error
        set(value) {
            error = value
        }

    /**
     * A set bit in mask leaves that argument at its default: 2 the name, 3 the url, 4 the key, 13 enabled and
     * 14 builtIn (the sync passes 106467, all five given; adding a list by url passes 131063, only the url).
     */
    constructor(mask: Int, url: String, name: String?, key: String?, enabled: Boolean, builtIn: Boolean) : this(
        if (mask and (1 shl 3) != 0) "" else url,
        if (mask and (1 shl 2) != 0) null else name,
        if (mask and (1 shl 4) != 0) null else key,
        if (mask and (1 shl 13) != 0) true else enabled,
        if (mask and (1 shl 14) != 0) false else builtIn,
    )
}
