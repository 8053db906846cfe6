package unnamed

import android.content.Context
import com.google.android.material.color.MaterialColors
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope

/**
 * TabAdapter's favicon loads, as BitmapLoadCoroutine kinds 18/19 load them for TabAdapter4's rows: kind 20
 * puts the tab's favicon on a list row (its backdrop shows when the icon does not stand out from the
 * background), kind 21 on a grid card's centre and small icons. A row rebound to another position meanwhile
 * is left alone; with no saved favicon the placeholder that the bind set stays.
 */
class BrowserTaskContinuation(
    private val adapter: Any,
    private val item: Any,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int,
    private val context: Context,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** TabAdapter's form (adapter, item, holder, position, context, the compiled lambda's continuation slot, kind). */
    constructor(adapter: TabAdapter, item: EntryWrapper, holder: ItemViewHolder, position: Int, context: Context,
                completion: Continuation<*>?, kind: Int) : this(adapter as Any, item as Any, holder, position, context, kind)

    /**
     * SiteDataAdapter's form: kinds 25 (a BookmarkEntry row: its origin), 5, 14, 24 (a url string) and 12 (a
     * SiteDataEntry: its url). The site's favicon replaces the placeholder circle the bind set on the row's icon.
     */
    constructor(adapter: SiteDataAdapter, item: Any, holder: BindingViewHolder, position: Int, context: Context,
                completion: Continuation<*>?, kind: Int) : this(adapter as Any, item, holder, position, context, kind)

    /** FaviconHistoryAdapter's form (kind 9): the history entry's favicon replaces the placeholder its bind set on the row. */
    constructor(adapter: FaviconHistoryAdapter, item: HistoryEntity, holder: ItemViewHolder, position: Int, context: Context,
                completion: Continuation<*>?, kind: Int) : this(adapter as Any, item as Any, holder, position, context, kind)

    /**
     * FaviconListAdapter's form: kinds 11 (a SearchEngineEntry row: its url) and 16 (a site zoom row: the
     * https://host url). The favicon replaces the placeholder; the indicator backdrop shows when it does not stand out.
     */
    constructor(adapter: FaviconListAdapter, item: Any, holder: ItemViewHolder, position: Int, context: Context,
                completion: Continuation<*>?, kind: Int) : this(adapter as Any, item, holder, position, context, kind)

    /**
     * ListSubmitter's form (its rows: kinds 4 and 13 a url, 3 a PageEntry, 10 a ReadingItem, 22 an EntryWrapper), typed by
     * its base class while ListSubmitter is outside the Kotlin compile set; the icon comes through the Koin FaviconManager
     * single, the one the adapter is handed.
     */
    constructor(adapter: ListDiffAdapter<*, *>, item: Any, holder: BindingViewHolder, position: Int, context: Context,
                completion: Continuation<*>?, kind: Int) : this(adapter as Any, item, holder, position, context, kind)

    /** Runs the load on the launching coroutine's continuation (the Function2 form both adapters' launch calls take). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        if (adapter is SiteDataAdapter) {
            loadSiteIcon(adapter)
            return
        }
        if (adapter is FaviconHistoryAdapter) {
            loadHistoryIcon(adapter)
            return
        }
        if (adapter is ListDiffAdapter<*, *> && adapter !is TabAdapter) {
            loadListIcon()
            return
        }
        if (adapter is FaviconListAdapter) {
            loadListIcon(adapter)
            return
        }
        val adapter = adapter as TabAdapter
        val holder = holder as ItemViewHolder
        val url = (item as EntryWrapper).entry.url ?: return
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

    private suspend fun loadSiteIcon(adapter: SiteDataAdapter) {
        val url = when (val entry = item) {
            is SiteDataEntry -> entry.url
            is BookmarkEntry -> if (entry.origin.contains("://")) entry.origin else "https://" + entry.origin
            is String -> entry
            else -> return
        }
        val loader = adapter.faviconManager as FaviconLoaderImpl
        val favicon = suspendCoroutineUninterceptedOrReturn<Any?> { loader.loadFavicon(url, it) } as Favicon?
        if (favicon == null || holder.bindingAdapterPosition != position) return
        val icon = when (val binding = (holder as BindingViewHolder).binding) {
            is BookmarkItemBinding2 -> binding.icon
            is SiteDataItemBinding -> binding.icon
            is SiteDetailItemBinding -> binding.icon
            is SiteHostItemBinding -> binding.icon
            is SiteOriginItemBinding -> binding.icon
            else -> return
        }
        icon.setImageBitmap(favicon.bitmap)
        icon.imageTintList = null
    }

    private suspend fun loadHistoryIcon(adapter: FaviconHistoryAdapter) {
        val loader = adapter.faviconManager as FaviconLoaderImpl
        val favicon = suspendCoroutineUninterceptedOrReturn<Any?> { loader.loadFavicon((item as HistoryEntity).url, it) } as Favicon?
        if (favicon == null || holder.bindingAdapterPosition != position) return
        val binding = (holder as ItemViewHolder).binding as HistoryItemBinding2
        binding.favicon.setImageBitmap(favicon.bitmap)
        binding.favicon.imageTintList = null
    }
    private suspend fun loadListIcon(adapter: FaviconListAdapter) {
        val url = when (val entry = item) {
            is SearchEngineEntry -> entry.url ?: return
            is String -> entry
            else -> return
        }
        val loader = adapter.faviconManager as FaviconLoaderImpl
        val favicon = suspendCoroutineUninterceptedOrReturn<Any?> { loader.loadFavicon(url, it) } as Favicon?
        if (favicon == null || holder.bindingAdapterPosition != position) return
        val contrasts = favicon.contrastsWith(MaterialColors.getColor(context, android.R.attr.colorBackground, 0))
        val (icon, indicator) = when (val binding = (holder as ItemViewHolder).binding) {
            is SearchEngineBinding -> binding.icon to binding.indicator
            is SiteZoomBinding -> binding.icon to binding.indicator
            else -> return
        }
        icon.setImageBitmap(favicon.bitmap)
        icon.imageTintList = null
        if (!contrasts) indicator.alpha = 1.0f
    }

    /** A ListSubmitter row: its favicon replaces the placeholder the bind set; a low-contrast icon shows its backdrop. */
    private suspend fun loadListIcon() {
        val url = when (val entry = item) {
            is String -> entry
            is ReadingItem -> entry.url
            is ListEntry -> entry.url
            is EntryWrapper -> entry.url
            else -> null
        } ?: return
        val loader = org.koin.java.KoinJavaComponent.get(FaviconManager::class.java) as FaviconLoaderImpl
        val favicon = suspendCoroutineUninterceptedOrReturn<Any?> { loader.loadFavicon(url, it) } as Favicon?
        if (favicon == null || holder.bindingAdapterPosition != position) return
        val (icon, backdrop) = when (val binding = (holder as BindingViewHolder).binding) {
            is OpenTabItemBinding -> binding.favicon to binding.iconBackground
            is ReadingItemBinding -> binding.favicon to binding.iconBackground
            is HistoryItemBinding -> binding.favicon to binding.iconBackground
            is ReadingListItemBinding -> binding.favicon to binding.iconBackground
            is SiteItemBinding -> binding.favicon to null
            else -> return
        }
        icon.setImageBitmap(favicon.bitmap)
        icon.imageTintList = null
        if (backdrop != null && !favicon.contrastsWith(MaterialColors.getColor(context, android.R.attr.colorBackground, 0))) {
            backdrop.alpha = 1.0f
        }
    }
}
