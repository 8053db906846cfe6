/*
 * Finds the preference through the target fragment by the key in the arguments, splits its stored
 * int colour into hue, saturation and value, and shows one slider per part. OK turns the slider
 * values back with HSVToColor, which gives full alpha, and persists that.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.slider.Slider
import jp.prideto.berrybrowser.settings.ui.preference.HsvColorPreference

/**
 * The dialog of the settings/ui/preference HsvColorPreference named by the key: hue, saturation
 * and value sliders at the stored colour; OK stores the opaque colour they give.
 */
class HsvDialogFragment() : CustomDialogFragment() {
    constructor(key: String?) : this() {
        // Kept in the arguments so the key outlives recreation, which goes through the no-argument
        // constructor.
        arguments = bundleOf("key" to key)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val preference = checkNotNull(
            (targetFragment as PreferenceFragmentCompat).findPreference<HsvColorPreference>(requireArguments().getString("key")!!)
        )
        val hsv = FloatArray(3)
        // A colour not yet stored reads as 0, giving hue, saturation and value all 0.
        Color.colorToHSV(preference.sharedPreferences!!.getInt(preference.key, 0), hsv)
        val sliders = hsv.mapIndexed { i, component ->
            Slider(requireContext()).apply {
                // Hue runs 0 to 360, saturation and value 0 to 1; coercing keeps the start value
                // in range, as Slider rejects one outside it.
                valueTo = if (i == 0) 360f else 1f
                value = component.coerceIn(0f, valueTo)
            }
        }
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            sliders.forEach { addView(it) }
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(preference.dialogTitle)
            .setView(layout)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                preference.persistInt(Color.HSVToColor(sliders.map { it.value }.toFloatArray()))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
