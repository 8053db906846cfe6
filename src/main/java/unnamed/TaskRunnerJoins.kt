// Names that only some Kotlin files (SuspendTaskRunner, AlarmToggleCoroutine, ...) use and no file declares:
// only the members those calls use; bodies from the names and the classes beside them.
package unnamed

import android.content.Context
import android.content.Intent
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// ---- SuspendTaskRunner kind 1 (the window's periodic tab save) ----

/**
 * Kind 1's snapshot on the main thread (1, first, second, activity): the window's tabs into [first]; [second] is the other
 * window version's second tab list (private tabs), which this window keeps in the same tab manager, so it stays empty (GUESS).
 */
class TabSnapshotTask(
    @Suppress("unused") private val kind: Int,
    private val first: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val second: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val activity: BrowserActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        first.element = ItemList(activity.tabManager.getTabData())
        second.element = ItemList()
    }
}

// ---- SuspendTaskRunner kind 3 (cancel every active download; BrowserTaskLambda 19 hands it its service) ----

/** The downloads of the service version that kind 3 cancels: those still running, and a batch write-back. */
interface DownloadItemDao {
    suspend fun getActive(): List<DownloadItem>

    suspend fun updateAll(items: List<DownloadItem>)
}

/** What kind 3 casts its target to: the download DAO and the context its notifications are posted with. */
class DownloadCanceller(@JvmField val dao: DownloadItemDao, @JvmField val context: Context)

/** The static form kind 3 calls (`DownloadDaoExt.updateAll(dao, items)`): the DAO's own member. */
object DownloadDaoExt {
    suspend fun updateAll(dao: DownloadItemDao, items: List<DownloadItem>) = dao.updateAll(items)
}

/** Kind 3's per-item step (item, 0), launched after the item is marked cancelled: no file shows more than the mark (does nothing more). */
class DownloadUpdateTask(
    @Suppress("unused") private val item: DownloadItem,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

// ---- SuspendTaskRunner kind 4 (open a profile with its keys; no file creates it) ----

/** Kind 4's target: the profile store the keys open. */
class ProfileUnlocker(@JvmField val store: ProfileStoreImpl?)

/** A profile with the key that opened it last and a newer key to try first. */
class KeyedProfile {
    @JvmField var currentKey: String? = null
    @JvmField var pendingKey: String? = null
}

/** A profile's loaded content: the key it was opened with. */
class ProfileData(@JvmField val key: String?)

/** Tries [key] on [profile] (pending: the newer key): a key is accepted when it is not blank (GUESS: no file shows the check). */
class TryKeyTask(
    private val key: String,
    @Suppress("unused") private val unlocker: ProfileUnlocker,
    @Suppress("unused") private val profile: KeyedProfile,
    @Suppress("unused") private val pending: Boolean,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = key.isNotBlank()
}

/** Loads [profile] from the store with its key: the data holds the key it was opened with; none without a key. */
class LoadProfileTask(
    @Suppress("unused") private val store: ProfileStoreImpl,
    private val profile: KeyedProfile,
) : suspend (CoroutineScope) -> ProfileData? {
    override suspend fun invoke(scope: CoroutineScope): ProfileData? =
        (profile.pendingKey ?: profile.currentKey)?.let { ProfileData(it) }
}

/** The known keys kind 4 tries in turn, starting with the current one (the class named KeyIterator is a listed gms copy). */
fun KeyIterator(currentKey: String?): Iterator<String> = listOfNotNull(currentKey).iterator()

// ---- SuspendTaskRunner kind 17 (the speed-dial explorer's search; SuggestionsQueryTask) ----

/** The explorer's search mode: the tab SpeedDialPositionHandler keeps in displayMode (1, 2, 3) as kind 17's enum. */
enum class ExplorerSearchMode { ITEMS, FOLDERS, APPS }

/** Kind 17's one-argument form of the resolver's query. */
suspend fun ActivityResolver.queryActivities(intent: Intent): List<ResolvedActivity> = queryIntentActivities(intent)

/** Speed dials whose title or URL holds [query], at most [limit] (the store keeps no folders, so [folderId] selects nothing more). */
suspend fun Lazy<SpeedDialRepository>.searchItems(query: String, @Suppress("UNUSED_PARAMETER") folderId: Long, limit: Int): List<SpeedDialEntity> =
    value.observeAll().first().filter { it.title.contains(query, true) || it.url.contains(query, true) }.take(limit)

/** Folders matching [query]: the speed-dial store keeps none (GUESS). */
@Suppress("UNUSED_PARAMETER")
suspend fun Lazy<SpeedDialRepository>.searchFolders(query: String, folderId: Long, limit: Int): List<SpeedDialEntity> = emptyList()

/**
 * Kind 17's row mappers (21 speed dials, 22 folders, 23 apps): each found row as the page the explorer lists
 * (SpeedDialCandidate: what its item host saves or edits); an app is listed as "app:" + its package, as the app rows of
 * ConverterDispatcher and ActionDispatcher3 name it. What cannot be listed maps to null (mapNotNull drops it).
 */
class ItemMapper(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (item) {
        is SpeedDialEntity -> SpeedDialCandidate(item.title, item.url, null, null)
        is ResolvedActivity -> SpeedDialCandidate(item.getLabel().toString(), "app:" + item.info.packageName, item.icon, null)
        else -> null
    }
}

/** Kind 17's app filter (query, 5): an app whose label holds the query, case ignored. */
class QueryFilter(private val query: String, @Suppress("unused") private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        val label = if (item is ResolvedActivity) item.getLabel() else item.toString()
        return label.contains(query, true)
    }
}

