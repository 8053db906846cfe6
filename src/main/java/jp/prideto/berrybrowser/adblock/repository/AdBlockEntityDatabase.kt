/*
 * Room database that exposes the AdBlockEntityDao for its entities.
 */
package jp.prideto.berrybrowser.adblock.repository

import unnamed.AdBlockEntityDao
import androidx.room.RoomDatabase

abstract class AdBlockEntityDatabase : RoomDatabase() {
  abstract fun entityDao(): AdBlockEntityDao
}
