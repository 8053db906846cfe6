/*
 * Room database that exposes the AdBlockLogDao for its entries.
 */
package jp.prideto.berrybrowser.adblock.repository

import unnamed.AdBlockLogDao
import androidx.room.RoomDatabase

abstract class AdBlockLogDatabase : RoomDatabase() {
  abstract fun logDao(): AdBlockLogDao
}
