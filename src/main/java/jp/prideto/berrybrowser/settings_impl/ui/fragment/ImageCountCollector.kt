/*
 * Ties a preference's summary to a count read from the settings table. It takes the DAO behind the
 * fragment's site-settings delegate, builds a flow from its database with QueryFlows.createFlow,
 * logs the stream as imageCountStream and then hands every emitted value to
 * SiteCountSummaryUpdate2.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment.SiteSettingsFragment
import unnamed.ArrayUtils
import unnamed.DbQueryLogger
import unnamed.Monitor
import unnamed.QueryFlows
import unnamed.QueryLogConfig
import unnamed.SettingsQueryFunction
import unnamed.SiteSettingsDelegateImpl

class ImageCountCollector(private val preference: Preference, private val fragment: SiteSettingsFragment) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless the delegate is a SiteSettingsDelegateImpl.
        val dao = (fragment.siteSettingsDelegate as SiteSettingsDelegateImpl).dao
        val args = arrayOf<Any?>()
        // Observe the count query on the "settings" table as a flow
        val countFlow = QueryFlows.createFlow(dao.databaseHolder.database, false, arrayOf("settings"), SettingsQueryFunction(20))
        // The monitor must also be a DbQueryLogger for the log call, which runs once, before
        // collection starts, with an empty argument list and 0L.
        val monitor = dao.monitor as Monitor
        val argList = args.asList()
        val logLevel = QueryLogConfig.level
        (monitor as DbQueryLogger).log("settings", "imageCountStream", argList, 0L)
        // Suspends while the flow keeps emitting, so invoke returns only when the flow ends or the
        // coroutine is cancelled.
        countFlow.collect(SiteCountSummaryUpdate2(preference, fragment))
    }
}
