package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.fragment.PrivacySettingsFragment

/**
 * The privacy screen's clear-data entries by kind, as the settings_impl PrivacyClickHandler does
 * them: a check box per kind of data over the stored flags (bit i = row i of clear_data_items),
 * OK stores them: 0 = clear_data_flags, 1 = clear_data_on_exit_flags (read when the app exits).
 */
class PrivacySettingsClickListener(private val fragment: PrivacySettingsFragment, private val kind: Int) :
    Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        val prefs = AppContainer.instance.appPrefs
        val holder = if (kind == 0) prefs.clearDataFlags else prefs.clearDataOnExitFlags
        val property = AppPrefs.PROPERTIES[if (kind == 0) 4 else 5]
        val items = fragment.resources.getStringArray(R.array.clear_data_items)
        val flags = (holder.getValue(prefs, property) as Number).toInt()
        val checked = BooleanArray(items.size) { flags and (1 shl it) != 0 }
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(preference.title)
            .setMultiChoiceItems(items, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                holder.setValue(prefs, property, checked.indices.filter { checked[it] }.sumOf { 1 shl it })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        return true
    }
}
