package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.settings.ui.preference.FlagIntPreference

/**
 * The dialog of the settings/ui/preference FlagIntPreference named by the key: one check box per
 * entry over the preference's flags; OK copies the checks back and stores the packed value.
 */
class FlagDialogFragment() : CustomDialogFragment() {
    constructor(key: String?) : this() {
        arguments = bundleOf("key" to key)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val preference = checkNotNull(
            (targetFragment as PreferenceFragmentCompat).findPreference<FlagIntPreference>(requireArguments().getString("key")!!)
        )
        val entries = requireContext().resources.getStringArray(preference.entriesRes)
        val checked = preference.flags.copyOf(entries.size)
        return AlertDialog.Builder(requireContext())
            .setTitle(preference.dialogTitle)
            .setMultiChoiceItems(entries, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                checked.copyInto(preference.flags)
                preference.persistInt(preference.value)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
