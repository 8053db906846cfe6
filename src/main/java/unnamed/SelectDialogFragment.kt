package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.settings.ui.preference.SelectIntPreference

/**
 * The dialog of the settings/ui/preference SelectIntPreference named by the key: one row per
 * value of its entryValues, the stored one checked; a tapped row is stored and closes the dialog.
 */
class SelectDialogFragment() : CustomDialogFragment() {
    constructor(key: String?) : this() {
        arguments = bundleOf("key" to key)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val preference = checkNotNull(
            (targetFragment as PreferenceFragmentCompat).findPreference<SelectIntPreference>(requireArguments().getString("key")!!)
        )
        val values = preference.entryValues
        val current = values.indexOf(preference.sharedPreferences!!.getInt(preference.key, 0))
        return AlertDialog.Builder(requireContext())
            .setTitle(preference.dialogTitle)
            .setSingleChoiceItems(values.map { it.toString() }.toTypedArray(), current) { dialog, which ->
                preference.persistInt(values[which])
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
