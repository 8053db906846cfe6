/*
 * Drives the settings activity under Robolectric. An intent extra selects the speed dial root, and
 * the speed dial fragment is found in the activity's container. Its search-action row is clicked
 * so the list dialog it raises can be answered. The main looper is idled after setup and after the
 * pick, so posted work lands before the checks. The stored action and the cache's updatedAt live
 * in SettingsHolder, which is shared process-wide state, so the test seeds updatedAt with a
 * nonzero value first.
 */
package jp.prideto.berrybrowser.settings

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.activity.SettingsActivity
import jp.prideto.berrybrowser.settings.ui.fragment.SpeedDialSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.SettingsHolder
import unnamed.SettingsRoot

/** The settings activity opened on its speed dial root: the search action picked there is stored and a change marks the cache stale. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Test
    fun speedDialSearchActionIsStoredAndChangesMarkCacheStale() {
        val intent = Intent().putExtra("SettingsActivity.extra.SETTINGS_ROOT", SettingsRoot.SPEED_DIAL)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as SpeedDialSettingsFragment
        // Seeded with 5, so a later read of 0 can only come from the preference change resetting
        // it.
        SettingsHolder.speedDialCache.updatedAt = 5L

        fragment.findPreference<Preference>("search_action_settings")!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Row 1 of the dialog's list is the pick that must be stored as "OPEN_URL".
        dialog.listView.performItemClick(dialog.listView, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("OPEN_URL", SettingsHolder.speedDial.searchActionType)
        // The change is written through the fragment's own SharedPreferences with commit rather
        // than apply, so the write is done before the next line reads the cache.
        fragment.preferenceManager.sharedPreferences!!.edit().putInt("speed_dial_font_size_percentage", 120).commit()
        assertEquals(0L, SettingsHolder.speedDialCache.updatedAt)
    }
}
