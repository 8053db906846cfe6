/*
 * Builds a query flow from the fragment's site settings queries, passing their database driver and
 * the settings table name, and logs it as imageCountStream. It then collects that flow into a
 * SiteCountUpdater bound to this preference and fragment, suspending while collection runs.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import unnamed.QueryDefaults
import unnamed.QueryLogger
import unnamed.SettingsQueryLambda
import unnamed.SiteSettingsRepository
import kotlinx.coroutines.flow.collect
import unnamed.createQueryFlow

suspend fun Preference.SiteImageCountCollector(
    fragment: PrivacySettingsFragment.SiteSettingsFragment
) {
    // Casts to SiteSettingsRepository, unlike the audio and popup collectors, which cast to
    // SiteSettingsHolder.
    val settingsQueries = (fragment.siteSettingsDelegate as SiteSettingsRepository).settingsQueries
    val args = arrayOf<Any?>()
    val countFlow = createQueryFlow(
        settingsQueries.database.driver,
        arrayOf("settings"),
        SettingsQueryLambda(2, null, 14)
    )
    val queryObserver = settingsQueries.queryObserver
    val queryContext = QueryDefaults.context
    // Reports the query to the logger before its flow is collected.
    (queryObserver as QueryLogger).logQuery("settings", "imageCountStream", args, 0L)
    countFlow.collect(SiteCountUpdater(this, fragment))
}
