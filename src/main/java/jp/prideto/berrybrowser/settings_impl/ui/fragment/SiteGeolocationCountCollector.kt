/*
 * Shows a count from the settings table in a preference summary and updates it as that table
 * changes. It follows the same steps as SiteCountCollector, differing only in the
 * SettingsQueryBlock argument and in logging the query as geolocationCountStream.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import unnamed.QueryContexts
import unnamed.QueryFlows
import unnamed.QueryLogger
import unnamed.SettingsQueryBlock
import unnamed.SiteSettingsHolder

class SiteGeolocationCountCollector(
    private val preference: Preference,
    private val fragment: PrivacySettingsFragment.SiteSettingsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException if the delegate is not a SiteSettingsHolder.
        val queries = (fragment.siteSettingsDelegate as SiteSettingsHolder).queries
        val args = emptyArray<Any?>()
        // Observes the "settings" table and re-emits the count on every change
        val countFlow = QueryFlows.create(queries.databaseHolder.database, arrayOf("settings"), SettingsQueryBlock(2, null, 13))
        val logger = queries.logger
        val queryContext = QueryContexts.shared
        (logger as QueryLogger).log("settings", "geolocationCountStream", args, 0L)
        // Suspends until the flow ends or the scope is cancelled, and each count replaces the
        // previous summary.
        countFlow.collectLatest {
            preference.summary = fragment.getString(R.string.item_count, it)
        }
    }
}
