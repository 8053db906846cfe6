// Named only by CoroutineTask4 kind 19 that no file creates; members from those calls (decisions 96/105).
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject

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

// CoroutineBlock kinds 5 and 8 (no creator that hands their types; decisions 96/104(b)/105): their names, from those calls.

/** Kind 5's rule for one host: the host and the value its setting takes (a plain holder). */
class SiteRule(val host: String, val value: Any?)

/** The stored site-settings row of [host], or null (the settings table is keyed by host). */
suspend fun SettingsDao.findByHost(host: String): SiteSettingsEntry? = getAll().firstOrNull { it.host == host }

/** A site-settings row's identity: its host, the table's key (SettingsDao.key). */
val SiteSettingsEntry.id: String
    get() = host

/**
 * Kind 5's row for [host] with the existing row's key [id] (or 0 for a new one; the settings upsert matches by host
 * either way). GUESS: no file shows which permission [value] sets, so the row keeps the defaults.
 */
fun SiteSetting(host: String, value: Any?, id: Any?, mask: Int): SiteSettingsEntry = SiteSettingsEntry(host)

/** Kind 8's filter-list DAO: the one behind the fragment's own store (AdBlockEntityDaoImpl). */
val FilterListsFragment.filterListDao: FilterListEntityDao
    get() = getController().dao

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
