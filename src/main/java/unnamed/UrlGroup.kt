// Named only by UrlSwipeListener (the page flick's blocklist); members from its calls.
package unnamed

/**
 * One entry of a URL list that UrlGroupActivity edits (the flick blocklist, comma-joined in BrowserSettings):
 * a page whose address begins with [url] is in the group, as the pattern detector's exclusions are read.
 */
class UrlGroup(val url: String) {
    fun matches(address: String): Boolean = address.startsWith(url)
}

/** Reads one stored piece of a URL list as a [UrlGroup] (without the blanks around it, as UrlGroupMapper shows it). */
object UrlGroupParser {
    fun parse(text: String): UrlGroup = UrlGroup(text.trim())
}
