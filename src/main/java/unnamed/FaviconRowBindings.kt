// Named only by BitmapLoadCoroutine kind(s) 2-5, 8, 9, 11-13, 16, 17, 20, 21 and 22 that no file creates; members from those calls.
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/** Row of a page list (kind 2): the favicon and the plate shown behind it when the icon lacks contrast. */
class PageRowBinding(private val rootView: View, val icon: ImageView, val iconBackground: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Page list row of a bare URL (kind 3). */
class PageUrlRowBinding(private val rootView: View, val icon: ImageView, val iconBackground: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Page list row of a link (kind 4). */
class PageLinkRowBinding(private val rootView: View, val icon: ImageView, val iconBackground: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Site list row (kind 5). */
class SiteRowBinding(private val rootView: View, val icon: ImageView, val iconBackground: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Link list row (kind 8). */
class LinkRowBinding(private val rootView: View, val icon: ImageView, val iconBackground: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Entry list row (kind 9). */
class EntryRowBinding(private val rootView: View, val icon: ImageView, val iconBackground: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Page list row of a PageItem (kind 11). */
class PageItemRowBinding(private val rootView: View, val icon: ImageView, val iconBackground: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Entry list row of a bare URL (kind 12). */
class EntryUrlRowBinding(private val rootView: View, val icon: ImageView, val iconBackground: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Plain page list row (kind 13). */
class PageSimpleRowBinding(private val rootView: View, val icon: ImageView, val iconBackground: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Page grid cell (kind 16): the favicon is also drawn large as the cell's backdrop. */
class PageGridItemBinding(private val rootView: View, val icon: ImageView, val iconBackground: View, val backdrop: ImageView) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Item list row (kind 17). */
class ListItemRowBinding(private val rootView: View, val icon: ImageView, val iconBackground: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Entry list row of a page entry (kind 20). */
class EntryPageRowBinding(private val rootView: View, val icon: ImageView, val iconBackground: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Compact page list row (kind 21). */
class PageCompactRowBinding(private val rootView: View, val icon: ImageView, val iconBackground: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Entry list row of an IconItem (kind 22, the default branch). */
class IconItemRowBinding(private val rootView: View, val icon: ImageView, val iconBackground: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
