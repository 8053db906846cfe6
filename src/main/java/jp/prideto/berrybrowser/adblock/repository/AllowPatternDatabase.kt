/*
 * Room database that exposes the AllowPatternDao for its patterns.
 */
package jp.prideto.berrybrowser.adblock.repository

import unnamed.AllowPatternDao
import androidx.room.RoomDatabase

abstract class AllowPatternDatabase : RoomDatabase() {
  abstract fun allowPatternDao(): AllowPatternDao
}
