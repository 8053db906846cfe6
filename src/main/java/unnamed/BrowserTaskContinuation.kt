package unnamed

import android.content.Context
import com.google.android.material.color.MaterialColors
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * TabAdapter's favicon loads, as BitmapLoadCoroutine kinds 18/19 load them for TabAdapter4's rows: kind 20
 * puts the tab's favicon on a list row (its backdrop shows when the icon does not stand out from the
 * background), kind 21 on a grid card's centre and small icons. A row rebound to another position meanwhile
 * is left alone; with no saved favicon the placeholder that the bind set stays.
 */
class BrowserTaskContinuation(
    private val adapter: TabAdapter,
    private val item: EntryWrapper,
    private val holder: ItemViewHolder,
    private val position: Int,
    private val context: Context,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** TabAdapter's form (adapter, item, holder, position, context, the compiled lambda's continuation slot, kind). */
    constructor(adapter: TabAdapter, item: EntryWrapper, holder: ItemViewHolder, position: Int, context: Context,
                completion: Continuation<*>?, kind: Int) : this(adapter, item, holder, position, context, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val url = item.entry.url ?: return
        val loader = adapter.faviconManager as FaviconLoaderImpl
        val favicon = suspendCoroutineUninterceptedOrReturn<Any?> { loader.loadFavicon(url, it) } as Favicon?
        if (favicon == null || holder.bindingAdapterPosition != position) return
        val contrasts = favicon.contrastsWith(MaterialColors.getColor(context, android.R.attr.colorBackground, 0))
        if (kind == 20) {
            val binding = holder.binding as TabListItemBinding
            binding.favicon.setImageBitmap(favicon.bitmap)
            binding.favicon.imageTintList = null
            if (!contrasts) binding.faviconBackground.alpha = 1.0f
        } else {
            val binding = holder.binding as TabGridItemBinding
            binding.centerFavicon.setImageBitmap(favicon.bitmap)
            binding.centerFavicon.imageTintList = null
            binding.favicon.setImageBitmap(favicon.bitmap)
            binding.favicon.imageTintList = null
            if (!contrasts) binding.centerFaviconBackground.alpha = 1.0f
        }
    }
}
