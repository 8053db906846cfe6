/*
 * Room database whose single abstract accessor supplies the SearchQueryDao.
 */
package jp.prideto.berrybrowser.search.repository

import androidx.room.RoomDatabase
import unnamed.SearchQueryDao

abstract class SearchQueryDatabase : RoomDatabase() {
    abstract fun getSearchQueryDao(): SearchQueryDao
}
