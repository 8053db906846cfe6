/*
 * Chooses one of four databases by kind, takes it from a shared reference holder, and hands that
 * DAO's database to DatabaseExecutor.execute along with a CleanupWork that carries a numeric code
 * and the since value. It runs as a suspend lambda over a CoroutineScope. If the holder or the DAO
 * is null, it returns without doing any work.
 */
package unnamed

import jp.prideto.berrybrowser.history.db.HistoryDatabase
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase
import jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class DataCleaner(
    private val kind: Int,
    private val context: Ref.ObjectRef<Any?>,
    private val since: Long,
) : suspend (CoroutineScope) -> Unit {
    /** TimedCleanupAction's form (database holder, cutoff, the compiled lambda's continuation slot, kind). */
    constructor(context: Ref.ObjectRef<Any?>, since: Long, completion: Continuation<*>?, kind: Int) : this(kind, context, since)

    /**
     * The scope is not used, so invoking this lambda only calls run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Any kind other than 0, 1 or 2, including negative values, goes to the zoom DAO.
        when (kind) {
            0 -> {
                // A null element returns early, but a non-null element of another type throws
                // ClassCastException.
                val db = context.element as HistoryDatabase? ?: return
                val dao = db.historyDao() ?: return
                // Every branch passes the same two flags and differs only in the DAO and the
                // CleanupWork code.
                DatabaseExecutor.execute(dao.db, false, true, CleanupWork(3, since))
            }

            1 -> {
                val db = context.element as QueryHistoryDatabase? ?: return
                val dao = db.getSearchQueryDao() ?: return
                DatabaseExecutor.execute(dao.db, false, true, CleanupWork(5, since))
            }

            2 -> {
                val db = context.element as SiteSettingsDatabase? ?: return
                val dao = db.settingsDao() ?: return
                DatabaseExecutor.execute(dao.db, false, true, CleanupWork(7, since))
            }

            else -> {
                val db = context.element as SiteSettingsDatabase? ?: return
                val dao = db.zoomDao() ?: return
                DatabaseExecutor.execute(dao.db, false, true, CleanupWork(8, since))
            }
        }
    }
}
