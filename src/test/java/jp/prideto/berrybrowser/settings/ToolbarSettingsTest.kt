package jp.prideto.berrybrowser.settings

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PreferenceStore
import unnamed.UrlToolbarPrefs
import unnamed.ViewState

/** The URL toolbar's layout settings are stored and read back through the toolbar settings type; its height is an int read as a float. */
@RunWith(RobolectricTestRunner::class)
class ToolbarSettingsTest {
    @Test
    fun toolbarSettingsAreStoredAndReadBack() {
        val shared = RuntimeEnvironment.getApplication().getSharedPreferences("toolbar", Context.MODE_PRIVATE)
        val prefs = UrlToolbarPrefs(PreferenceStore(shared, false))
        assertEquals(40f, prefs.getSizeHorizontal(), 0f)

        prefs.sizeHorizontal.setValue(prefs, UrlToolbarPrefs.PROPERTIES[4], 48.6f)
        prefs.setPositionLandscape(2)

        val reread: ViewState = UrlToolbarPrefs(PreferenceStore(shared, false))
        assertEquals(48f, reread.getSizeHorizontal(), 0f)
        assertEquals(48, shared.getInt("toolbar_height_url", 0))
        assertEquals(2, reread.getPositionLandscape())
    }
}
