// Named only by BrowserListAdapter.SelectBrowsersActivity (no Java caller builds that adapter); members from its calls.
package unnamed

/** A saved page row: its title and url (either may be missing) and when it was saved, in epoch millis. */
class BrowserEntry(private val title: String?, private val url: String?, private val savedAt: Long) {
    fun getTitle(): String? = title

    fun getUrl(): String? = url

    fun timestamp(): Long = savedAt
}
