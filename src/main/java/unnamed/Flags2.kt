// Named only by SuspendActionTask kind 28 that no file creates; members from those calls.
package unnamed

/** The clear-data bit set of SuspendActionTask kind 28 (the other Flags is a flag registry). */
object Flags2 {
    /** True when the bit of [type] is set in [flags]. */
    @JvmStatic
    fun contains(flags: Int, type: ClearDataType): Boolean = flags and type.mask != 0
}

/** The kinds of browsing data that kind 28 clears, one bit each, in the order that branch tests them. */
enum class ClearDataType {
    CACHED_FILES,
    COOKIES,
    SITE_DATA,
    PASSWORDS,
    BROWSING_HISTORY,
    SEARCH_HISTORY,
    DOWNLOAD_HISTORY,
    SITE_SETTINGS;

    val mask: Int get() = 1 shl ordinal
}
