package jp.prideto.berrybrowser.adblock.db

import unnamed.AdBlockDao
import unnamed.CompanionHolder
import unnamed.RoomBackedDatabase

/**
 * Abstract: a concrete subclass supplies the DAO through getDao().
 */
abstract class AdBlockEntityDatabase : RoomBackedDatabase() {

    companion object {
        @JvmField
        val CONFIG = CompanionHolder(null, 27)
    }

    abstract fun getDao(): AdBlockDao
}
