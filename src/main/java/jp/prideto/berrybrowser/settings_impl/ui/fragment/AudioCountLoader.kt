/*
 * Keeps an audio preference's summary current by building a query flow over the "settings" table
 * and logging the query. Each emitted value is then formatted with audioMax into the summary
 * template.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.R
import unnamed.QueryFlows
import unnamed.QueryLogger
import unnamed.QueryMapper
import unnamed.SiteSettingsDelegateImpl

suspend fun PrivacySettingsFragment.SiteSettingsFragment.audioCountSummaryLoader(preference: Preference){
    // The cast throws ClassCastException if the delegate is not a SiteSettingsDelegateImpl.
    val queries = (siteSettingsDelegate as SiteSettingsDelegateImpl).queries
    val audioCountStream = QueryFlows.createFlow(
        queries.database.driver,
        false,
        arrayOf("settings"),
        QueryMapper(21)
    )
    // Reports the query on the "settings" table to the query logger
    (queries.logger as QueryLogger).logQuery("settings", "audioCountStream", emptyArray<Any?>().toList(), 0L)
    // Each emission overwrites the previous summary, and the call suspends until the flow ends or
    // is cancelled.
    audioCountStream.collect { audioAllowed ->
        preference.summary = getString(R.string.site_settings_preference_audio_summary_template,
        audioAllowed,
        audioMax
        )
    }
}