// ---- AlarmToggleCoroutine kind 3 (the download list's start of a download) ----

/** What starts a stored download again; true when it was handed on. */
fun interface DownloadIntentProvider {
    fun startDownload(entity: DownloadEntity): Boolean
}

/** The fragment's download restarter (the Koin EntryStore) as kind 3's starter: saveEntry restarts the download (GUESS). */
val DownloadsFragment.settingsViewModel: DownloadIntentProvider
    get() = DownloadIntentProvider { entity -> settings.saveEntry(entity); true }

// ---- SuspendAction kinds 2/4/7 (no file creates them: ThemedActivity creates kinds 0 and 12 only) ----

/** Kind 2's helper of the holder: the holder itself (GUESS: no file shows another). */
fun FragmentHolder.helper(): FragmentHolder = this

/** Kind 2's context action (helper, context, index): no file shows its work, so it does nothing. */
object ContextActions {
    @Suppress("UNUSED_PARAMETER")
    fun perform(helper: Any?, context: android.content.Context, index: Int) = Unit
}

/** Kind 4's delete of a history entry: the repository's own row delete (BaseDao.delete). */
suspend fun deleteEntry(repository: HistoryRepository, entry: HistoryEntry) = repository.delete(entry)

/** Kind 7's storage of the settings host: the list the edit writes into; no file gives a host one (null: nothing stored). */
val SettingsHost.storage: MutableList<Any?>?
    get() = null

/** Runs [edit] on [storage] (kind 7). */
suspend fun applyEdit(storage: MutableList<Any?>?, edit: suspend (MutableList<Any?>?) -> Unit) = edit(storage)

