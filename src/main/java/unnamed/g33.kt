// Stands for androidx.room.EntityInsertAdapter under its renamed name: i = createQuery, e = bind (handed the statement
// as its t05 join). The constructor's int (DaoInsertAdapter passes 0) is not used.
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

abstract class g33(@Suppress("UNUSED_PARAMETER") flags: Int) : EntityInsertAdapter<Any>() {
    abstract fun i(): String

    abstract fun e(statement: t05, value: Any)

    override fun createQuery(): String = i()

    override fun bind(statement: SQLiteStatement, entity: Any) = e(t05(statement), entity)
}
