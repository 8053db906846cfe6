// Names that kt25c's Kotlin files (session 25) use and no file declares, written from their calls (decisions 96/98).
package unnamed

/**
 * AppPrefs.current()'s value (CollectorCoroutine kind 3, the search engine reset): the engine choice is the suggestion
 * settings' search_engine_id; `general.enabled` is a plain flag no other file reads; commit() has nothing to flush
 * (each setter writes through its preference at once).
 */
class SearchResetPrefs(private val suggestionSettings: SuggestionSettings) {
    val engineStore = EngineChoice()
    val general = GeneralFlag()

    fun commit() {}

    inner class EngineChoice {
        fun select(id: Int) = suggestionSettings.setSearchEngineId(id)
    }

    class GeneralFlag {
        var enabled: Boolean = true
    }
}

/** The app-wide event bus under the name FragmentSettingsTask kind 0 collects (GUESS: EventBus's static side). */
object GlobalEvents {
    val events = EventBus
}

/** Named only by FilterListAction kind 0 (`entryRepository.remove(1)`): no file sets it or shows its type. */
fun interface FilterEntryRepository {
    suspend fun remove(id: Int)
}

/** ItemsLoader's mapper: a stored Action becomes its list row (id, name), as SelectActionFragment builds them. */
object ActionItemMapper {
    fun toItem(action: Action): ActionItem = ActionItem(action.id, action.name, null)
}

val ActionRepositoryImpl.itemMapper: ActionItemMapper
    get() = ActionItemMapper

/** The zoom levels SettingsLoader loads from ZoomSettingsStore (host -> factor). */
class ZoomLevelMap {
    private val levels = java.util.concurrent.ConcurrentHashMap<String, Float>()

    fun storeZoomLevel(url: String, level: Float) {
        levels[url] = level
    }
}

// Named only by StateFlowCollector's else kind that no file creates; members from those calls.
interface ReadingListScreen {
    val listState: ListState

    interface ListState {
        val updates: Updates
    }

    fun interface Updates {
        suspend fun collect(action: Function1<Any?, Any?>)
    }
}

// Named only by ComponentHolder kind 10 that no file creates (render(state)); no file shows its members.
interface ContentState

// Named only by CanvasStrokeHelper kind 9 that no file creates (IndexedStore(15)); no member is called.
class IndexedStore(@JvmField val capacity: Int)
