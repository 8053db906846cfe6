// BrowserListAdapter.BookmarkActivity's row item: the lesser shape beside the bookmark tree's BookmarkItem interface
// (decision 15). Members from that adapter's bind: the title, the url (a berry://bookmarks folder link or a page), the url as
// the row shows it, and the icon the row shows when it has one (a drawable first, else a favicon bitmap).
package unnamed

import android.graphics.drawable.Drawable

class BookmarkItem2(
    val title: String?,
    val url: String,
    val displayUrl: String?,
    val iconDrawable: Drawable?,
    val iconBitmap: Favicon?,
)
