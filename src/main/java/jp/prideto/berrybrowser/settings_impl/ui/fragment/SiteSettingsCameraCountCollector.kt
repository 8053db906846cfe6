/*
 * Observes the settings table through the site settings delegate's queries and collects it into a
 * SiteMicrophoneSummary for one Preference. q reads the database driver and logger from those
 * queries, builds the observing flow with a QueryMapper, logs the stream name, then hands flow and
 * collector to gb1.j; after a suspension the second pass returns Unit.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope
import androidx.preference.Preference
import unnamed.QueryFlows
import unnamed.QueryLogger
import unnamed.QueryMapper
import unnamed.SiteSettingsDelegate
import unnamed.fl2
import unnamed.g87
import unnamed.gb1
import kotlin.time.Duration
import unnamed.ix5
import unnamed.mb0
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class SiteSettingsCameraCountCollector(
    completion: Continuation<Any?>?,
    val preference: Preference,
    val fragment: PrivacySettingsFragment.SiteSettingsFragment
) : ix5(2, completion), fl2<Any?, Any?, Any?> {
    var resumed = false

    override fun h(p1: Any?, p2: Any?) =
        (n(p2 as Continuation<*>, p1 as CoroutineScope) as SiteSettingsCameraCountCollector).q(Unit)

    override fun n(completion: Continuation<*>, value: Any?) =
        SiteSettingsCameraCountCollector(completion as Continuation<Any?>, preference, fragment)

    override fun q(result: Any?): Any? {
        when (resumed) {
            false -> {
                g87.M(result)
                val t = fragment
                // The delegate is cast to SiteSettingsDelegate; any other type here throws
                // ClassCastException.
                val b = (t.getSiteSettingsDelegate() as SiteSettingsDelegate).queries
                val os = arrayOf<Any?>()
                val pe = QueryFlows.observe(
                    b.database.driver,
                    arrayOf("settings"),
                    QueryMapper(2, null, 11.toByte())
                )
                val a = b.logger
                val marker = Duration.Companion
                (a as QueryLogger).log("settings", "cameraCountStream", os, 0L)
                val w =
                    SiteMicrophoneSummary(null, preference, t)
                resumed = true
                if (gb1.j(pe, w, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            true -> {
                g87.M(result)
            }
            else -> {
                mb0.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        return Unit
    }
}
