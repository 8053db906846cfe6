package unnamed

import jp.prideto.berrybrowser.userscript.db.UserScriptDatabase
import kotlin.time.TimeSource

class UserScriptRepository(
  private val database9: UserScriptDatabase,
  logger: SqlStatementHolder
) : BaseDao<UserScript>(logger) {
  private val dao = database9.getUserScriptDao()

  override fun getWriter() = dao

  override fun getSchema() = database9

  override val tableName
    get() = "user_script"

  suspend fun get(id: Int): UserScript? {
    val args = arrayOf<Any?>(id)
    // The mark is taken before the query so the logged time covers it; logging runs only after the
    // DAO returns, so a failing query logs nothing.
    val mark = TimeSource.Monotonic.markNow()
    return dao.get(id).also {
      logger.log(tableName, "get", args, mark.elapsedNow())
    }
  }

  suspend fun getAll(): List<UserScript> {
    val args = arrayOf<Any?>()
    val mark = TimeSource.Monotonic.markNow()
    return dao.getAll().also {
      logger.log(tableName, "getAll", args, mark.elapsedNow())
    }
  }

  suspend fun maxRank(): Int {
    val args = arrayOf<Any?>()
    val mark = TimeSource.Monotonic.markNow()
    return dao.maxRank().also {
      logger.log(tableName, "maxRank", args, mark.elapsedNow())
    }
  }
}
