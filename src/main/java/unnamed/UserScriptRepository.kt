package unnamed

import androidx.room.RoomDatabase
import jp.prideto.berrybrowser.userscript.db.UserScriptDatabase
import kotlin.time.TimeSource

class UserScriptRepository(
  private val database9: UserScriptDatabase,
  logger: CacheLogger
) : BaseDao(logger) {
  private val dao = database9.getUserScriptDao() as UserScriptDaoImpl

  override fun getWriter(): BinderArgs = dao.writer

  override fun getSchema(): RoomDatabase = database9

  override fun getTableName() = "user_script"

  suspend fun get(id: Int): UserScriptEntity? {
    val args = arrayOf<Any?>(id)
    // The mark is taken before the query so the logged time covers it; logging runs only after the
    // DAO returns, so a failing query logs nothing.
    val mark = TimeSource.Monotonic.markNow()
    return dao.get(id.toLong()).also {
      logger.log(getTableName(), "get", args, mark.elapsedNow())
    }
  }

  suspend fun getAll(): List<UserScriptEntity> {
    val args = arrayOf<Any?>()
    val mark = TimeSource.Monotonic.markNow()
    return dao.getAll().also {
      logger.log(getTableName(), "getAll", args, mark.elapsedNow())
    }
  }

  suspend fun maxRank(): Int {
    val args = arrayOf<Any?>()
    val mark = TimeSource.Monotonic.markNow()
    return dao.maxRank().also {
      logger.log(getTableName(), "maxRank", args, mark.elapsedNow())
    }
  }

  /** The highest rank in use (0 for none): OpenUrlAction2's name for [maxRank]. */
  suspend fun maxPosition(): Int = maxRank()

  suspend fun insert(entity: UserScriptEntity): Long {
    val args = arrayOf<Any?>(entity)
    val mark = TimeSource.Monotonic.markNow()
    return dao.insert(entity).also {
      logger.log(getTableName(), "insert", args, mark.elapsedNow())
    }
  }

  /** The editor's save names (BrowserTaskContinuation2 kind 1): update the stored row, insert a new one. */
  suspend fun updateItem(entity: UserScriptEntity) = update(entity)

  suspend fun insertItem(entity: UserScriptEntity): Long = insert(entity)

  /** The highest rank in use: a new script goes after it. */
  suspend fun getMaxSortOrder(): Int = maxRank()
}
