// Named only by CoroutineTask4 kind 19 that no file creates; members from those calls.
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import unnamed.blockkinds.filterListDao
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/** The open-with list screen kind 19 fills: the apps that view the held URI, or the empty view when none does. */
open class OpenWithFragment : Fragment() {
    /** The installed-activity look-up (the Koin ActivityResolver bean). */
    val resolverDelegate: Lazy<ActivityResolver> = inject()

    /** The URI whose viewers are listed (delegated property 1): a plain holder no file sets. */
    val uriDelegate = UriHolder()

    lateinit var binding: Binding

    /** The list the apps are submitted to (K = ListAdapter.submitList). */
    lateinit var adapter: SimpleItemAdapter

    fun requireBinding(): Binding = binding

    /** The views kind 19 reads. */
    class Binding(val emptyView: View)

    /** Holds one value under the delegate's getValue name (g). */
    class UriHolder {
        var value: Any? = null

        fun g(thisRef: Any?, property: KProperty<*>): Any? = value
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(OpenWithFragment::resolverDelegate, OpenWithFragment::uriDelegate)
    }
}

/** Kind 19's filter (kind 25): keeps the activities of other apps, as OpenUrlPatternDialog.filterOtherApps does. */
class MappingFunction(private val fragment: Fragment, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean =
        (item as ResolvedActivity).componentName.packageName != fragment.context?.packageName
}

// CoroutineBlock kinds 5 and 8 (no creator that hands their types): their names, from those calls.

/** Kind 5's rule for one host: the host and the value its setting takes (a plain holder). */
class SiteRule(val host: String, val value: Any?)

/**
 * Kind 8's IO step (the fragment, the new list, the result holder): the list is stored as a new enabled row (as
 * BrowserActivity.addSubscription stores one), downloaded as BrowserActivity.updateAdBlockFilters downloads each list,
 * and its outcome kept on the row and on the list handed back through [result].
 */
class DownloadFilterListBlock(
    private val fragment: FilterListsFragment,
    private val filterList: FilterList,
    private val result: kotlin.jvm.internal.Ref.ObjectRef<FilterList?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val dao = fragment.filterListDao
        val row = FilterListEntity(0, System.currentTimeMillis(), true, filterList.url, filterList.name ?: filterList.url,
            0L, FilterListStatus.NONE, null, null, null, null, null, null, false, null, null, null)
        val id = dao.insert(row).toInt()
        val downloaded = SubscriptionDownloader(filterList.url, org.koin.java.KoinJavaComponent.get(UpdateScheduler::class.java), id).download()
        val status = if (downloaded) FilterListStatus.SUCCEEDED else FilterListStatus.FAILED
        dao.upsert(FilterListEntity(id, row.createdAt, true, row.url, row.title, if (downloaded) System.currentTimeMillis() else 0L,
            status, null, null, null, null, null, null, false, null, null, null))
        filterList.id = id
        filterList.status = status
        result.element = filterList
    }
}

// CoroutineLambda kinds 4, 5, 11 and 16 (no creator): their names, from those calls.

/**
 * The wait predicate of kinds 4 (kind 9: the search dialog's view model) and 11 (kind 14: an input dialog's view model),
 * in the explicit-continuation form d64.s (Flow.first) takes: true once the state is true. GUESS: the view models' state
 * here is the ready flag (ItemSelector's turns true once the engine icons are loaded).
 */
class StatePredicate(arity: Int, completion: kotlin.coroutines.Continuation<*>?, private val kind: Byte) :
    (Any?, kotlin.coroutines.Continuation<Boolean>) -> Any? {
    override fun invoke(state: Any?, completion: kotlin.coroutines.Continuation<Boolean>): Any? = state == true
}

/** A page request: its url, headers and form data (kind 5 hands one to PageLoader.load; BrowserViewModel.dispatchRequest builds one). */
class PageRequest(@JvmField val url: String?, @JvmField val headers: Map<*, *>?, @JvmField val formData: Map<*, *>?) {
    /** BrowserViewModel.dispatchRequest's send: launched in the scope, the request goes to the loader (kind 5's load); none when null. */
    fun send(scope: kotlinx.coroutines.CoroutineScope, loader: PageLoader?): kotlinx.coroutines.Job = scope.launch {
        if (loader != null) kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { loader.load(this@PageRequest, it) }
    }
}

