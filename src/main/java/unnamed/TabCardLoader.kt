package unnamed

import android.content.Context
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.CoroutineScope

/**
 * TabAdapter3's card loader (the tab switcher): the tab's favicon into the card's image placeholder, its background
 * shown when the icon does not stand out, as BitmapLoadCoroutine kind 18 does for TabAdapter4's rows. GUESS.
 */
internal fun BitmapLoadCoroutine(
    adapter: TabAdapter3, tab: TabAdapter2, holder: ItemViewHolder, position: Int, context: Context,
): suspend CoroutineScope.() -> Unit = {
    val favicon = tab.tab.url?.let { adapter.faviconLoader.favicon(it) }
    if (favicon != null && holder.bindingAdapterPosition == position) {
        val binding = holder.binding as TabItemBinding
        binding.imagePlaceholder.setImageBitmap(favicon.bitmap)
        binding.imagePlaceholder.imageTintList = null
        if (!favicon.contrastsWith(MaterialColors.getColor(context, android.R.attr.colorBackground, 0))) {
            binding.imagePlaceholderBackground.alpha = 1.0f
        }
    }
}
