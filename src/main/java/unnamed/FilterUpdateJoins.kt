// Names that Kotlin files use and no file declares, written from their calls.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import unnamed.adblockjoins.loadFilterFile

/**
 * CacheCleaner's background clean-up block (kind 4; GUESS: no file shows it): empties the storage's
 * "temp" directory, the directory itself stays (as FileCache.deleteTempFiles does).
 */
class CacheCleanupBlock(private val kind: Int, completion: kotlin.coroutines.Continuation<*>?, private val cleaner: Any) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (cleaner as CacheCleaner).storage.getDirectory("temp").listFiles()?.forEach { it.deleteRecursively() }
    }
}

/** RankSyncJob's notices of filter-list row changes (GUESS: events by row id; no file collects them yet); an inserted list is fetched. */
object FilterListRuleStore {
    val changes = kotlinx.coroutines.flow.MutableSharedFlow<Pair<String, Int>>(extraBufferCapacity = 64)

    fun onUpdated(id: Int) = changes.tryEmit("updated" to id)

    fun onDeleted(id: Int) = changes.tryEmit("deleted" to id)

    /** A list the user just added is fetched at once, by the filter updater over the Koin job controller (ResultAdapter). */
    fun onInserted(id: Int) {
        changes.tryEmit("inserted" to id)
        FilterUpdaterImpl(org.koin.java.KoinJavaComponent.get(ResultAdapter::class.java) as JobController).onInserted(id)
    }
}

val AdBlockEntityRepository.ruleStore: FilterListRuleStore
    get() = FilterListRuleStore

/**
 * The app-event collector HistoryFragment runs (AdapterCoroutine kind 5: EventCollector(host, 11) over EventBus.events).
 * What kind 11 does with an event shows in no file: it does nothing.
 */
class EventCollector(private val host: HistoryFragment, private val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) {}
}

// Named only by AdapterCoroutine kinds 2 and 3 that no file creates; members from those calls (no body shows in any file).
object PickModeSupport {
    fun prepare(holder: Any?) {}
}

class UrlOpenerImpl

class UrlOpenerTask(private val kind: Int, completion: kotlin.coroutines.Continuation<*>?, private val opener: UrlOpenerImpl) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

/**
 * The block MenuListFragment launches after an item changed (fragment, the compiled lambda's continuation slot, kind 1):
 * GUESS: the list is written through the pattern-entry file that EntryList
 * loads (fromDataSource), on the dispatcher the caller chose.
 */
class RefreshAdapterCoroutine(private val fragment: MenuListFragment, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val source = fragment.getViewModel()
        source.provider.fromDataSource().applyChanges(source.items.filterIsInstance<ItemEntry>())
    }
}

/** BookmarkFileLoader kind 1's block: ToolbarSetupContinuation kind 27 (the refresher's clear, then load). */
typealias TrackerTask = ToolbarSetupContinuation

/**
 * The tab switcher's "send" item (ToolbarMenuListener, GUESS: no file shows where tabs are sent): the
 * selected tabs' URLs go out as shareSelectedTabs hands them (the window's one way of sending tab URLs).
 */
fun jp.prideto.berrybrowser.browser.BrowserActivity.sendSelectedTabs(ids: androidx.collection.IntSet) = shareSelectedTabs(ids)

fun jp.prideto.berrybrowser.browser.BrowserActivity.sendSelectedTabs(ids: androidx.collection.IntList) = shareSelectedTabs(ids)

// JobController's four jobs (GUESS: the filter-list updater; RemoteFetchTask is the one fetch any file
// shows): each runs RemoteFetchTask for the lists it names, over the controller's filter-list DAO.
private suspend fun JobController.fetchLists(scope: kotlinx.coroutines.CoroutineScope, notify: Boolean, pick: (FilterListEntity) -> Boolean) {
    for (entity in networkOps.getAll()) {
        if (pick(entity) && RemoteFetchTask(entity.url, this, entity, notify).invoke(scope)) countRules(entity)
    }
}

/** A downloaded list is parsed by the engine's parser: its title and rule counts are stored with it (the list screen's row). */
private suspend fun JobController.countRules(entity: FilterListEntity) {
    val parser = FilterRuleParser(ConditionConfiguration(true), null, null)
    store.loadFilterFile(entity.id).forEachLine { parser.parseLine(it, true) }
    val metadata = parser.toFilterMetadata()
    metadata.title?.let { entity.title = it }
    entity.networkRuleSize = metadata.networkRuleCount
    entity.cosmeticRuleSize = metadata.cosmeticRuleCount
    entity.status = FilterListStatus.SUCCEEDED
    entity.lastUpdate = System.currentTimeMillis()
    BaseDao.update(networkOps, entity)
}

/** fetch(pageId): the filter list with that id, the user told of the result. */
class FetchTask(private val controller: JobController, private val id: Int, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controller.fetchLists(scope, true) { it.id == id }
}

