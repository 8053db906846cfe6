package jp.prideto.berrybrowser.settings

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PreferenceStore
import unnamed.PrivacyPrefs

/** A setting written through the app's store is read back, from a new store too, and lands in SharedPreferences. */
@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    @Test
    fun writtenSettingIsReadBackAndPersisted() {
        val shared = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        val prefs = PrivacyPrefs(PreferenceStore(shared, false))
        assertEquals(0, prefs.getThirdPartyCookies())

        prefs.setThirdPartyCookies(2)
        prefs.setThirdPartyCookieExceptions("example.com")

        assertEquals(2, prefs.getThirdPartyCookies())
        assertEquals(2, PrivacyPrefs(PreferenceStore(shared, false)).getThirdPartyCookies())
        assertEquals(2, shared.getInt("third_party_cookies", 0))
        assertEquals("example.com", shared.getString("third_party_cookie_exceptions", null))
    }
}
