package jp.prideto.berrybrowser.sites

import androidx.room.Room
import jp.prideto.berrybrowser.userscript.db.UserScriptDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CacheLogger
import unnamed.UserScriptEntity
import unnamed.UserScriptRepository

/** User scripts are added, edited and disabled through the app's repository, and read back by id and rank. */
@RunWith(RobolectricTestRunner::class)
class UserScriptRepositoryTest {
    @Test
    fun scriptIsAddedEditedAndDisabled() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserScriptDatabase::class.java).build()
        val repository = UserScriptRepository(database, CacheLogger())
        val id = repository.insert(UserScriptEntity(script = "a()", isEnabled = true, rank = 3))
        repository.update(UserScriptEntity(id, "b()", false, 3))
        val stored = repository.get(id.toInt())!!
        assertEquals("b()", stored.script)
        assertFalse(stored.isEnabled)
        assertEquals(3, repository.maxRank())
        assertEquals(listOf(id), repository.getAll().map { it.id })
        database.close()
    }
}
