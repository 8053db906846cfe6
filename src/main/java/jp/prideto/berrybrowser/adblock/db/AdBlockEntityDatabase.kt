/*
 * Declares an abstract database class over RoomBackedDatabase whose single added member, getDao,
 * hands out the AdBlockDao.
 */
package jp.prideto.berrybrowser.adblock.db

import unnamed.AdBlockDao
import unnamed.CompanionGroup
import unnamed.RoomBackedDatabase

abstract class AdBlockEntityDatabase : RoomBackedDatabase() {

    companion object {
        @JvmField
        val CONFIG = CompanionGroup(null, 27)
    }

    abstract fun getDao(): AdBlockDao
}
