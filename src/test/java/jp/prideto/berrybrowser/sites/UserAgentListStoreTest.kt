/*
 * Saves user agent lists with UserAgentSaveCoroutine into FileCache's settings directory and reads
 * them back with UserAgentLoader. The first test round-trips two entries, one of them with an
 * empty value. The second moves the saved file to a .bak name, writes broken JSON in its place,
 * and expects the loader to return the list from the backup.
 */
package jp.prideto.berrybrowser.sites

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FileCache
import unnamed.UserAgentEntry
import unnamed.UserAgentLoader
import unnamed.UserAgentRepository
import unnamed.UserAgentSaveCoroutine

/** The user agent list is saved to settings/user_agents.json and loaded back, ids, names and values. */
@RunWith(RobolectricTestRunner::class)
class UserAgentListStoreTest {
    @Test
    fun savedUserAgentsLoadBack() = runBlocking {
        val files = FileCache(RuntimeEnvironment.getApplication())
        val agents = listOf(UserAgentEntry(7, 5, "Desktop", "Mozilla/5.0 (X11)"), UserAgentEntry(7, 9, "Empty", ""))
        UserAgentSaveCoroutine(UserAgentRepository(files), agents).invokeSuspend()
        assertEquals(agents, UserAgentLoader(files).load())
    }

    @Test
    fun anInterruptedWriteLoadsTheBackup() = runBlocking {
        val files = FileCache(RuntimeEnvironment.getApplication())
        val agents = listOf(UserAgentEntry(7, 3, "Phone", "Mozilla/5.0 (Linux)"))
        UserAgentSaveCoroutine(UserAgentRepository(files), agents).invokeSuspend()
        val original = files.directory("settings").resolve("user_agents.json")
        // The saved file becomes the backup. "[{" is JSON cut off after its first object opens, so
        // parsing it fails and only the .bak copy can supply the list.
        original.renameTo(java.io.File(original.path + ".bak"))
        original.writeText("[{")
        assertEquals(agents, UserAgentLoader(files).load())
    }
}
