/*
 * Streams a count from the "settings" table into a preference summary. Each emitted count is
 * formatted with the all-sites title and allMax into the summary template.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.R
import unnamed.QueryFlows
import unnamed.QueryLogger
import unnamed.QueryMapper
import unnamed.SiteSettingsDelegateImpl

private suspend fun PrivacySettingsFragment.SiteSettingsFragment.launchCoroutine(preference: Preference){
    // The cast only works if the delegate is a SiteSettingsDelegateImpl; any other type throws
    // ClassCastException.
    val queries = (siteSettingsDelegate as SiteSettingsDelegateImpl).queries
    val allCountStream = QueryFlows.createFlow(
        queries.database.driver,
        false,
        arrayOf("settings"),
        QueryMapper(17)
    )
    // Reports the query on the "settings" table to the query logger
    (queries.logger as QueryLogger).logQuery("settings", "allCountStream", emptyArray<Any?>().toList(), 0L)
    // collect keeps running while the flow emits, so code after it runs only once the flow
    // completes or the coroutine is cancelled.
    allCountStream.collect { count ->
        preference.summary = getString(
            R.string.site_settings_preference_all_summary_template,
            count,
            getString(R.string.settings_site_all_title),
            allMax
        )
    }
}
