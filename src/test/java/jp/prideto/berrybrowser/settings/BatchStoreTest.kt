/*
 * Checks that a PreferenceStore created with true holds its writes back. A second store over the
 * same "main" SharedPreferences keeps reading the default until release() is called on the
 * batching store, and then it sees the written value.
 */
package jp.prideto.berrybrowser.settings

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PreferenceStore
import unnamed.PreferencesHolder
import unnamed.PrivacyPrefs

/** Writes through a batch store (as the locator's getComponents() builds) reach the "main" file on release. */
@RunWith(RobolectricTestRunner::class)
class BatchStoreTest {
    @Test
    fun batchedWriteIsReadAfterRelease() {
        val files = PreferencesHolder(RuntimeEnvironment.getApplication())
        val batch = PreferenceStore(files.defaultPreferences.value, true)
        PrivacyPrefs(batch).setThirdPartyCookies(2)
        val reader = PrivacyPrefs(PreferenceStore(files.defaultPreferences.value, false))
        // Before release the reader sees 0, which is what the getter returns when nothing has been
        // written.
        assertEquals(0, reader.getThirdPartyCookies())

        batch.release()
        assertEquals(2, reader.getThirdPartyCookies())
    }
}
