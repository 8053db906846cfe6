/*
 * Adds one custom dialog preference at a time to an AdBlockSettingsFragment that serves only as a
 * host screen, then clicks it to open its dialog. Each test works the dialog's list or sliders and
 * checks two things: the int stored under the preference's key in the "main" file, and the summary
 * shown afterwards. openDialog() finds the dialog through the DialogFragment the preference shows,
 * tagged with its own key. ok() presses the positive button and drains the main looper so the
 * value is written before the asserts.
 */
package jp.prideto.berrybrowser.settings

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import com.google.android.material.slider.Slider
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.fragment.AdBlockSettingsFragment
import jp.prideto.berrybrowser.settings.ui.preference.FlagIntPreference
import jp.prideto.berrybrowser.settings.ui.preference.HsvColorPreference
import jp.prideto.berrybrowser.settings.ui.preference.IntSeekBarPreference
import jp.prideto.berrybrowser.settings.ui.preference.SelectIntPreference
import jp.prideto.berrybrowser.settings.ui.preference.StrToIntListPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A dialog preference on a settings screen opens its dialog; what is picked there is stored and read back. */
@RunWith(RobolectricTestRunner::class)
class DialogPreferencesTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Property initialisers run before the init block, in declaration order, so activity and
     * fragment both exist when the transaction below runs.
     */
    private val fragment = AdBlockSettingsFragment()

    init {
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun openDialog(preference: Preference): AlertDialog {
        // Adding the preference to the screen attaches it to the fragment's PreferenceManager.
        // That gives it somewhere to persist and lets a click open its dialog.
        fragment.preferenceScreen.addPreference(preference)
        preference.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.findFragmentByTag(preference.key) as DialogFragment).dialog as AlertDialog
    }

    private fun ok(dialog: AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun checkedFlagsAreStoredAsBits() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.entries, "@array/options_orientation").build()
        val dialog = openDialog(FlagIntPreference(activity, attrs).apply { key = "flag_test" })
        // Rows 0 and 2 are checked; their bits, 1 and 4, add up to the 5 asserted below.
        dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0)
        dialog.listView.performItemClick(dialog.listView.getChildAt(2), 2, 2)
        ok(dialog)

        assertEquals(5, activity.getSharedPreferences("main", 0).getInt("flag_test", 0))
        // A fresh preference with the same key reads the stored mask once attached, so the value
        // is shown to survive outside the dialog.
        val reread = FlagIntPreference(activity, attrs).apply { key = "flag_test" }
        fragment.preferenceScreen.addPreference(reread)
        assertEquals(5, reread.value)
    }

    @Test
    fun sliderValueIsStoredAndSummarised() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.minimum, "10").addAttribute(R.attr.maximum, "50").addAttribute(R.attr.step, "5").build()
        val preference = IntSeekBarPreference(activity, attrs).apply { key = "slider_test" }
        val dialog = openDialog(preference)
        val slider = findSliders(dialog.window!!.decorView).single()
        // With nothing stored, the slider starts at the minimum of 10. 35 is 10 plus five steps of
        // 5, so the slider accepts it.
        assertEquals(10f, slider.value)
        slider.value = 35f
        ok(dialog)

        assertEquals(35, activity.getSharedPreferences("main", 0).getInt("slider_test", 0))
        assertEquals("35", preference.summary)
    }

    @Test
    fun tappedValueIsStoredAndSummarised() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.entryValues, "@array/orientation_values").build()
        val preference = SelectIntPreference(activity, attrs).apply { key = "select_test" }
        val dialog = openDialog(preference)
        // A single tap stores the value without a positive button, so only the looper is drained.
        dialog.listView.performItemClick(dialog.listView.getChildAt(1), 1, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.getSharedPreferences("main", 0).getInt("select_test", -5))
        assertEquals("1", preference.summary)
    }

    @Test
    fun pickedColourIsStoredAndSummarised() {
        val preference = HsvColorPreference(activity).apply { key = "colour_test" }
        val dialog = openDialog(preference)
        val sliders = findSliders(dialog.window!!.decorView)
        // Sliders come back in view-tree order, taken here as hue, saturation and value. Hue 120
        // at full saturation and value is opaque green, 0xFF00FF00.
        sliders[0].value = 120f // green
        sliders[1].value = 1f
        sliders[2].value = 1f
        ok(dialog)

        assertEquals(0xFF00FF00.toInt(), activity.getSharedPreferences("main", 0).getInt("colour_test", 0))
        assertEquals("#FF00FF00", preference.summary)
    }

    @Test
    fun tappedEntryStoresItsValueAndShowsItsLabel() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.entries, "@array/options_orientation")
            .addAttribute(android.R.attr.entryValues, "@array/orientation_values").build()
        val preference = StrToIntListPreference(activity, attrs).apply { key = "list_test" }
        val dialog = openDialog(preference)
        // The stored int comes from the entry values at the tapped position, not from the position
        // itself: row 3 stores 4, and the summary shows that row's label.
        dialog.listView.performItemClick(dialog.listView.getChildAt(3), 3, 3)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(4, activity.getSharedPreferences("main", 0).getInt("list_test", 0))
        assertEquals("Sensor", preference.summary)
    }

    /**
     * Depth-first collection of every Slider below the view, in child order; a leaf that is not a
     * Slider yields an empty list.
     */
    private fun findSliders(view: View): List<Slider> =
        if (view is Slider) listOf(view) else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { findSliders(group.getChildAt(it)) } } ?: emptyList()
}
