/*
 * A generic base for Room DAOs: every write runs through a Room adapter inside a writable
 * transaction, and every read runs through a prepared statement on a read-only connection.
 * Subclasses supply bindRow, key and readRow. The adapters are built either from the table's SQL
 * strings or from shared kind-numbered adapters when a kind is given. The writer object offers the
 * same writes for untyped entities, and the DaoBase overrides forward to it. All raw arguments are
 * bound by bindArgs.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.performSuspending
import androidx.sqlite.SQLITE_DATA_BLOB
import androidx.sqlite.SQLITE_DATA_INTEGER
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Base of the db/ DAOs in Room 2.7's generated form: insert ("INSERT OR ABORT"), upsert ("INSERT"
 * then "UPDATE" by key) and delete by key, each with the SQL of its table; subclasses bind all
 * columns in table order ([bindRow]), name the key ([key]) and read a row ([readRow]). Queries bind
 * their values as parameters.
 */
@Suppress("UNCHECKED_CAST")
abstract class EntityDao<T : Any>(
    val db: RoomDatabase,
    private val insertSql: String,
    private val upsertInsertSql: String,
    private val updateSql: String?,
    private val deleteSql: String,
    /** The table's delete kind in RoomStatementAdapter (its plain UPDATE is kind + 2); -1 for tables it has not. */
    private val statementKind: Int = -1,
    /** The table's kinds in TableInsertAdapter ("INSERT OR ABORT", plain "INSERT"); -1 for tables it has not. */
    private val insertKind: Int = -1,
    private val upsertInsertKind: Int = insertKind + 1,
) : DaoBase {
    /**
     * Binds from index 1 in the column order of insertSql; the SQL update adapter then binds the
     * key right after the last column, so updateSql's parameters must list the columns first and
     * the key last.
     */
    abstract fun bindRow(statement: SQLiteStatement, entity: T)

    /**
     * Becomes parameter 1 of deleteSql and parameter columnCount + 1 of updateSql, bound through
     * bindArgs, so its type must be one that bindArgs maps.
     */
    abstract fun key(entity: T): Any

    /**
     * Called once for each row the statement has stepped onto, by list and first; it must read the
     * current row only.
     */
    abstract fun readRow(statement: SQLiteStatement): T

    /**
     * Counts the comma-separated names inside the first parentheses, e.g. "INSERT OR ABORT INTO t
     * (a,b,c) VALUES (?,?,?)" gives 3.
     */
    private val columnCount = insertSql.substringAfter("(").substringBefore(")").split(',').size

    /**
     * Its bind hands each entity straight to bindRow, so one subclass binding serves every
     * variant.
     */
    private fun insertAdapter(sql: String) = object : EntityInsertAdapter<T>() {
        override fun createQuery() = sql
        override fun bind(statement: SQLiteStatement, entity: T) = bindRow(statement, entity)
    }

    /** The insert of [variant] 0 ("INSERT OR ABORT") or 1 ("INSERT", for upserts). */
    protected open fun insertAdapter(variant: Int): EntityInsertAdapter<T> = when {
        // Any variant other than 0 selects upsertInsertSql.
        insertKind < 0 -> insertAdapter(if (variant == 0) insertSql else upsertInsertSql)
        else -> TableInsertAdapter(if (variant == 0) insertKind else upsertInsertKind) as EntityInsertAdapter<T>
    }

    /**
     * Built on first use, so an override of insertAdapter(variant) is never called while this
     * constructor runs, before subclass fields are set.
     */
    protected val insertAdapter by lazy { insertAdapter(0) }

    /**
     * Without a kind, updateSql is read only when the query is created, so a null value does not
     * fail here. Example: with 3 columns, the key is bound at 4.
     */
    private val updateAdapter = if (statementKind >= 0) RoomStatementAdapter((statementKind + 2).toByte()) as EntityDeleteOrUpdateAdapter<T> else object : EntityDeleteOrUpdateAdapter<T>() {
        override fun createQuery() = updateSql!!
        override fun bind(statement: SQLiteStatement, entity: T) {
            bindRow(statement, entity)
            bindArgs(statement, arrayOf(key(entity)), columnCount + 1)
        }
    }

    /**
     * The key alone is bound, at index 1.
     */
    private val deleteAdapter = if (statementKind >= 0) RoomStatementAdapter(statementKind.toByte()) as EntityDeleteOrUpdateAdapter<T> else object : EntityDeleteOrUpdateAdapter<T>() {
        override fun createQuery() = deleteSql
        override fun bind(statement: SQLiteStatement, entity: T) = bindArgs(statement, arrayOf(key(entity)))
    }

    // Tables the code gives no UPDATE for (updateSql null) have no upsert.
    private val upsertAdapter by lazy { EntityUpsertAdapter(insertAdapter(1), updateAdapter) }

    /**
     * The JVM name keeps this apart from DaoBase's insert(Any?), which has the same erased
     * signature.
     */
    @JvmName("insertEntity")
    suspend fun insert(entity: T): Long = performSuspending(db, false, true) { insertAdapter.insertAndReturnId(it, entity) }

    /**
     * Room's upsert tries the insert and, on a constraint conflict, runs the update by key.
     */
    @JvmName("upsertEntity")
    suspend fun upsert(entity: T) = performSuspending(db, false, true) { upsertAdapter.upsert(it, entity) }

    /**
     * Returns the count of rows the delete affected.
     */
    @JvmName("deleteEntity")
    suspend fun delete(entity: T): Int = performSuspending(db, false, true) { deleteAdapter.handle(it, entity) }

    /** The same writes by untyped entity, and raw statements, for BaseDao. */
    val writer: BinderArgs = object : BinderArgs {
        // The cast is unchecked, so a wrong type only fails once the subclass uses the entity.
        override suspend fun insert(entity: Any): Long = this@EntityDao.insert(entity as T)

        // All rows are inserted in one transaction, and the ids come back in the collection's
        // order.
        override suspend fun insertAll(entities: Collection<Any>): List<Long> =
            performSuspending(db, false, true) { insertAdapter.insertAndReturnIdsList(it, entities as Collection<T>) }

        // The count from handle is dropped.
        override suspend fun update(entity: Any) {
            performSuspending(db, false, true) { updateAdapter.handle(it, entity as T) }
        }

        // The whole list is updated in one transaction.
        override suspend fun updateAll(entities: List<Any>) {
            performSuspending(db, false, true) { updateAdapter.handleMultiple(it, entities as List<T>) }
        }

        // Returns the row id Room's upsert gives for this entity.
        override suspend fun upsert(entity: Any): Long = performSuspending(db, false, true) { upsertAdapter.upsertAndReturnId(it, entity as T) }

        override suspend fun upsertAll(entities: ArrayList<Any>): List<Long> =
            performSuspending(db, false, true) { upsertAdapter.upsertAndReturnIdsList(it, entities as Collection<T>) }

        // Goes through delete(T), so it runs in the same kind of transaction.
        override suspend fun delete(entity: Any): Int = this@EntityDao.delete(entity as T)

        override suspend fun deleteAll(entities: ArrayList<Any>) {
            performSuspending(db, false, true) { deleteAdapter.handleMultiple(it, entities as List<T>) }
        }

        // Runs in a writable transaction and returns SQLite's changes() count.
        override suspend fun execute(query: RoomRawQuery): Int = execute(query.sql, query)

        // Reads only column 0 of the first row, so it is meant for single-value queries.
        override suspend fun query(query: RoomRawQuery): Any? = performSuspending(db, true, false) { connection ->
            connection.prepare(query.sql).use { statement ->
                query.getBindingFunction().invoke(statement)
                // Example: "SELECT count(*) ..." gives a Long, and a blob column gives a
                // ByteArray. Any other type, REAL included, comes back as text, and no row or a
                // NULL value gives null.
                if (!statement.step() || statement.isNull(0)) null else when (statement.getColumnType(0)) {
                    SQLITE_DATA_INTEGER -> statement.getLong(0)
                    SQLITE_DATA_BLOB -> statement.getBlob(0)
                    else -> statement.getText(0)
                }
            }
        }
    }

    /** DaoBase: the writer's writes for CoroutineDaoBase's repositories, whose getWriter() hands the DAO itself (DaoWriter). */
    override suspend fun insert(entity: Any?): Any? = writer.insert(entity!!)

    /**
     * Each override copies or casts the input into the shape the writer takes, and a null entity
     * fails at !!.
     */
    override suspend fun insertAll(entities: Collection<*>): Any? = writer.insertAll(entities as Collection<Any>)

    override suspend fun update(entity: Any?): Any? = writer.update(entity!!)

    /**
     * toList copies the collection, because the writer takes a List.
     */
    override suspend fun updateAll(entities: Collection<*>): Any? = writer.updateAll((entities as Collection<Any>).toList())

    override suspend fun upsert(entity: Any?): Any? = writer.upsert(entity!!)

    override suspend fun upsertAll(entities: Collection<*>): Any? = writer.upsertAll(ArrayList(entities as Collection<Any>))

    override suspend fun delete(entity: Any?): Any? = writer.delete(entity!!)

    override suspend fun deleteAll(entities: Collection<*>): Any? = writer.deleteAll(ArrayList(entities as Collection<Any>))

    /**
     * Adapts SupportSQLiteProgram binding onto the new statement API, with bindString mapped to
     * bindText. close does nothing, because the use block in execute owns the statement.
     */
    override suspend fun execute(query: SupportSQLiteQuery): Any? = writer.execute(RoomRawQuery(query.sql) { statement ->
        query.bindTo(object : SupportSQLiteProgram {
            override fun bindNull(index: Int) = statement.bindNull(index)
            override fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)
            override fun bindDouble(index: Int, value: Double) = statement.bindDouble(index, value)
            override fun bindString(index: Int, value: String) = statement.bindText(index, value)
            override fun bindBlob(index: Int, value: ByteArray) = statement.bindBlob(index, value)
            override fun clearBindings() = statement.clearBindings()
            override fun close() {}
        })
    })

    /** Reads the rows of a raw query. */
    protected suspend fun list(query: RoomRawQuery): List<T> = performSuspending(db, true, false) { connection ->
        connection.prepare(query.sql).use { statement ->
            query.getBindingFunction().invoke(statement)
            // All rows are collected eagerly before the statement closes.
            val rows = ArrayList<T>()
            while (statement.step()) rows.add(readRow(statement))
            rows
        }
    }

    /** Inserts with another conflict clause ("INSERT OR IGNORE/REPLACE ..."); -1 when ignored. */
    protected suspend fun insertWith(adapter: EntityInsertAdapter<T>, entity: T): Long =
        performSuspending(db, false, true) { adapter.insertAndReturnId(it, entity) }

    /**
     * The arguments are bound from index 1. The statement closes when read returns, so read must
     * not keep it.
     */
    protected suspend fun <R> query(sql: String, args: Array<Any?>, read: (SQLiteStatement) -> R): R =
        performSuspending(db, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                bindArgs(statement, args)
                read(statement)
            }
        }

    /**
     * Each step reads one row through readRow until the cursor is exhausted.
     */
    protected suspend fun list(sql: String, vararg args: Any?): List<T> = query(sql, arrayOf(*args)) { statement ->
        val rows = ArrayList<T>()
        while (statement.step()) rows.add(readRow(statement))
        rows
    }

    /**
     * Only the first row is read; any further rows are ignored.
     */
    protected suspend fun first(sql: String, vararg args: Any?): T? =
        query(sql, arrayOf(*args)) { if (it.step()) readRow(it) else null }

    /**
     * Gives 0 both for no row and for a NULL value, so the two cannot be told apart.
     */
    protected suspend fun long(sql: String, vararg args: Any?): Long =
        query(sql, arrayOf(*args)) { if (it.step() && !it.isNull(0)) it.getLong(0) else 0L }

    /** Runs a write statement; returns the number of rows it changed. */
    protected suspend fun execute(sql: String, vararg args: Any?): Int = execute(sql, RoomRawQuery(sql) { bindArgs(it, arrayOf(*args)) })

    /**
     * The write and changes() share one connection and transaction, so the count belongs to this
     * statement.
     */
    private suspend fun execute(sql: String, query: RoomRawQuery): Int = performSuspending(db, false, true) { connection ->
        connection.prepare(sql).use { statement ->
            query.getBindingFunction().invoke(statement)
            // A single step runs the write, and its boolean result is not used.
            statement.step()
        }
        // Reports the rows changed by the statement just run.
        connection.prepare("SELECT changes()").use { if (it.step()) it.getLong(0).toInt() else 0 }
    }

    companion object {
        /**
         * Example: arrayOf("a", true, 7L, null) binds text "a" at 1, 1 at 2, 7 at 3 and NULL at 4.
         * Types not listed are bound as their toString() text.
         */
        fun bindArgs(statement: SQLiteStatement, args: Array<out Any?>, start: Int = 1) {
            args.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(start + i)
                    is String -> statement.bindText(start + i, value)
                    is Boolean -> statement.bindLong(start + i, if (value) 1L else 0L)
                    is Number -> statement.bindLong(start + i, value.toLong())
                    is ByteArray -> statement.bindBlob(start + i, value)
                    else -> statement.bindText(start + i, value.toString())
                }
            }
        }

        /**
         * Throws when the result has no column of that name.
         */
        fun SQLiteStatement.column(name: String): Int = androidx.room.util.getColumnIndexOrThrow(this, name)

        fun SQLiteStatement.text(name: String): String? = column(name).let { if (isNull(it)) null else getText(it) }

        /**
         * Has no NULL check; SQLite reads a NULL integer as 0.
         */
        fun SQLiteStatement.long(name: String): Long = getLong(column(name))

        /**
         * Checks for NULL first, so a stored NULL becomes null instead of 0.
         */
        fun SQLiteStatement.longOrNull(name: String): Long? = column(name).let { if (isNull(it)) null else getLong(it) }
    }
}
