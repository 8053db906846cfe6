/*
 * Writes a version 1 site_settings.db by hand, with settings and zoom tables but no audio column.
 * It then opens the file through Room's SiteSettingsDatabase, so the migrations run on first
 * access. The checks show that the settings row survives, that the zoom table still stores and
 * returns entries, and that the migrated row reads DEFAULT in the new audio column.
 */
package jp.prideto.berrybrowser.sites

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import jp.prideto.berrybrowser.site.db.SiteSettingsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SiteZoomEntry

/** The site/db version of the site settings database: a version 1 file is migrated and keeps its rows. */
@RunWith(RobolectricTestRunner::class)
class SiteDbDatabaseTest {
    @Test
    fun versionOneSettingsGainAudioAndZoomIsKeptPerHost() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("site_settings.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE settings (host TEXT NOT NULL, created_at INTEGER NOT NULL, updated_at INTEGER NOT NULL, geolocation TEXT NOT NULL, camera TEXT NOT NULL, microphone TEXT NOT NULL, javascript TEXT NOT NULL, image TEXT NOT NULL, popup TEXT NOT NULL, PRIMARY KEY(host))")
            db.execSQL("CREATE TABLE zoom (host TEXT NOT NULL, created_at INTEGER NOT NULL, text_zoom INTEGER NOT NULL, PRIMARY KEY(host))")
            // Room checks the migrated schema against its entities, so these tables and indices
            // have to match version 1 for the migrations to yield a valid schema.
            for (index in listOf("settings_host ON settings (host)", "settings_created_at ON settings (created_at)", "settings_updated_at ON settings (updated_at)", "zoom_host ON zoom (host)", "zoom_created_at ON zoom (created_at)")) db.execSQL("CREATE INDEX index_$index")
            db.execSQL("INSERT INTO settings VALUES (?, 1, 1, 'DEFAULT', 'DEFAULT', 'DEFAULT', 'BLOCK', 'DEFAULT', 'DEFAULT')", arrayOf("127.0.0.1"))
            // Setting user_version to 1 is what makes Room treat the file as version 1 and run its
            // migrations.
            db.version = 1
        }
        // build() does not open the file. The first DAO call below opens it, and the migration
        // runs at that point.
        val database = Room.databaseBuilder(context, SiteSettingsDatabase::class.java, "site_settings.db").build()
        database.zoomDao().insert(SiteZoomEntry(150, 1, "127.0.0.1"))
        assertEquals(150, database.zoomDao().getAll().single().textZoom)
        assertEquals(1, database.siteSettingsDao().count())
        database.openHelper.readableDatabase.query("SELECT audio FROM settings").use {
            it.moveToFirst()
            assertEquals("DEFAULT", it.getString(0))
        }
        database.close()
    }
}
