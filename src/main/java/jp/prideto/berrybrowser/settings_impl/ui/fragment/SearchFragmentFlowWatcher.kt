package jp.prideto.berrybrowser.settings_impl.ui.fragment

import unnamed.fl2
import unnamed.g87
import unnamed.ix5
import unnamed.j21
import unnamed.mb0
import unnamed.mk6
import unnamed.p01
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Hands mk6.a to searchEngineSummary through b. h runs a fresh copy from n and ignores the j21
 * argument.
 */
class SearchFragmentFlowWatcher(val fragment: BrowserSettingsFragment.SearchFragment, completion: p01<Any?>?): ix5(2, completion), fl2<Any?, Any?, Any?> {
    var resumed = false

    override fun h(p1: Any?, p2: Any?) = (n(p2 as p01<*>, p1 as j21) as SearchFragmentFlowWatcher).q(mk6.a)

    override fun n(completion: p01<*>, value: Any?) = SearchFragmentFlowWatcher(fragment, completion as p01<Any?>)

    override fun q(result: Any?): Any? {
        when (resumed) {
            false -> {
                g87.M(result)
                val vy = fragment.searchEngineSummary
                resumed = true
                // A COROUTINE_SUSPENDED result is passed up unchanged; the later resume re-enters
                // q with resumed true.
                if (vy.b(mk6.a, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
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
