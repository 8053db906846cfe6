// Names that DomainRuleRepository.kt and RequestLogClearer.kt (another Room version of the ad-block repositories) use for
// members their hosts hold under other names; imported by those files only, so the short names stay out of package unnamed.
package unnamed.adblockjoins

import androidx.room.RoomDatabase
import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase
import kotlin.time.Duration
import unnamed.CoroutineDaoBase
import unnamed.DomainRuleDao
import unnamed.EntityDao
import unnamed.LaunchMode
import unnamed.Monitor
import unnamed.OpenPatternEntry
import unnamed.RequestStateStore

/** The Room database the domain_rule DAO (DomainRuleStore) runs on. */
val DomainRuleDao.database: RoomDatabase
    get() = (this as EntityDao<*>).db

/** The query monitor the repository was built with (CoroutineDaoBase's backing). */
val CoroutineDaoBase.monitor: Monitor
    get() = backing as Monitor

/** Monitor.logQuery's Duration form under the repository's name. */
fun Monitor.record(table: String, name: String, args: List<*>, duration: Duration) = logQuery(table, name, args, duration)

/** The request_log writer as RequestLogClearer takes it: the Java DaoBase store over this database. */
val RequestLogDatabase.requestLogDao: RequestStateStore
    get() = RequestStateStore(this)

/** The database a RequestStateStore writes to. */
val RequestStateStore.database: RoomDatabase
    get() = store

/** Deletes the request_log rows older than [time] (RequestLogDao.deleteBefore of this database). */
suspend fun RoomDatabase.deleteBefore(time: Long): Int = (this as RequestLogDatabase).requestLogDao().deleteBefore(time)

/** OpenUrlPatternDialog's copy (imported there; a same-named function in package unnamed would clash with the constructor) of an entry by field names: the Java class's constructor with every field present (seen = 127). */
fun OpenPatternEntry(entryId: Int, pattern: String?, enabled: Boolean, matchPattern: Boolean, closeTab: Boolean, openType: LaunchMode?, intent: String?) =
    OpenPatternEntry(127, entryId, pattern, enabled, matchPattern, closeTab, openType, intent)
