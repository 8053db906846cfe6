/*
 * Room database exposing the data access object for web resources.
 */
package jp.prideto.berrybrowser.webresource.repository

import androidx.room.RoomDatabase
import unnamed.WebResourceDao

abstract class WebResourceDatabase : RoomDatabase() {
    abstract fun webResourceDao(): WebResourceDao
}
