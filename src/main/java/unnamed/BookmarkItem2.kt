// BrowserListAdapter.BookmarkActivity's row item: the lesser shape beside the bookmark tree's BookmarkItem interface.
// Members from that adapter's bind: the title, the url (a berry://bookmarks folder link or a page), the url as
// the row shows it, and the icon the row shows when it has one (a drawable first, else a favicon bitmap).
package unnamed

import android.graphics.drawable.Drawable

class BookmarkItem2(
    val title: String?,
    val url: String,
    val displayUrl: String?,
    val iconDrawable: Drawable?,
    val iconBitmap: Favicon?,
) {
    companion object {
        /**
         * A domain rule (SortedListFragment's list rows) as this row shows it: the domain as the title,
         * the rule's listed domains as the second line (GUESS: the four sets' entries, joined), its site as the url (so
         * the row loads the site's favicon); no icon of its own.
         */
        @JvmStatic
        fun of(rule: DomainRuleEntity) = BookmarkItem2(rule.domain, "https://" + rule.domain,
            (rule.noopDomains + rule.blockDomains + rule.allowDomains + rule.disabledDomains).joinToString(", "), null, null)
    }
}
