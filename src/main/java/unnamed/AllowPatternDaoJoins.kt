package unnamed

import jp.prideto.berrybrowser.adblock.db.AllowPatternDatabase

/** The allow_pattern DAO over this database as AllowPatternRepository takes it: the Room DAO TaskDao. */
val AllowPatternDatabase.allowPatternDao: TaskDao
    get() = TaskDao(this)

/** AllowPatternRepository's name for its table (CoroutineDaoBase.getTableName). */
val CoroutineDaoBase.tableName: String
    get() = getTableName()
