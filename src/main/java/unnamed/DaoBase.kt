package unnamed

import androidx.sqlite.db.SupportSQLiteQuery

/**
 * The nine suspend writes a DAO of the project offers its repository (CoroutineDaoBase reads
 * the DAO as `writer` and calls them by these names): one entity or a collection of them, and a
 * raw statement. What each returns is the implementer's: ids for inserts and upserts, Unit for
 * updates and deletes, the changed row count for execute.
 */
interface DaoBase {
    suspend fun deleteAll(entities: Collection<*>): Any?

    suspend fun updateAll(entities: Collection<*>): Any?

    suspend fun insertAll(entities: Collection<*>): Any?

    suspend fun upsert(entity: Any?): Any?

    suspend fun update(entity: Any?): Any?

    suspend fun upsertAll(entities: Collection<*>): Any?

    suspend fun delete(entity: Any?): Any?

    suspend fun insert(entity: Any?): Any?

    suspend fun execute(query: SupportSQLiteQuery): Any?
}

/** CoroutineDaoBase's name for the DAO it writes through (its subclasses hand it a DaoBase). */
typealias Table = DaoBase
