/*
 * Builds a query flow from the fragment's site settings queries, passing their database driver and
 * the settings table name, and logs it as audioCountStream. It then collects that flow into a
 * SiteExceptionsSummary bound to this preference and fragment, suspending for as long as
 * collection runs.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import unnamed.QueryDefaults
import unnamed.QueryLogger
import unnamed.SettingsQueryLambda
import unnamed.SiteSettingsRepository
import unnamed.SiteSettingsHolder
import kotlinx.coroutines.flow.collect
import unnamed.createQueryFlow

suspend fun Preference.SiteAudioCountCollector(
    fragment: PrivacySettingsFragment.SiteSettingsFragment
) {
    // Throws ClassCastException if the delegate is not a SiteSettingsHolder.
    val settingsQueries = (fragment.siteSettingsDelegate as SiteSettingsHolder).queries
    val args = arrayOf<Any?>()
    val countFlow = createQueryFlow(
        settingsQueries.database.driver,
        arrayOf("settings"),
        SettingsQueryLambda(2, null, 10)
    )
    val queryObserver = settingsQueries.queryObserver
    val queryContext = QueryDefaults.context
    // Reports the query to the logger before its flow is collected.
    (queryObserver as QueryLogger).logQuery("settings", "audioCountStream", args, 0L)
    countFlow.collect(SiteExceptionsSummary(this, fragment))
}
