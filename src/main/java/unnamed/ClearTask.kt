// Named by SuspendActionTask kind 28 (live: AppComponents.clearBrowserData) and TaskContinuation kind 17; work from those calls.
package unnamed

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebViewDatabase
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import jp.prideto.berrybrowser.history.db.HistoryDatabase
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase
import jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * One clear job per ClearDataType bit that SuspendActionTask kind 28 launches on the Koin-bound
 * BrowsingDataCleaner: 0 cookies, 1 site data (web storage), 2 saved HTTP-auth passwords,
 * 3 browsing history, 4 search history, 5 download history, 6 site settings and zoom levels; 7 (the on-exit
 * clear at start) session cookies only.
 * Database rows go through DataCleaner with no cutoff (every row is older than Long.MAX_VALUE).
 */
class ClearTask private constructor(private val kind: Int, private val target: Any?) :
    (CoroutineScope, Continuation<Any?>) -> Any? {

    /** SuspendActionTask's form: (cleaner, the compiled lambda's continuation slot, cleaner, data type). */
    constructor(cleaner: BrowsingDataCleaner, completion: Continuation<*>?, owner: BrowsingDataCleaner, kind: Int) :
        this(kind, owner)

    /**
     * SessionStartupSuspendLambda's form (its AppComponents twice, continuation slot, data type), under the name
     * ClearBrowsingData there: the on-exit clear at start (kind 7: session cookies, as ClearDataAction's kind 7).
     */
    constructor(components: Any?, completion: Continuation<*>?, owner: Any?, kind: Int) :
        this(kind, owner)

    /** TaskContinuation kind 17's form (kind, continuation slot, the tab view model). */
    constructor(kind: Int, completion: Continuation<*>?, target: Any?) : this(kind, target)

    /** The Function2 form that hr0.x / withContext take from Java-shaped callers. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run(): Any? {
        when (kind) {
            0 -> CookieClearer(CookieManager.getInstance(), 0).clear()
            1 -> WebStorage.getInstance().deleteAllData()
            2 -> WebViewDatabase.getInstance(koin<Context>()).clearHttpAuthUsernamePassword()
            3 -> clearRows(0, koin<HistoryDatabase>())
            4 -> clearRows(1, koin<QueryHistoryDatabase>())
            6 -> {
                val database = koin<SiteSettingsDatabase>()
                clearRows(2, database)
                clearRows(3, database)
            }
            // 5: the downloads table emptied (ClearDataAction's kind 5 clears the downloads store; the files stay).
            5 -> koin<DownloadsDatabase>().downloadDao.deleteAll()
            7 -> CookieClearer(CookieManager.getInstance(), 1).clear()
            // TaskContinuation's kind 10: no file shows its work.
        }
        return Unit
    }

    private suspend fun clearRows(cleanerKind: Int, database: Any) {
        val holder = Ref.ObjectRef<Any?>()
        holder.element = database
        DataCleaner(cleanerKind, holder, Long.MAX_VALUE).run()
    }

    private inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)
}
