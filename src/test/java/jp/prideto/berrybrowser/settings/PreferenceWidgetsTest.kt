/*
 * Tests the widgets from preference_widget outside any settings screen. Each test builds a
 * PreferenceManager naming the "main" file, attaches one widget to a screen it creates, and calls
 * the widget's createDialog() with a bare Fragment to get its dialog directly. After a row tap, a
 * switch-frame click, or a slider change plus the positive button, it checks the value under the
 * widget's key in "main" and the summary.
 */
package jp.prideto.berrybrowser.settings

import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.preference_widget.FlagIntPreference
import jp.prideto.berrybrowser.preference_widget.FloatSeekBarPreference
import jp.prideto.berrybrowser.preference_widget.IntListPreference
import jp.prideto.berrybrowser.preference_widget.MasterSwitchPreference
import android.view.LayoutInflater
import androidx.preference.PreferenceViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.android.material.slider.Slider

/** The settings' own preference widgets store what the user picks. */
@RunWith(RobolectricTestRunner::class)
class PreferenceWidgetsTest {
    @Test
    fun pickedRowIsStoredAndReadBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.entries, "@array/options_orientation")
            .addAttribute(android.R.attr.entryValues, "@array/orientation_values")
            .build()
        val manager = PreferenceManager(activity)
        // The file is named before createPreferenceScreen, so a preference added to that screen
        // writes to "main", the file the asserts read.
        manager.sharedPreferencesName = "main"
        val screen = manager.createPreferenceScreen(activity)
        val preference = IntListPreference(activity, attrs).apply { key = "orientation" }
        screen.addPreference(preference)

        // The Fragment is never attached; createDialog only receives it, and the dialog is then
        // shown by hand.
        val dialog = preference.createDialog(Fragment())
        dialog.show()
        // A null view is enough, since the position picks the row. The stored int is row 2's entry
        // value, 0, not the position, and the dialog closes itself after the tap.
        dialog.listView.performItemClick(null, 2, 2)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, activity.getSharedPreferences("main", 0).getInt("orientation", -5))
        assertEquals("Landscape", preference.summary)
        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun tappingTheMasterSwitchRowStoresTheSwitch() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        val manager = PreferenceManager(activity)
        manager.sharedPreferencesName = "main"
        val screen = manager.createPreferenceScreen(activity)
        val preference = MasterSwitchPreference(activity).apply { key = "adblock_enabled" }
        screen.addPreference(preference)
        // The row layout is inflated and bound with a test view holder, which wires up the
        // preference's click handling without a RecyclerView.
        val view = LayoutInflater.from(activity).inflate(preference.layoutResource, null)
        preference.onBindViewHolder(PreferenceViewHolder.createInstanceForTests(view))

        // Clicking the frame flips the stored switch from its default of false to true, and the
        // widget's checked state follows.
        view.findViewById<android.view.View>(R.id.preference_frame)!!.performClick()

        assertEquals(true, activity.getSharedPreferences("main", 0).getBoolean("adblock_enabled", false))
        assertEquals(true, preference.checked)
    }

    @Test
    fun checkedFlagsAreStoredAsOneBitMask() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.entries, "@array/options_orientation")
            .addAttribute(android.R.attr.entryValues, "@array/orientation_values")
            .build()
        val manager = PreferenceManager(activity)
        manager.sharedPreferencesName = "main"
        val screen = manager.createPreferenceScreen(activity)
        // This is the preference_widget FlagIntPreference, not the settings.ui.preference one that
        // DialogPreferencesTest covers.
        val preference = FlagIntPreference(activity, attrs).apply { key = "flags" }
        screen.addPreference(preference)

        val dialog = preference.createDialog(Fragment())
        dialog.show()
        dialog.listView.performItemClick(null, 1, 1)
        dialog.listView.performItemClick(null, 3, 3)
        // Rows 1 and 3 are checked before confirming; the mask asserted below, 18, is 2 + 16.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // bits 1 (Portrait) and 4 (Sensor)
        assertEquals(18, activity.getSharedPreferences("main", 0).getInt("flags", -5))
    }

    @Test
    fun sliderValueIsStoredAndShown() {
        // The dialog builder is the one that the manifest's Application registers at start.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.minimum, "0.5").addAttribute(R.attr.maximum, "2").addAttribute(R.attr.step, "0.5")
            .build()
        val manager = PreferenceManager(activity)
        manager.sharedPreferencesName = "main"
        val screen = manager.createPreferenceScreen(activity)
        val preference = FloatSeekBarPreference(activity, attrs).apply { key = "zoom" }
        screen.addPreference(preference)

        val dialog = preference.createDialog(Fragment())
        dialog.show()
        // Walks the dialog's view tree level by level. Each step maps a level to all children of
        // its ViewGroups, and ifEmpty(null) ends the sequence at the first empty level. Flattening
        // and taking the first Slider therefore gives the shallowest one.
        val slider = generateSequence(listOf<android.view.View>(dialog.window!!.decorView)) { level ->
            level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<Slider>().first()
        // 1.5 lies on the 0.5 step grid that starts at the 0.5 minimum, so the slider accepts it,
        // and the summary shows it as "1.5".
        slider.value = 1.5f
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1.5f, activity.getSharedPreferences("main", 0).getFloat("zoom", -1f))
        assertEquals("1.5", preference.summary)
    }
}
