package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.settings.ui.preference.IntListPreference

/**
 * The dialog of the settings/ui/preference IntListPreference named by the key: one row per entry,
 * the stored value's row checked; a tap stores that row's entryValues int and closes the dialog.
 */
class ListDialogFragment() : CustomDialogFragment() {
    constructor(key: String?) : this() {
        arguments = bundleOf("key" to key)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val screen = targetFragment as PreferenceFragmentCompat
        val preference = checkNotNull(screen.findPreference<IntListPreference>(requireArguments().getString("key")!!))
        val checked = preference.entryValues.indexOf(preference.sharedPreferences!!.getInt(preference.key, 0))
        return AlertDialog.Builder(requireContext())
            .setTitle(preference.dialogTitle)
            .setSingleChoiceItems(preference.entries, checked) { dialog, which ->
                preference.sharedPreferences!!.edit().putInt(preference.key, preference.entryValues[which]).apply()
                screen.listView.adapter?.notifyDataSetChanged() // the row's summary shows the new entry
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
