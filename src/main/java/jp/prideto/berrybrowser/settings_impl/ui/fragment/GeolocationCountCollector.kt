/*
 * Builds a stream over the "settings" table from the fragment's site settings repository, logs the
 * geolocationCountStream query with an empty argument list, then collects the stream into a
 * GeolocationSummaryAction holding the preference and this fragment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference

import unnamed.ArrayUtils
import unnamed.CoroutineUtils
import unnamed.DbQueryLogger
import unnamed.DurationUtils
import unnamed.QueryFlows
import unnamed.QueryLogger
import unnamed.SettingsQueryFunction
import unnamed.SiteSettingsRepository

/**
 * Builds the geolocation count stream on the "settings" table, logs the query
 * and collects the stream for [preference].
 */
suspend fun PrivacySettingsFragment.SiteSettingsFragment.GeolocationCountCollector(preference: Preference) {
    // The cast requires the delegate to be a SiteSettingsRepository; any other type throws
    // ClassCastException before any query is built.
    val queries = (siteSettingsDelegate as SiteSettingsRepository).queries
    val arguments = arrayOf<Any>()
    val expressionStream = QueryFlows.createFlow(queries.driver.database, false, arrayOf("settings"), SettingsQueryFunction(14))
    val logger = queries.logger as QueryLogger
    val argumentList = arguments.asList()
    val defaultValue = kotlin.time.Duration.Companion
    (logger as DbQueryLogger).log("settings", "geolocationCountStream", argumentList, 0L)
    val action = GeolocationSummaryAction(null, preference, this)
    // The collect call suspends this function until the stream ends or the calling coroutine is
    // cancelled.
    expressionStream.collect(action)
}
