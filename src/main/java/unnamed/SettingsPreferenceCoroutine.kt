/*
 * Kind 0 collects the remote-config string flow and hands each value to a WarningPreferenceToggle
 * for the preference. Any other kind passes Preconditions.awaitLifecycle a block that runs kind 0.
 */
package unnamed

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment

class SettingsPreferenceCoroutine(var fragment: MainSettingsFragment, var preference: Preference, var kind: Int) {
    suspend fun run() {
        when ((kind)) {
            0 -> {
                val configFlow: kotlinx.coroutines.flow.StateFlow<String> = (fragment.remoteConfig as RemoteConfigImpl).values
                CoroutineUtils.collectEach(configFlow, WarningPreferenceToggle(fragment, preference, null))
            }
            else -> {
                Preconditions.awaitLifecycle(fragment, { SettingsPreferenceCoroutine(fragment, preference, 0).run() })
            }
        }

    }
}
