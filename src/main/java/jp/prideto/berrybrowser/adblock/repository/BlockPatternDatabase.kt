/*
 * Room database that exposes the BlockPatternDao for its patterns.
 */
package jp.prideto.berrybrowser.adblock.repository

import unnamed.BlockPatternDao
import androidx.room.RoomDatabase

abstract class BlockPatternDatabase : RoomDatabase() {
  abstract fun blockPatternDao(): BlockPatternDao
}
