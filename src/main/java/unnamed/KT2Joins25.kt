package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// Joins and members for the KT2 Kotlin files of session 25 (kt25b); not built until the files that name them are.

/**
 * PagingRefreshCoroutine kind 3's store, synced on the IO dispatcher after "clear all": the fragment's bookmark store
 * (the CacheSettings bean, BookmarkRepository), the only one of its Koin beans with a sync(). GUESS (decision 98).
 */
val HistoryFragment.analyticsTracker: BookmarkStore
    get() = bookmarkFeature.value as BookmarkStore

/**
 * TabAdapter3's card loader (the tab switcher): the tab's favicon into the card's image placeholder, its background
 * shown when the icon does not stand out, as BitmapLoadCoroutine kind 18 does for TabAdapter4's rows. GUESS.
 */
internal fun BitmapLoadCoroutine(
    adapter: TabAdapter3, tab: TabAdapter2, holder: ItemViewHolder, position: Int, context: Context,
): suspend CoroutineScope.() -> Unit = {
    val favicon = adapter.faviconLoader.favicon(tab.tab.url)
    if (favicon != null && holder.bindingAdapterPosition == position) {
        val binding = holder.binding as TabItemBinding
        binding.imagePlaceholder.setImageBitmap(favicon.bitmap)
        binding.imagePlaceholder.imageTintList = null
        if (!favicon.contrastsWith(u76.v(context, android.R.attr.colorBackground, 0))) {
            binding.imagePlaceholderBackground.alpha = 1.0f
        }
    }
}
