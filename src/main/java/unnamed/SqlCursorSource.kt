// Stands for androidx.sqlite.SQLiteConnection (the connection Room's generated DAO code runs on); query(sql) is its prepare(sql).
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

typealias SqlCursorSource = SQLiteConnection

fun SqlCursorSource.query(sql: String): SQLiteStatement = prepare(sql)
