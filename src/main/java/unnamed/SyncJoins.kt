// Names that Kotlin files use and no file declares, written from their calls.
package unnamed

/**
 * AppPrefs.current()'s value (CollectorCoroutine kind 3, the search engine reset): the engine choice is the suggestion
 * settings' search_engine_id; `general.enabled` is a plain flag no other file reads; commit() has nothing to flush
 * (each setter writes through its preference at once).
 */
class SearchResetPrefs {
    val engineStore = EngineChoice()
    val general = GeneralFlag()

    /** AppPrefs.current() in Kotlin: the same holder. */
    operator fun invoke(): SearchResetPrefs = this

    fun commit() {}

    class EngineChoice {
        fun select(id: Int) = AppContainer.INSTANCE.getSuggestionSettings().setSearchEngineId(id)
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

/** The session events FlowLauncher kind 1 collects (a hot flow, no replay; no file emits into it yet). */
object SessionEvents {
    @JvmField
    val flow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>()
}

/** RemoteSessionHolder's indicator as FlowLauncher clears it (setPosition(-1)); no file shows more of it. */
fun interface PositionIndicator {
    fun setPosition(position: Int)
}

// TaskRunner3's three calls on its DataStore (GUESS: no file shows them). The resource screen's files live
// in the store's "resources" directory (FileAccessCoroutine variant 1 resolves names there, variant 0 deletes what
// runWithName returns).
/** The files now in the resources directory. */
fun DataStore.sync(): List<java.io.File> = getDirectory("resources").listFiles()?.toList() ?: emptyList()

/** The resources directory itself. */
fun DataStore.start(): java.io.File = getDirectory("resources")

/** The file that stands for [name] in the resources directory (null without a name). */
fun DataStore.runWithName(name: String?): java.io.File? = name?.let { getDirectory("resources").resolve(it) }

/**
 * EntryList's data source (GUESS: the pattern entries' file storage; no file
 * shows which file or form): the entries are Parcelable, so they are kept as one marshalled list in the store's
 * settings/pattern_entries file; loadItems reads it back (empty before the first save), applyChanges replaces it.
 */
class PatternEntryFile(private val file: java.io.File) {
    fun loadItems(): List<ItemEntry> {
        if (!file.isFile) return emptyList()
        val bytes = file.readBytes()
        val parcel = android.os.Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            (parcel.readArrayList(ItemEntry::class.java.classLoader) as List<ItemEntry>?) ?: emptyList()
        } finally {
            parcel.recycle()
        }
    }

    fun applyChanges(items: List<ItemEntry>) {
        val parcel = android.os.Parcel.obtain()
        try {
            parcel.writeList(items)
            file.parentFile?.mkdirs()
            file.writeBytes(parcel.marshall())
        } finally {
            parcel.recycle()
        }
    }
}

fun FileDirectoryProvider.fromDataSource(): PatternEntryFile = PatternEntryFile(getDirectory("settings").resolve("pattern_entries"))

// Named only by RefreshAdapterCoroutine.kt's two private functions, which no file calls: the plainest
// dialog with the members they use, fields no file sets.
open class TranslationDialogFragment : androidx.fragment.app.DialogFragment() {
    lateinit var viewModel: TranslationViewModel
    lateinit var localAbbreviations: Lazy<AbbreviationStore>
    lateinit var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>
}

fun interface TranslationViewModel {
    suspend fun load()
}

fun interface AbbreviationStore {
    fun sync()
}

// SyncCoordinator's eight sync() calls (GUESS): no file gives these types any state to sync (most are empty
// Koin bean types; PreferenceStore writes through SharedPreferences at once), so each sync has nothing to do.
suspend fun AppConfig.sync() {}
suspend fun SessionStore.sync() {}
suspend fun CacheStore.sync() {}
suspend fun NetworkClient.sync() {}
suspend fun StorageManager.sync() {}
suspend fun AnalyticsTracker.sync() {}
suspend fun PreferenceStore.sync() {}
suspend fun EventLogger.sync() {}

/** The sync-finished events: SyncCoordinator emits one after each run, WarmupCoroutine's warmup5 collects [flow]. */
class SyncEventStream {
    val flow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>()

    suspend fun emit(value: Any?) = flow.emit(value)
}

val syncEvents = SyncEventStream()

/** The bookmark store under the name BookmarkFileLoader and the Kotlin bookmark jobs use. */
typealias BookmarkRootHolder = BookmarkRepository

/** BookmarkFileLoader's names on the store: the root it loads, its file cache, its reload (CacheRefresher) side. */
val BookmarkRepository.resolveRoot: BookmarkRepository
    get() = this

val BookmarkRepository.fileCache: FileCache
    get() = storage

val BookmarkRepository.tracker: CacheRefresher
    get() = object : CacheRefresher {
        override fun clear() = reset()

        override fun load() = this@tracker.load()
    }

/** BookmarkFileLoader kind 0's import of the files in the bookmarks directory (GUESS: the store's own load of them). */
class BookmarkImportTask(private val repository: BookmarkRepository, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = repository.load()
}

/**
 * The action FileQueryCoroutine modes 0/2/4 run for a gesture entry (mode 4 after the entry's first stroke is removed).
 * What it does shows in no file: it does nothing.
 */
object SuspendingActions {
    val action = EntryAction { }
}

fun interface EntryAction {
    suspend fun run(entryId: Int)
}

// Named only by TabHolder's panel constructor (no creator): the service it hands each side panel.
interface ContextHolder2

/**
 * A quick-control side panel: TabHolder builds one per side and adds its pie menu's settings; DeferredUiSetup reads
 * its binding and sets enabled (one class for both). binding is a field no file sets.
 */
class ListenerState(val context: android.content.Context, val service: ContextHolder2?) {
    val menus = ArrayList<PieMenuConfig>()
    var binding: Any? = null
    var enabled: Boolean = true

    fun add(config: PieMenuConfig) {
        menus.add(config)
    }
}
