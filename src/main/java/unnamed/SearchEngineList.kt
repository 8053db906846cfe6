package unnamed

import android.content.Context
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.search.model.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchEngineList private constructor(@JvmField val items: ArrayList<SearchEngine>,
    private val context: Context,
    private val store: FileDirectoryProvider
) : EngineList, MutableList<SearchEngine> by items {

    /** The list starts empty; items is the list itself, as the settings screens read it. */
    constructor(context: Context, store: FileDirectoryProvider) : this(ArrayList(), context, store)

    private val engineProvider = lazy { SearchEngineStorage(context, store) }
    /**
     * An empty setting counts as unset, so the fallback uses the resource URL.
     */
    private var defaultName = AppContainer.instance.appPrefs.run { getSearchDefaultUrl().ifEmpty { null } }
    /**
     * Falls back in order: the engine with the selected id, then the first in the list, then a
     * built-in engine with id 0.
     */
    override fun getSelectedEngine(): SearchEngine = getEngine(AppContainer.instance.suggestionSettings.getSearchEngineId())

    /** The selected engine under the names the settings screens call it by. */
    fun findSelectedItem(): SearchEngine = getSelectedEngine()

    fun getEngine(): SearchEngine = getSelectedEngine()

    /**
     * The settings screen's search URL: the engine with this id, with the same fallbacks.
     */
    fun getEngine(id: Int): SearchEngine {
        val selected = firstOrNull { it.id == id }
        if (selected != null) return selected
        val first = firstOrNull()
        if (first != null) return first
        val url = defaultName ?: context.getString(R.string.engine_google)
        return SearchEngine(name = context.getString(R.string.engine_google_name), id = 0, url = url)
    }

    /**
     * Stores the URL that the fallback engine uses; an empty one goes back to the resource URL.
     */
    fun setCustomUrl(url: String) {
        AppContainer.instance.appPrefs.setSearchDefaultUrl(url)
        defaultName = url.ifEmpty { null }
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

    /** saveEngines under the name CollectorCoroutine calls (the search engine fragment's reset). */
    suspend fun save() = saveEngines()
}
