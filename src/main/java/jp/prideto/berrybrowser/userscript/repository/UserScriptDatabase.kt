package jp.prideto.berrybrowser.userscript.repository

import androidx.room.RoomDatabase
import unnamed.UserScriptDao

/**
 * Room generates the implementation, including the body of the abstract DAO accessor.
 */
abstract class UserScriptDatabase: RoomDatabase() {
    abstract fun userScriptDao(): UserScriptDao
}