/**
 * Kind 16's IO step (the loader, the picked image, the continuation slot): the picked image decoded into a Bitmap,
 * or null when it cannot be read. The loader is kept as handed (the picker's icon loader; the read needs only the uri).
 */
class LoadIconBlock(private val loader: IconLoader, private val uri: android.net.Uri, completion: kotlin.coroutines.Continuation<*>?) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val context = org.koin.java.KoinJavaComponent.get<android.content.Context>(android.content.Context::class.java)
        return try {
            context.contentResolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it) }
        } catch (e: java.io.IOException) {
            null
        }
    }
}

// CoroutineTask kinds 1 and 14 (no creator): the filter-list store they refresh, update and prune.

/** Kind 14's entry: one stored filter list. */
typealias FilterEntry = FilterListEntity

/**
 * The filter lists' store kinds 1/14 work on: the filter-list DAO; an update downloads every enabled list again and
 * keeps each outcome, as BrowserActivity.updateAdBlockFilters does.
 */
class FilterRepositoryImpl(@JvmField val dao: FilterListEntityDao) {
    /** Kind 1's update (force flag, the caller's continuation): Unit, or COROUTINE_SUSPENDED. Every enabled list is downloaded either way. */
    @Suppress("UNCHECKED_CAST")
    fun update(force: Boolean, continuation: Any?): Any? =
        (suspend { updateAll() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    suspend fun updateAll() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val scheduler = org.koin.java.KoinJavaComponent.get<UpdateScheduler>(UpdateScheduler::class.java)
        for (list in dao.getAll().filter { it.enabled }) {
            val downloaded = SubscriptionDownloader(list.url, scheduler, list.id).download()
            list.status = if (downloaded) FilterListStatus.SUCCEEDED else FilterListStatus.FAILED
            if (downloaded) list.lastUpdate = System.currentTimeMillis()
            dao.upsert(list)
        }
    }
}

/** Kind 1's first refresh, a static call (repository, continuation): the same update. */
object FilterRepository {
    @JvmStatic
    fun refresh(repository: Any?, continuation: Any?): Any? = (repository as FilterRepositoryImpl).update(false, continuation)
}

/** Kind 14's IO check before the delete: true while the entry is still stored. GUESS: no file shows another test. */
class FilterCheckLambda(
    completion: kotlin.coroutines.Continuation<*>?,
    private val entry: FilterEntry,
    private val repository: FilterRepositoryImpl,
    private val flag: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = repository.dao.getAll().any { it.id == entry.id }
}

/** Kind 1's start-up state: its status is the app's initialized flag, whose first true value the loaders wait for. */
class StartupStateImpl {
    val status: kotlinx.coroutines.flow.StateFlow<Boolean>
        get() = GlobalStates.initialized
}

/** CoroutineTask kind 22's history row (no creator): a visited page's url, title and visit count. */
class HistoryVisit(@JvmField val url: String?, @JvmField val title: String?, @JvmField val visitCount: Int) : HistoryEntry {
    override fun migrations(): List<*> = emptyList<Any?>()
}

/** CoroutineTask kind 13's download manager (no creator): what the downloads screen refreshes once a second. */
interface DownloadManager

/**
 * Kind 13's manager of the downloads screen: a refresh redraws the screen's list, so running downloads show their
 * progress as it stands. GUESS: no file shows what the refresh reads; the list's rows read their download's state.
 */
class DownloadManagerImpl(private val fragment: DownloadsFragment) : DownloadManager {
    /** The refresh with the caller's continuation (it does not suspend): Unit. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun refresh(continuation: Any?): Any? {
        fragment.getBinding().recyclerView.adapter?.notifyDataSetChanged()
        return Unit
    }
}

// SafeModeToastCoroutine mode 2 (closure extension; SafeModeClickListener's third kind, which SafeModeFragment does not
// create): types from its calls. No file shows the repository or its kind-14 task's work.

/** The safe-mode screen's repository that mode 2 hands its IO task (member-less: no file calls one). */
interface SafeModeRepository

/** Mode 2's IO task (kind 14, the repository): no file shows its work, so it does nothing. */
class RepositoryIoTask(private val kind: Int, private val repository: SafeModeRepository) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = null
}

/** Mode 2's repository on the safe-mode screen: a plain holder no file sets. */
object SafeModeRepositoryHolder {
    @JvmField
    var repository: SafeModeRepository? = null
}

val jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment.repository: SafeModeRepository?
    get() = SafeModeRepositoryHolder.repository