/** Kind 7's edit (index, tab, host, continuation): the tab stored at [index] of the edited list (the name; GUESS). */
class TabUpdateTask2(
    private val index: Int,
    private val tab: BrowserTab,
    @Suppress("unused") private val host: SettingsHost,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (MutableList<Any?>?) -> Unit {
    override suspend fun invoke(storage: MutableList<Any?>?) {
        if (storage != null && index in storage.indices) storage[index] = tab
    }
}

// ---- SyncController's blocks (runInitial / runRetry; no caller, no body in any file) ----

/** The initial sync (host, continuation): runs under the controller's queue lock; no file shows the sync itself. */
class InitialSyncBlock(
    private val host: SyncController,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.queue.withLock { }
}

/** The retry sync (host, continuation, kind 1): as [InitialSyncBlock]. */
class SyncBlock(
    private val host: SyncController,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.queue.withLock { }
}

// ---- SuspendLambdaSwitch ----

/**
 * Kind 2 (BlockListFragment's long-press delete: DialogActionListener3 kind 12 hands the fragment and the rule): the rule
 * store is the DAO of the Koin DomainRuleDatabase (domain_rule.db, the rules the fragment lists, DomainRuleLoads).
 */
class BlockRuleStore(@JvmField val fragment: BlockListFragment) {
    val dao: DomainRuleDao
        get() = org.koin.java.KoinJavaComponent.get<jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase>(
            jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase::class.java
        ).domainRuleDao()
}

val BlockListFragment.ruleStore: BlockRuleStore
    get() = BlockRuleStore(this)

/**
 * Kind 2's step with the caller's continuation: the confirmed rule deleted from the store, then the fragment's list loaded
 * again the way it is loaded when the view is made (LoadBlocksContinuation kind 1), so the deleted row leaves the list.
 */
@Suppress("UNCHECKED_CAST")
fun StoreOperations.applyEntry(store: BlockRuleStore, rule: DomainRuleEntity, continuation: kotlin.coroutines.Continuation<*>): Any? =
    suspend {
        store.dao.delete(rule)
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            LoadBlocksContinuation(store.fragment, null, 1).invoke(kotlinx.coroutines.GlobalScope, c as kotlin.coroutines.Continuation<Unit>)
        }
    }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

/** Kind 3's load (context, key, continuation): the default preferences' string under the key, or none (GUESS). */
object ContextLoader {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun load(context: Context, key: String, continuation: kotlin.coroutines.Continuation<*>): Any? =
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, null)
}

/** Kind 3's emit: the loaded value as the state's last value (stateD, its first flow). */
fun StateHolder.emitValue(value: Any?) {
    (stateD as? kotlinx.coroutines.flow.MutableStateFlow<Any?>)?.value = value
}

/** Kind 4: the service's registered job ids (its jobRegistry list). */
fun jp.prideto.berrybrowser.downloader.DownloadJobService.jobRegistry(): androidx.collection.MutableIntList = getJobRegistry()

/** Takes the job's download id out of the registry. */
fun androidx.collection.MutableIntList.unregister(job: DownloadJob) {
    remove(job.downloadId)
}

/** Kind 4's event tag: the download notifications' tag ("downloads", as SuspendTaskRunner kind 3 cancels them by; GUESS). */
@Suppress("UNUSED_PARAMETER")
fun CommonHelpers.jobTag(service: jp.prideto.berrybrowser.downloader.DownloadJobService, job: DownloadJob): String = "downloads"

/** Kind 8: the editor's resource store (the Koin FileRepository = CloudSyncRepository) as a Lazy. */
val jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity.repository: Lazy<FileRepository>
    get() = lazy { org.koin.java.KoinJavaComponent.get(FileRepository::class.java) }

/** Kind 8: the file being edited (the editor's editedFile). */
fun jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity.editingFile(): java.io.File = editedFile

/** Kind 14: the floating button's action store (the Koin ActionRepositoryImpl). */
val FloatingButtonController.actionRepository: ActionRepositoryImpl
    get() = org.koin.java.KoinJavaComponent.get(ActionRepositoryImpl::class.java)

/** Kind 14's UI step on the main thread (controller, continuation, 13): the button shown while it has actions, else hidden (GUESS). */
class UiUpdateLambda(
    private val controller: FloatingButtonController,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (controller.actions.isNullOrEmpty()) controller.hide(true) else controller.show(true)
        return Unit
    }
}
