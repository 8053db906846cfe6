package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * SpeedDialDao's query blocks on one connection, by kind: 20 every speed_dial row in rank order (its
 * flow), 21 the highest rank, or null for an empty table. The arity and continuation slot of the
 * compiled lambda are kept as its creators pass them.
 */
class SpeedDialQuery(arity: Int, completion: Continuation<*>?, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        20 -> connection.prepare("SELECT * FROM speed_dial ORDER BY rank ASC").use { statement ->
            val id = statement.getColumnNames().indexOf("id")
            val createdAt = statement.getColumnNames().indexOf("created_at")
            val url = statement.getColumnNames().indexOf("url")
            val title = statement.getColumnNames().indexOf("title")
            val icon = statement.getColumnNames().indexOf("icon_data")
            val rank = statement.getColumnNames().indexOf("rank")
            val rows = ArrayList<SpeedDialEntity>()
            while (statement.step()) {
                rows.add(SpeedDialEntity(statement.getLong(id).toInt(), statement.getLong(createdAt), statement.getText(url),
                    statement.getText(title), if (statement.isNull(icon)) null else statement.getBlob(icon), statement.getLong(rank).toInt()))
            }
            rows
        }
        else -> connection.prepare("SELECT MAX(rank) FROM speed_dial").use { statement ->
            if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
        }
    }
}
