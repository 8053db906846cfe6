package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import unnamed.EntityDao.Companion.long
import unnamed.EntityDao.Companion.text

/**
 * The Room flow query blocks, built in the (arity, completion, kind) form and handed to the flow
 * builders (createFlow / QueryFlows) with the table they observe; each run reads the rows its stream
 * logs: 6 = "allStream" of read_it_later (CoroutineTask4 kind 26; newest first, as
 * ReadItLaterDao.getAll), 26 = "activeStream" of ad_block_entity (the enabled rows,
 * DispatchFunction opcode 1), 5 = "activeStream" of block_pattern (the enabled patterns, as
 * BlockPatternDao.getAllEnabled).
 */
class QueryBlock(arity: Int, completion: Any?, val kind: Int) : (SQLiteConnection) -> Any? {
    constructor(arity: Int, completion: Any?, kind: Byte) : this(arity, completion, kind.toInt())

    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        6 -> rows(connection, "SELECT * FROM read_it_later ORDER BY created_at DESC") {
            ReadingItem(long("id").toInt(), long("created_at"), text("url")!!, text("title")!!, long("is_read") != 0L)
        }
        26 -> DispatchFunction(1).invoke(connection)
        5 -> rows(connection, "SELECT * FROM block_pattern WHERE is_enabled = 1") {
            BlockPattern(long("id").toInt(), long("created_at"), text("pattern")!!, long("is_enabled") != 0L)
        }
        else -> throw IllegalArgumentException("No query block of kind $kind")
    }

    private fun <T> rows(connection: SQLiteConnection, sql: String, read: SQLiteStatement.() -> T): List<T> =
        connection.prepare(sql).use { statement ->
            val rows = ArrayList<T>()
            while (statement.step()) rows.add(statement.read())
            rows
        }
}
