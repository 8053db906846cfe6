/*
 * Starts a SiteSettingsCameraCountCollector for a Preference inside a block run by wi6.M. q builds
 * that collector with the same preference and fragment and a null completion, and passes it with
 * the fragment and this continuation to wi6.M; when that call suspends, q waits and finishes with
 * Unit on its second pass.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope
import androidx.preference.Preference
import unnamed.fl2
import unnamed.g87
import unnamed.ix5
import unnamed.mb0
import kotlin.coroutines.Continuation
import unnamed.wi6
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SiteSettingsCollectorLauncher(
    completion: Continuation<Any?>?,
    val preference: Preference,
    val fragment: PrivacySettingsFragment.SiteSettingsFragment
) :
    ix5(2, completion),
    fl2<Any?, Any?, Any?> {
    var resumed = false

    override fun h(p1: Any?, p2: Any?) =
        (n(p2 as Continuation<*>, p1 as CoroutineScope) as SiteSettingsCollectorLauncher).q(Unit)

    /**
     * n passes preference and this.fragment on, so every copy started by h targets the same
     * fragment and preference.
     */
    override fun n(completion: Continuation<*>, value: Any?) =
        SiteSettingsCollectorLauncher(completion as Continuation<Any?>, preference, this.fragment)

    override fun q(result: Any?): Any? {
        when (resumed) {
            false -> {
                g87.M(result)
                val t = fragment

                val x = SiteSettingsCameraCountCollector(null, preference, t)

                resumed = true
                // Suspends for as long as wi6.M runs the inner block; on resume q only returns
                // Unit.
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

        return Unit
    }
}
