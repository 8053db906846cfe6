package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import unnamed.fl2
import unnamed.g87
import unnamed.ix5
import unnamed.j21
import unnamed.mb0
import unnamed.mk6
import unnamed.p01
import unnamed.wi6
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Passes the fragment and a SiteSettingsCameraCountCollector to wi6.M. That collector's own start
 * builds the query flow.
 */
class SiteSettingsCollectorLauncher(
    completion: p01<Any?>?,
    val preference: Preference,
    val fragment: PrivacySettingsFragment.SiteSettingsFragment
) :
    ix5(2, completion),
    fl2<Any?, Any?, Any?> {
    var resumed = false

    override fun h(p1: Any?, p2: Any?) =
        (n(p2 as p01<*>, p1 as j21) as SiteSettingsCollectorLauncher).q(mk6.a)

    override fun n(completion: p01<*>, value: Any?) =
        SiteSettingsCollectorLauncher(completion as p01<Any?>, preference, this.fragment)

    override fun q(result: Any?): Any? {
        when (resumed) {
            false -> {
                g87.M(result)
                val t = fragment

                val x = SiteSettingsCameraCountCollector(null, preference, t)

                resumed = true
                // Suspends for as long as wi6.M runs the inner block; on resume q only returns
                // mk6.a.
                if (wi6.M(t, x, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            true -> {
                g87.M(result)
            }
            else -> {
                mb0.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        return mk6.a
    }
}
