/*
 * Room database that exposes the DynamicRuleDao for its rules.
 */
package jp.prideto.berrybrowser.adblock.repository

import unnamed.DynamicRuleDao
import androidx.room.RoomDatabase

abstract class DynamicRuleDatabase : RoomDatabase() {
  abstract fun dynamicRuleDao(): DynamicRuleDao
}
