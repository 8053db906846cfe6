/*
 * Each kind builds a single-choice dialog titled with the clicked preference, checks the row of
 * the currently stored value, and on a tap applies the picked row and dismisses; Cancel closes it
 * with no change.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import jp.prideto.berrybrowser.settings.ui.fragment.BasePreferenceFragment
import jp.prideto.berrybrowser.settings.ui.fragment.WebSettingsFragment

/**
 * Click listener of the settings screens' entries that pick a value in a dialog, by kind:
 * 16 = the display settings' app theme (NightModeOption keys in theme_id; applied at the next start),
 * 17 = the speed dial search action (its types; the stored option is kept), 18 = the web settings' user agent (the default agent, id -1, then the user's agents).
 */
class SettingsPreferenceClickListener(private val fragment: BasePreferenceFragment, private val kind: Int) :
    Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        when (kind) {
            16 -> {
                val options = NightModeOption.values()
                // Labels follow values() order, so the tapped index picks the same option from
                // options; AUTO and DARK have their own strings, and every other option shares
                // one.
                val labels = options.map { fragment.getString(when (it) { NightModeOption.AUTO -> 2131755388; NightModeOption.DARK -> 2131755284; else -> 2131755461 }) }
                val prefs = AppContainer.instance.appPreferences
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(preference.title)
                    .setSingleChoiceItems(labels.toTypedArray(), NightModeOption.findByValue(prefs.appTheme2).ordinal) { dialog, which ->
                        prefs.themeId.setValue(prefs, AppPreferences.properties[0], options[which].key)
                        dialog.dismiss()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
            17 -> {
                // Kind 17 stores nothing itself: the pick goes to the fragment's onAction with the
                // kept option, or an empty one when none is stored; a stored type with no match
                // gives index -1, so no row is checked.
                val listener = fragment as BrowserActionListener
                val types = SearchBrowserAction.Type.values()
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(preference.title)
                    .setSingleChoiceItems(types.map { it.name }.toTypedArray(), types.indexOfFirst { it.name == SettingsHolder.speedDial.searchActionType }) { dialog, which ->
                        listener.onAction(SearchBrowserAction(types[which], SettingsHolder.speedDial.searchActionOption ?: ""))
                        dialog.dismiss()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
            18 -> {
                val screen = fragment as WebSettingsFragment
                val agents = screen.getUserAgents().toList()
                // ids and names run in parallel: with agents whose ids are 5 and 9, ids is [-1, 5,
                // 9], so a stored id 9 checks row 2 and tapping row 0 stores -1.
                val ids = listOf(-1) + agents.map { it.entryId }
                val names = listOf(screen.getString(2131755289)) + agents.map { it.name }
                AlertDialog.Builder(screen.requireContext())
                    .setTitle(preference.title)
                    .setSingleChoiceItems(names.toTypedArray(), ids.indexOf(AppContainer.instance.webViewSettings.userAgentId2)) { dialog, which ->
                        AppContainer.instance.webViewSettings.setUserAgentId(ids[which])
                        screen.updateUserAgentSummary()
                        dialog.dismiss()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }
        // True for any kind, including ones that open nothing, marks the click as handled.
        return true
    }
}
