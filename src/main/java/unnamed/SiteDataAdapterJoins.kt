// SiteDataAdapter's names for existing classes (one thing under another name).
package unnamed

/**
 * The listener of SiteDataAdapter's viewType-0 rows: BookmarkEntry(origin, quota, usage), the origins that hold web
 * storage, whose clicks RowClickListener hands to it as an ItemActionListener: the web-storage list fragment.
 */
typealias BookmarkFragment2 = WebStorageFragment

/**
 * SiteDataAdapter's row tap under the name it calls (the Java ClickListener takes (holder, data, byte)): kind 9, the
 * block list's domain rows (viewType 1), hands the tapped rule to BlockListFragment.onItemChanged, which opens its
 * domain settings dialog. Kind 28 (viewType 2, SpeedDialAdapter's rows with AppSettings as listener): what it opens
 * shows in no file, so it does nothing.
 */
fun ClickListener(kind: Int, holder: BindingViewHolder, adapter: SiteDataAdapter): android.view.View.OnClickListener =
    android.view.View.OnClickListener {
        val position = holder.bindingAdapterPosition
        if (kind == 9 && position != -1) {
            (adapter.listener as ItemEventListener).onItemChanged(position, adapter.getItem2(position))
        }
    }

/**
 * SiteDataAdapter's row long press (the Java LongClickListener is the find bar's): kind 9 hands the pressed rule to
 * BlockListFragment.onItemLongPress (its delete confirmation); kind 23 (viewType 2) shows its work in no file and
 * leaves the press unconsumed.
 */
fun LongClickListener(kind: Int, holder: BindingViewHolder, adapter: SiteDataAdapter): android.view.View.OnLongClickListener =
    android.view.View.OnLongClickListener { view ->
        val position = holder.bindingAdapterPosition
        kind == 9 && position != -1 &&
            (adapter.listener as ItemEventListener).onItemLongPress(position, adapter.getItem2(position), view)
    }

/**
 * SiteDataAdapter's third-party cookie exception rows (viewType 4, ThirdPartyCookiesActivity's form), as the Java
 * CookieItemClickListener does for its list: a row tap (0) goes to the activity's onItemClick; the remove button (1)
 * drops the row and saves the remaining exceptions as one comma-joined string in the order shown.
 */
fun CookieItemClickListener(holder: BindingViewHolder, adapter: SiteDataAdapter, kind: Int): android.view.View.OnClickListener =
    android.view.View.OnClickListener {
        val position = holder.bindingAdapterPosition
        if (position == -1) return@OnClickListener
        if (kind == 0) {
            (adapter.listener as ItemActionListener).onItemClick(position, adapter.getItem2(position))
        } else {
            val remaining = ArrayList<Any>(adapter.differ.currentList)
            remaining.removeAt(position)
            adapter.submitList(remaining)
            AppContainer.INSTANCE.getPrivacyPrefs().setThirdPartyCookieExceptions(remaining.joinToString(","))
        }
    }
