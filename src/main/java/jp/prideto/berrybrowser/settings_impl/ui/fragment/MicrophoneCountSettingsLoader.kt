/*
 * Keeps the microphone preference's summary showing a count read from the settings table, built
 * with SettingsQueryFunction(18), and logs the query as microphoneCountStream with an empty
 * argument list.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import kotlinx.coroutines.flow.collectLatest
import unnamed.ArrayUtils
import unnamed.QueryFlows
import unnamed.RequestLogSink
import unnamed.SettingsQueryFunction
import unnamed.SiteSettingsDelegateImpl

context(PrivacySettingsFragment.SiteSettingsFragment)
suspend fun microphoneCountSettingsLoader(microphonePreference: Preference) {
    val queries = (siteSettingsDelegate as SiteSettingsDelegateImpl).queries
    val args = arrayOf<Any>()
    // Observes the "settings" table and reports the query to the logger before collecting.
    val countFlow = QueryFlows.createFlow(queries.databaseHolder.database, false, arrayOf("settings"), SettingsQueryFunction(18))
    val argList = args.toList()
    (queries.queryLogger as RequestLogSink).log("settings", "microphoneCountStream", argList, 0L)
    // The call stays suspended while the flow emits, and each count is shown through toString.
    countFlow.collectLatest { count ->
        microphonePreference.summary = count.toString()
    }
}
