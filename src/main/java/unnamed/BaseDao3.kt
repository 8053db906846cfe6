// DomainRuleProvider's repository base, the lesser of the project's BaseDao shapes: generic in its entity,
// built with the query logger, the table's DAO as the writer property, its Room database and its table name.
package unnamed

import androidx.room.RoomDatabase

abstract class BaseDao3<T>(val logger: QueryLogger) {
    abstract val writer: Any

    abstract fun getDatabase(): RoomDatabase

    abstract fun getTableName(): String
}
