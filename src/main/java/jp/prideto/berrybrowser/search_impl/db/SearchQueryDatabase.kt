package jp.prideto.berrybrowser.search_impl.db

import androidx.room.RoomDatabase
import unnamed.SearchQueryDao

/**
 * Abstract so that Room supplies the body of the DAO accessor below.
 */
abstract class SearchQueryDatabase : RoomDatabase() {

    abstract fun queryDao(): SearchQueryDao

    companion object
}
