/*
 * Shows a settings dialog whose slider edits an integer preference, found by key in the target
 * fragment. The chosen value is written only when OK is pressed.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.slider.Slider
import jp.prideto.berrybrowser.settings.ui.preference.IntSeekBarPreference

/**
 * The dialog of the settings/ui/preference IntSeekBarPreference named by the key: a slider over
 * the preference's min..max in its steps, at the stored value; OK stores the slider's value.
 */
class IntSliderDialogFragment() : CustomDialogFragment() {
    /**
     * The key is kept in the arguments, so a fragment recreated through the no-argument
     * constructor still finds its preference.
     */
    constructor(key: String?) : this() {
        arguments = bundleOf("key" to key)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The target fragment must be a PreferenceFragmentCompat that holds this key; otherwise
        // the cast or checkNotNull throws.
        val preference = checkNotNull(
            (targetFragment as PreferenceFragmentCompat).findPreference<IntSeekBarPreference>(requireArguments().getString("key")!!)
        )
        val slider = Slider(requireContext()).apply {
            valueFrom = preference.min.toFloat()
            valueTo = preference.max.toFloat()
            stepSize = preference.step.toFloat()
            // The range is set before the value. A stored value outside min..max is clamped, and a
            // missing one starts at min; for example, with min 0, max 100 and 150 stored, the
            // slider shows 100.
            value = preference.sharedPreferences!!.getInt(preference.key, preference.min).coerceIn(preference.min, preference.max).toFloat()
        }
        // Cancel has no listener, so the stored value stays unchanged.
        return AlertDialog.Builder(requireContext())
            .setTitle(preference.dialogTitle)
            .setView(slider)
            .setPositiveButton(android.R.string.ok) { _, _ -> preference.persistInt(slider.value.toInt()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
