package unnamed

import android.content.Context
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchEngineList(
    private val context: Context,
    private val store: EngineDataSource
) : EngineList, MutableList<SearchEngine> by ArrayList<SearchEngine>() {

    private val engineProvider = lazy { SearchEngineStorage(context, store) }
    /**
     * An empty setting counts as unset, so the fallback uses the resource URL.
     */
    private var defaultName = AppSettings.preferences().run { searchDefaultUrl.ifEmpty { null } }
    /**
     * Falls back in order: the engine with the selected id, then the first in the list, then a
     * built-in engine with id 0.
     */
    override fun getSelectedEngine(): SearchEngine {
        val id = AppSettings.searchPreferences().selectedEngineId
        val selected = firstOrNull { it.id == id }
        if (selected != null) return selected
        val first = firstOrNull()
        if (first != null) return first
        val url = defaultName ?: context.getString(R.string.engine_google)
        return SearchEngine(context.getString(R.string.engine_google_name), 0, url)
    }

    override suspend fun refreshEngines() {
        val reader = engineProvider.value
        val engines = withContext(Dispatchers.IO) {
            reader.readAll()
        }
        // The list is cleared only after reading succeeds, so a failed read leaves it unchanged.
        clear()
        addAll(engines)
        SearchEngineEvents.updates.emit(Unit)
    }

    override suspend fun saveEngines() {
        // A copy is taken first, so the write sees a fixed list.
        val engines = toList()
        val writer = engineProvider.value
        withContext(Dispatchers.IO) {
            writer.writeAll(engines)
        }
        SearchEngineEvents.updates.emit(Unit)
    }
}
