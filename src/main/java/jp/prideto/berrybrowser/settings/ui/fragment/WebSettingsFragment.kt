/*
 * Shows the web settings screen. It binds to the "main" SharedPreferences file, attaches a click
 * listener to the user agent entry and gives the page zoom entry a formatted summary. The user
 * agent summary comes from looking up the stored ID in the Koin-provided UserAgentCollection.
 */
package jp.prideto.berrybrowser.settings.ui.fragment

import android.os.Bundle
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import unnamed.AppContainer
import unnamed.SettingsPreferenceClickListener
import unnamed.SummaryProviders
import unnamed.UserAgentCollection
import org.koin.android.ext.android.inject

class WebSettingsFragment : BasePreferenceFragment() {
    /**
     * Kept as the Lazy returned by inject. getUserAgents reads its value, which resolves it
     * through Koin on the first call.
     */
    val userAgentRepo = inject<UserAgentCollection>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.apply {
            sharedPreferencesName = "main"
        }

        setPreferencesFromResource(R.xml.prefs_web, rootKey)

        checkNotNull(findPreference<Preference>("user_agent")).apply {
            onPreferenceClickListener = SettingsPreferenceClickListener(this@WebSettingsFragment, 18)
        }
        checkNotNull(findPreference<Preference>("default_page_zoom")).apply {
            summaryProvider = SummaryProviders.PAGE_ZOOM
        }
        // Must run after inflation, because it looks up the "user_agent" entry.
        updateUserAgentSummary()
    }

    fun getUserAgents(): UserAgentCollection {
        return userAgentRepo.value as UserAgentCollection
    }

    fun updateUserAgentSummary() {
        val userAgentId = AppContainer.instance.webViewSettings.userAgentId2
        // Matches on entryId. If no agent has the stored ID, the summary falls back to a fixed
        // string.
        val agent = getUserAgents().find { it.entryId == userAgentId }
        checkNotNull(findPreference<Preference>("user_agent")).summary = agent?.name
                ?: getString(2131755289)
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
