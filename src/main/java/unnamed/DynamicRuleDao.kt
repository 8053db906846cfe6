package unnamed

import androidx.room.RoomDatabase

/**
 * DAO of the dynamic_host_rule table, made by both DynamicRuleDatabase_Impl classes. Nothing queries
 * the table, so it holds only its database.
 */
class DynamicRuleDao(val db: RoomDatabase)
