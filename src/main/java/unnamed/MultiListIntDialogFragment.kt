/*
 * Shows a multi-choice dialog for the MultiListIntPreference whose key is in the arguments, and
 * writes the choices back only when OK is pressed.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.settings.ui.preference.MultiListIntPreference

/**
 * The dialog of the settings/ui/preference MultiListIntPreference named by the key: one check box
 * per entry over its checkedItems; OK copies the checks back and stores the bitmask.
 */
class MultiListIntDialogFragment() : CustomDialogFragment() {
    /**
     * The key goes in the arguments so that a fragment rebuilt through the empty constructor still
     * finds its preference.
     */
    constructor(key: String?) : this() {
        arguments = bundleOf("key" to key)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val preference = checkNotNull(
            (targetFragment as PreferenceFragmentCompat).findPreference<MultiListIntPreference>(requireArguments().getString("key")!!)
        )
        val entries = requireContext().resources.getStringArray(preference.entriesResId)
        // Edits go to this copy, so cancel leaves the preference untouched. copyOf pads with false
        // or truncates to the entry count: three stored flags and five entries give two extra
        // unchecked boxes.
        val checked = preference.checkedItems.copyOf(entries.size)
        return AlertDialog.Builder(requireContext())
            .setTitle(preference.dialogTitle)
            .setMultiChoiceItems(entries, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                checked.copyInto(preference.checkedItems)
                // The copied checks are stored as one int through getBitmask.
                preference.persistInt(preference.getBitmask())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
