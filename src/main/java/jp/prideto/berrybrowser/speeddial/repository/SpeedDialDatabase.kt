/*
 * Room database declaration exposing the speed-dial DAO; Room generates the concrete
 * implementation.
 */
package jp.prideto.berrybrowser.speeddial.repository

import androidx.room.RoomDatabase
import unnamed.SpeedDialDaoImpl as SpeedDialDao

abstract class SpeedDialDatabase : RoomDatabase() {
    abstract fun getSpeedDialDao(): SpeedDialDao
}
