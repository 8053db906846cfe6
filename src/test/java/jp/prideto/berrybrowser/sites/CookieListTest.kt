/*
 * Writes a cookies table into an SQLite file by hand, opens it with CookieDatabase and runs the
 * two loaders on it. HostCountLoader gives one CookieHost per site with its cookie count.
 * CookieLoader gives one host's cookies as CookieEntry rows, ordered by name.
 */
package jp.prideto.berrybrowser.sites

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CookieDatabase
import unnamed.CookieEntry
import unnamed.CookieHost
import unnamed.CookieLoader
import unnamed.HostCountLoader

/** The WebView's cookie file is listed by site (dotted host keys join their host) and by cookie. */
@RunWith(RobolectricTestRunner::class)
class CookieListTest {
    @Suppress("UNCHECKED_CAST")
    private suspend fun run(block: Any): Any? = coroutineScope { (block as suspend CoroutineScope.() -> Any?)(this) }

    @Test
    fun cookiesAreListedBySiteAndByHost() = runBlocking {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("Cookies").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE cookies (host_key TEXT, name TEXT, value TEXT, path TEXT, creation_utc INTEGER, expires_utc INTEGER)")
            for (row in listOf(arrayOf("127.0.0.1", "b", "2"), arrayOf(".127.0.0.1", "a", "1"), arrayOf("127.0.0.1", "c", "3"), arrayOf("localhost", "d", "4"))) {
                db.execSQL("INSERT INTO cookies VALUES (?, ?, ?, '/', 13000000000000000, 0)", row)
            }
        }
        val database = CookieDatabase.openDatabase(file)
        assertEquals(listOf(CookieHost("127.0.0.1", 3), CookieHost("localhost", 1)), run(HostCountLoader(database, null)))
        val cookies = run(CookieLoader(database, "127.0.0.1", null)) as List<CookieEntry>
        assertEquals(listOf("a", "b", "c"), cookies.map { it.name })
        // creation_utc is microseconds counted from 1601. 13000000000000000 / 1000 gives
        // 13000000000000 ms, and subtracting the 11644473600000 ms between 1601 and 1970 gives
        // 1355526400000. An expiry of 0 stays 0.
        assertEquals(CookieEntry(".127.0.0.1", "a", "1", "/", 1355526400000, 0), cookies[0])
    }
}