/** startPeriodicReload: every enabled list, quietly. */
class ReloadTask(private val controller: JobController, private val interval: Int, private val startedAt: Long, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controller.fetchLists(scope, false) { it.enabled }
}

/** stop(): JobController cancels the other jobs itself; the stop job has nothing of its own to do. */
class StopTask(private val kind: Int, completion: kotlin.coroutines.Continuation<*>?, private val controller: JobController) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

/** setLoading(notify): every enabled list (JobController.reload is setLoading(true)), notified when asked. */
class LoadingTask(private val controller: JobController, private val notify: Boolean, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controller.fetchLists(scope, notify) { it.enabled }
}

// FragmentViewCollector's names for FilterListsFragment's filter jobs (as FilterListsJoins.kt has them:
// the fragment's "view model" is its JobController).
/** The "update all" of kind 1: the controller's reload of every enabled list (GUESS, as the menu's reload). */
class FilterUpdaterImpl(private val controller: JobController) : FilterUpdater() {
    suspend fun updateAll() = controller.reload()

    /** A list the user just added is fetched at once (GUESS), on the controller's application scope. */
    override fun onInserted(id: Int) {
        controller.applicationScope.launch { controller.fetch(id) }
    }
}


val FilterListsFragment.updaterLazy: Lazy<FilterUpdater>
    get() = lazy { FilterUpdaterImpl(getRepository() as JobController) }

/** Kind 2's source: the filter-list rows, read again each time the ad_block_entity table changes. */
class FilterListSourceImpl(private val controller: JobController) {
    suspend fun collectInto(collector: kotlinx.coroutines.flow.FlowCollector<List<FilterListEntity>>) {
        controller.networkOps.database.invalidationTracker.createFlow("ad_block_entity")
            .collect { collector.emit(controller.networkOps.getAll()) }
    }
}

fun ResultAdapter.lists(): FilterListSourceImpl = FilterListSourceImpl(this as JobController)

/** Hands each list the source emits to the fragment's adapter (kind 1: submitList). */
class AdapterCollector(private val adapter: MultiTypeRecyclerAdapter, private val kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<List<FilterListEntity>> {
    override suspend fun emit(value: List<FilterListEntity>) = adapter.submitList(value)
}

// StoredFileCoroutine's names (no creator): a reader of indexed files and the read of one.
interface IndexedFileReader {
    val files: FileIndex
}

fun interface FileIndex {
    fun getFile(index: Int): java.io.File
}

/** The stored file's bytes (GUESS: no file shows the form). */
fun readStoredFile(file: java.io.File): ByteArray = file.readBytes()

/**
 * The image searcher's HTTP side (BitmapLoadCoroutine2's requester; BrowserTaskContinuation2.loadLargestBitmap reads the
 * same fetch as `cache.get(path)`): a GET through the app's OkHttpClient (the start path's Koin single);
 * the response when it succeeded, else null (also on an IOException).
 */
class ImageRequesterImpl(private val client: okhttp3.OkHttpClient) {
    suspend fun get(url: String): HttpResponse2? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        try {
            val response = client.newCall(okhttp3.Request.Builder().url(url).build()).execute()
            if (response.isSuccessful && response.body != null) HttpResponse2(response) else null.also { response.close() }
        } catch (e: java.io.IOException) {
            null
        }
    }

    /** get in the hand-written state machine's form (BitmapLoadCoroutine2 passes its own continuation). */
    fun fetch(url: String, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { get(url) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** A fetched response: its body as a stream, closed with the response. */
class HttpResponse2(private val response: okhttp3.Response) : java.io.Closeable {
    fun openStream(): java.io.InputStream = response.body!!.byteStream()

    override fun close() = response.close()
}

// Names that SuspendAction kind 0 and BackupRestorer2 use and no file declares.

/**
 * SuspendAction kind 0's data manager (a kind no file creates). BrowserActivity has no live member that clears an
 * action's data (its dataStore lazy is the app scope), so this is the window's Koin lazy of that type, as its other
 * stores are (GUESS: the type is bound by no module yet).
 */
val jp.prideto.berrybrowser.browser.BrowserActivity.dataManager: Lazy<DataManagerImpl>
    get() = lazy { org.koin.java.KoinJavaComponent.get(DataManagerImpl::class.java) }

/** BackupRestorer2's AppContainer.holder.getAppPreferences(): the app's AppPrefs (AppContainer.appPrefs). */
fun Lazy<LazyComponentHolder>.getAppPreferences() = AutoBackupTimes(AppContainer.appPrefs.value)

/**
 * The backup time that BackupRestorer2 writes, through AppPrefs' own accessors (in Kotlin, AppPrefs' public delegate
 * field autoBackupLastSucceed hides its setter).
 */
class AutoBackupTimes(private val prefs: AppPrefs) {
    var autoBackupLastSucceed: Long
        get() = prefs.autoBackupLastSucceed.getValue(prefs, AppPrefs.PROPERTIES[31]) as Long
        set(value) = prefs.setAutoBackupLastSucceed(value)
}
