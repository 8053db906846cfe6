// Stands for androidx.sqlite's SQLite.execSQL (SQLiteConnection.execSQL), called as a static.
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

object SqlUtils {
    @JvmStatic
    fun execSql(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
