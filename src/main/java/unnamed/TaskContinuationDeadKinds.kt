// Named only by TaskContinuation kind(s) 1, 2, 3, 10, 12, 16, 17, 19, 21 and the default kind that no file creates, and by kinds 9 and 11 whose creators hand other payloads (AppGraph also by BackupRestorer); members from those calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow

/** Kind 1: its store is updated once the startup state is loaded. */
interface DataStoreHolder {
    val store: Store

    interface Store {
        suspend fun update()
    }
}

/** Kind 2: runs its initializer, then the store task on IO. */
interface StartupJob {
    val initializer: Runnable
    val store: Any?
}

/** Kind 2's store (handed to StoreTask); no member is called. */
interface StateStoreImpl

/** Kind 3: its events are collected, one per window, once loading is done. */
interface ChangeWatcher {
    val events: Flow<Any?>
    val scope: CoroutineScope
}

/** Kind 3's flow of a block (kotlinx.coroutines' flow { } builder; the kind is kept). */
class LambdaFlow(block: suspend (FlowCollector<Any?>) -> Unit, private val kind: Int) : Flow<Any?> by flow({ block(this) })

/**
 * Kind 3's block: emits the watcher's events, each once no other event followed within [window]
 * (GUESS from the name and the fixed 5-second window; no file shows the body).
 */
class TimedEmitBlock(
    private val events: Flow<Any?>,
    private val window: Duration,
    private val scope: CoroutineScope,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    @OptIn(kotlinx.coroutines.FlowPreview::class)
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        events.debounce(window).collect { collector.emit(it) }
    }
}

/** Kinds 3 (kind 0, a ChangeWatcher) and 12 (kind 5, a ListController): no file shows what a value does there. */
class StateCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** Kind 12: waits for its loader, then collects its repository's items. */
interface ListController {
    val loader: Loader

    fun getRepository(): Repository

    interface Loader {
        val ready: Deferred<Any?>
    }

    interface Repository {
        fun observeItems(): Flow<Any?>
    }
}

/** Kind 16: reads the main menu's actions, drops the disabled ones and hands the rest to the main thread. */
interface MainMenuLoader {
    val actionRepository: ActionSource

    interface ActionSource {
        suspend fun getActions(placement: FileParams): List<MenuItem>
    }

    interface MenuItem {
        fun isDisabled(): Boolean
    }
}

/** Kind 16's main-thread step (loader, the visible actions, kind 24): no file shows its body. */
class UiUpdateTask(
    private val loader: Any?,
    private val actions: List<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = Unit
}

/** The list the clear screens of kinds 17, 21 and the default kind clear and refresh. */
interface ClearableList {
    fun clear()

    fun refresh()
}

/** Kind 17: the tab-clear screen. */
interface ClearTabsFragment {
    val viewModel: Any?

    fun getList(): ClearableList
}

/** Kind 21: the record-clear screen. */
interface ClearRecordsFragment {
    val viewModel: Any?

    fun getList(): ClearableList
}

/** The default kind: the item-clear screen. */
interface ClearItemsFragment {
    val viewModel: Any?

    fun getList(): ClearableList
}

/** The view models the three clear screens hand to their IO step; no member is called. */
interface TabViewModelImpl

interface RecordViewModelImpl

interface ItemViewModelImpl

/** Kind 17's main-thread step after the clear (kind 19): no file shows its body. */
class FinishTask(private val kind: Int, completion: Continuation<*>?, private val fragment: Any?) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = Unit
}

/** Kinds 21 (14) and default (15): the view model's IO clear step; no file shows its body. */
class ViewModelTask(private val kind: Int, completion: Continuation<*>?, private val viewModel: Any?) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = Unit
}

/** Kind 19: sets the autocomplete sources from the settings and the remote default, then syncs. */
interface AutocompleteInitializer {
    val sources: Sources
    val config: Config
    val syncer: Syncer

    interface Sources {
        var primarySource: String?
        var secondarySource: String?

        fun toList(): List<Any?>

        fun replace(list: List<Any?>)
    }

    interface Config {
        fun getString(key: String): String
    }

    interface Syncer {
        suspend fun sync()
    }
}

/** Kind 10's cleaner (TaskContinuation imports it as DataCleaner; the built DataCleaner is another thing): flushes and clears its cache, then tells its listener. */
interface DataCleaner2 {
    val cache: Cache
    val listener: Listener

    interface Cache {
        fun flush()

        fun clear()
    }

    interface Listener {
        fun onCleared()
    }
}

/** Kind 2's IO step on the store (TaskContinuation imports it as StoreTask; the built StoreTask is another thing): no file shows its body. */
class StoreTask2(private val store: StateStoreImpl, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = Unit
}

/**
 * Kinds 17 and 19: the app's graph of shared parts, each looked up in Koin as AppContainer looks up its holders. The
 * session (tab counter, active flag, save), the autocomplete settings and the search engine store are what those
 * kinds read; BackupRestorer's AppGraph.instance.settings() asks another shape (an AppSettings) and is listed.
 */
object AppGraph {
    @JvmField
    val instance: AppGraph = this

    fun session(): Session = org.koin.java.KoinJavaComponent.get(Session::class.java)

    fun settings(): Settings = org.koin.java.KoinJavaComponent.get(Settings::class.java)

    fun engineStore(): EngineStore = org.koin.java.KoinJavaComponent.get(EngineStore::class.java)

    interface Session {
        val counter: java.util.concurrent.atomic.AtomicInteger

        fun prefs(): Prefs

        fun save()

        interface Prefs {
            var active: Boolean
        }
    }

    interface Settings {
        val primaryAutocomplete: String
        val secondaryAutocomplete: String
    }

    interface EngineStore {
        fun count(): Int
    }
}

/**
 * Kind 9's payload (its creator, BrowserTaskLambda 9, hands another object): a tab store
 * that is loaded, read group by group for the stored tabs' ids, and whose thumbnails are then pruned to those ids.
 */
interface CleanupWorker {
    val tabStore: TabStore

    interface TabStore {
        val groups: List<Group>
        val thumbnails: Any?

        suspend fun load()
    }

    interface Group {
        val tabs: List<Tab>
    }

    interface Tab {
        val id: Long
    }
}

/** Kind 9's IO prune (thumbnails, the ids to keep, kind 0): no file shows the thumbnails' type, so nothing is pruned. */
class CachePruneTask(private val thumbnails: Any?, private val ids: KeySet, completion: Continuation<*>?, private val kind: Int) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = Unit
}

/** Kind 11's payload (its creator hands another value): a cache cleared once startup loading is over. */
interface DeferredCleaner {
    val cache: Cache

    interface Cache {
        fun clear()
    }
}
