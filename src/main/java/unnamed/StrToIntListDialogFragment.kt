package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.settings.ui.preference.StrToIntListPreference

/**
 * The dialog of the settings/ui/preference StrToIntListPreference named by the key: one row per
 * entry, the one of the current value checked; a tapped row's value is stored and closes the dialog.
 */
class StrToIntListDialogFragment() : CustomDialogFragment() {
    constructor(key: String?) : this() {
        arguments = bundleOf("key" to key)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val preference = checkNotNull(
            (targetFragment as PreferenceFragmentCompat).findPreference<StrToIntListPreference>(requireArguments().getString("key")!!)
        )
        return AlertDialog.Builder(requireContext())
            .setTitle(preference.dialogTitle)
            .setSingleChoiceItems(preference.entries, preference.values.indexOf(preference.value)) { dialog, which ->
                preference.value = preference.values[which]
                preference.persistInt(preference.value)
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
