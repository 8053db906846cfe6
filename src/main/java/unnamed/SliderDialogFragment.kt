package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.slider.Slider
import jp.prideto.berrybrowser.settings.ui.preference.FloatSeekBarPreference

/**
 * The dialog of the settings/ui/preference FloatSeekBarPreference named by the key: a slider over
 * the preference's min..max in its steps, at the stored value; OK stores the slider's value.
 */
class SliderDialogFragment() : CustomDialogFragment() {
    constructor(key: String?) : this() {
        arguments = bundleOf("key" to key)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val screen = targetFragment as PreferenceFragmentCompat
        val preference = checkNotNull(screen.findPreference<FloatSeekBarPreference>(requireArguments().getString("key")!!))
        val slider = Slider(requireContext()).apply {
            valueFrom = preference.min
            valueTo = preference.max
            stepSize = preference.step
            value = preference.sharedPreferences!!.getFloat(preference.key, preference.min).coerceIn(preference.min, preference.max)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(preference.dialogTitle)
            .setView(slider)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                preference.sharedPreferences!!.edit().putFloat(preference.key, slider.value).apply()
                screen.listView.adapter?.notifyDataSetChanged() // the row's summary shows the new value
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
