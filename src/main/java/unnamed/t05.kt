// Stands for androidx.sqlite.SQLiteStatement under its renamed name: a wrapper that forwards every call to the real
// statement, plus the renamed binders f = bindLong, I = bindText, c = bindNull, i(value, index) = bindBlob.
package unnamed

import androidx.sqlite.SQLiteStatement

class t05(private val statement: SQLiteStatement) : SQLiteStatement by statement {
    fun f(index: Int, value: Long) = bindLong(index, value)

    fun I(index: Int, value: String) = bindText(index, value)

    fun c(index: Int) = bindNull(index)

    fun i(value: ByteArray, index: Int) = bindBlob(index, value)
}
