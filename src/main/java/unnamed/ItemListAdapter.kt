// Named only by BitmapLoadCoroutine kind 17 and BrowserTaskLambda kinds 24/25 that no file creates; members from those calls.
package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list of rows whose favicons load through faviconLoader (BitmapLoadCoroutine kind 17); the menu and script lists
 * hand it their rows (setItems, or submitList with a commit callback).
 */
abstract class ItemListAdapter(
    val faviconLoader: FaviconLoaderImpl,
    diffCallback: DiffUtil.ItemCallback<Any?>,
) : ListAdapter<Any?, BindingViewHolder>(diffCallback) {
    /** BrowserTaskLambda kind 24's name: the rows shown from now on. */
    fun setItems(items: List<Any?>) = submitList(items)
}
