// CoroutineTask's names for members of existing classes (kind 1, no creator), imported by
// CoroutineTask.kt only, so that they do not leak into the package.
package unnamed.taskkinds

import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.koin.java.KoinJavaComponent
import unnamed.AppServices
import unnamed.FilterRepositoryImpl
import unnamed.HistoryEntry
import unnamed.HistoryRecorder
import unnamed.HistoryRepository
import unnamed.HistoryVisit
import unnamed.SettingsDao
import unnamed.SiteSettingsEntry
import unnamed.StartupStateImpl

/** Kind 1's filter-list store: over the Koin FilterListEntityDatabase's DAO. */
val AppServices.filterRepository: FilterRepositoryImpl
    get() = FilterRepositoryImpl(KoinJavaComponent.get<FilterListEntityDatabase>(FilterListEntityDatabase::class.java).filterListEntityDao())

/** Kind 1's start-up state. */
val AppServices.startupState: StartupStateImpl
    get() = StartupStateImpl()

// Kind 2 (a host's site settings enabled, or a new row; no creator).

/** The site-settings database (the Koin SiteSettingsDatabase). */
val AppServices.siteDatabase: SiteSettingsDatabase
    get() = KoinJavaComponent.get<SiteSettingsDatabase>(SiteSettingsDatabase::class.java)

/** Its DAO. */
val SiteSettingsDatabase.siteDao: SettingsDao
    get() = settingsDao()

/** The stored rows of [host] with the caller's continuation (the list, or COROUTINE_SUSPENDED). */
@Suppress("UNCHECKED_CAST")
fun SettingsDao.findByHost(host: String, continuation: Any?): Any? =
    (suspend { getAll().filter { it.host == host } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<List<SiteSettingsEntry>>)

/** Kind 2's new row for [host] (the R8 default-argument mask is not kept): every permission at its default. */
fun SiteSetting(host: String, mask: Int): SiteSettingsEntry = SiteSettingsEntry(host)

// Kind 22 (a page visit recorded; no creator).

/** The recorder's history store. */
val HistoryRecorder.dao: HistoryRepository
    get() = historyStore

/** The stored history row of [url] with the caller's continuation (the row or null, or COROUTINE_SUSPENDED). */
@Suppress("UNCHECKED_CAST")
fun HistoryRepository.findByUrl(url: String?, continuation: Any?): Any? =
    (suspend { url?.let { getByUrl(it) } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** A history row's visit count (kind 22's rows are HistoryVisit). */
val HistoryEntry.visitCount: Int
    get() = (this as HistoryVisit).visitCount

/** Kind 22's row (url, title, visit count; the R8 default-argument mask is not kept). */
fun HistoryEntry(url: String?, title: String?, visitCount: Int, mask: Int): HistoryEntry = HistoryVisit(url, title, visitCount)

// Kind 13 (the downloads screen refreshed once a second; no creator).

/** The downloads screen's manager (kind 13 reads its value). */
val unnamed.DownloadsFragment.downloadManager: Lazy<unnamed.DownloadManager>
    get() = lazyOf(unnamed.DownloadManagerImpl(this))
