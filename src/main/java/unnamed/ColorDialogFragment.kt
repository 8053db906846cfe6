package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.settings.ui.preference.ColorCodePreference

/**
 * The dialog of the settings/ui/preference ColorCodePreference named by the key: the stored colour
 * code in a text field; OK stores the code as typed (empty = no colour).
 */
class ColorDialogFragment() : CustomDialogFragment() {
    constructor(key: String?) : this() {
        arguments = bundleOf("key" to key)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val screen = targetFragment as PreferenceFragmentCompat
        val preference = checkNotNull(screen.findPreference<ColorCodePreference>(requireArguments().getString("key")!!))
        val field = EditText(requireContext()).apply {
            setText(preference.sharedPreferences!!.getString(preference.key, ""))
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(preference.dialogTitle)
            .setView(field)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                preference.sharedPreferences!!.edit().putString(preference.key, field.text.toString()).apply()
                screen.listView.adapter?.notifyDataSetChanged() // the row's summary shows the new code
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
