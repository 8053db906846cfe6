/*
 * Keeps an in-memory list of autocomplete sources and exposes it as the class's own List. It picks
 * the selected source from settings and syncs the list with a ContextHolder store under a mutex.
 */
package unnamed

import android.content.Context
import java.util.ArrayList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ReadOnlyItemList(@JvmField val context: Context, @JvmField val items: ArrayList<AutocompleteSource>) : List<AutocompleteSource> by items, AutocompleteStore {
    private val lazyValue: Lazy<ContextHolder> = lazy { ContextHolder(context) }
    private val mutex = Mutex()

    /**
     * Empty stored names become null so the Elvis fallbacks apply. Both values are captured once
     * per instance, so later changes to the settings are not seen.
     */
    private var fallbackTitle = AppSettings.searchSettings.defaultSearchEngineName.takeIf { it.isNotEmpty() }
    private var fallbackSubtitle = AppSettings.searchSettings.defaultSearchEngineUrl.takeIf { it.isNotEmpty() }

    // Falls back to the first entry, then to a source built from the stored default engine.
    fun findSelectedItem(): AutocompleteSource {
        val position = AppSettings.autocompleteSettings.autocompleteSource

        val selectedItem = items.find { it.id == position }
        return selectedItem ?: firstOrNull() ?: AutocompleteSource(
            context.getString(
                2131886396
            ),
            fallbackTitle
                ?: context.getString(2131886464),
            fallbackSubtitle
        )
    }

    /** The chosen source, as the suggestion summary reads it (SuggestionSummaryCollector: viewModel.getEngine().name). */
    fun getEngine(): AutocompleteSource = findSelectedItem()

    suspend fun reloadItems() {
        mutex.withLock {
            // The ContextHolder is built on first use here or in replaceItems. The lock orders
            // reload and replace against each other, while findSelectedItem reads the list without
            // taking it.
            val loaded = lazyValue.value.read()
            items.clear()
            items.addAll(loaded)
        }
    }

    suspend fun replaceItems(items: List<AutocompleteSource>) {
        mutex.withLock {
            this.items.clear()
            this.items.addAll(items)
            lazyValue.value.write(items)
        }
    }
}
