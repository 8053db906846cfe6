package jp.prideto.berrybrowser.settings

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.fragment.AdBlockSettingsFragment
import jp.prideto.berrybrowser.settings.ui.preference.FlagIntPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A flag preference on a settings screen opens its dialog; the checked flags are stored as bits and read back. */
@RunWith(RobolectricTestRunner::class)
class FlagPreferenceTest {
    @Test
    fun checkedFlagsAreStoredAsBits() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        val fragment = AdBlockSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.entries, "@array/options_orientation").build()
        val preference = FlagIntPreference(activity, attrs).apply { key = "flag_test" }
        fragment.preferenceScreen.addPreference(preference)

        preference.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("flag_test") as DialogFragment).dialog as AlertDialog
        dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0)
        dialog.listView.performItemClick(dialog.listView.getChildAt(2), 2, 2)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(5, activity.getSharedPreferences("main", 0).getInt("flag_test", 0))
        val reread = FlagIntPreference(activity, attrs).apply { key = "flag_test" }
        fragment.preferenceScreen.addPreference(reread)
        assertEquals(5, reread.value)
    }
}
