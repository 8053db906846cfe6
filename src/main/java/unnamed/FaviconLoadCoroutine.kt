// Named only by BrowserListAdapter's rows (Kotlin adapters no Java caller builds in this form); what it does is what
// BitmapLoadCoroutine's row kinds do for the same rows: load the url's favicon and show it if the row still holds it.
package unnamed

import android.content.Context
import com.google.android.material.color.MaterialColors
import android.widget.ImageView
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FaviconLoadCoroutine(
    private val adapter: BrowserListAdapter,
    private val url: String,
    private val holder: ItemViewHolder,
    private val position: Int,
    private val context: Context,
) {
    suspend fun execute() {
        val loader = adapter.callbacks as FaviconLoaderImpl
        val favicon = suspendCoroutineUninterceptedOrReturn<Any?> { loader.loadFavicon(url, it) } as Favicon?
        // A null favicon leaves the placeholder; a row rebound to another position is left alone.
        if (favicon == null || holder.adapterPosition != position) {
            return
        }
        val (icon, backdrop) = when (val binding = holder.binding) {
            is CookieHostItemBinding -> binding.icon to binding.indicator
            is ClosedTabItemBinding -> binding.icon to binding.indicator
            is BookmarkItemBinding3 -> binding.thumbnail to binding.indicator
            is ClosedTabActionBinding -> binding.icon to binding.indicator
            is BrowserItemBinding -> binding.icon to binding.indicator
            is HistoryItemBinding -> binding.favicon to binding.iconBackground
            else -> return
        }
        show(icon, backdrop, favicon)
    }

    private fun show(icon: ImageView, backdrop: ImageView, favicon: Favicon) {
        icon.setImageBitmap(favicon.bitmap)
        // Clearing the tint lets the favicon show its own colours.
        icon.imageTintList = null
        val background = MaterialColors.getColorOrNull(context, android.R.attr.colorBackground) ?: 0
        // The backdrop is made opaque only when the favicon would not stand out on the background.
        if (!favicon.contrastsWith(background)) {
            backdrop.alpha = 1.0f
        }
    }
}
