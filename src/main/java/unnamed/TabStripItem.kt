package unnamed

import android.graphics.Bitmap
import android.view.View

/**
 * The tab strip's row: ActionButtonAdapter2 and TabStripController call it ActionItem, but
 * unnamed.ActionItem is the final, immutable (id, title, icon, action) list entry with an int id, so the
 * row is written here from ActionButtonAdapter2's reads (ActionButtonAdapter2 imports it as ActionItem).
 * The adapter shows [title], the favicon [bitmap] unless [hideIcon], a progress indicator for a [isBlank]
 * row without one, the badge icon when [hasBadge], and the selected state; [view] is the row's view while
 * it is attached (ItemTouchListener2 forwards touches to it); [id] is the adapter's stable item id and
 * [action] what ClickDispatcher kind 8 runs on a click. No file builds one in a compiling form
 * (TabStripController's ActionItem(activity, tab, listener) names missing Tab/ResponseBodyWrapper).
 */
class TabStripItem {
    @JvmField var id: Long = 0
    @JvmField var title: String? = null
    @JvmField var action: Action? = null
    @JvmField var selected: Boolean = false
    @JvmField var hideIcon: Boolean = false
    @JvmField var bitmap: Bitmap? = null
    @JvmField var isBlank: Boolean = false
    @JvmField var hasBadge: Boolean = false
    @JvmField var view: View? = null
}
