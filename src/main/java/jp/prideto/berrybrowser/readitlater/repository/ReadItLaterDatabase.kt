/*
 * Room database whose single abstract accessor supplies the ReadItLaterDao.
 */
package jp.prideto.berrybrowser.readitlater.repository

import androidx.room.RoomDatabase
import unnamed.ReadItLaterDao

abstract class ReadItLaterDatabase : RoomDatabase() {
    abstract fun getReadItLaterDao(): ReadItLaterDao
}
