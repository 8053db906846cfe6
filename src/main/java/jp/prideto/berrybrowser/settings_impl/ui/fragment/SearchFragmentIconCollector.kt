/*
 * Collects a SearchFragment's searchEngineSummary with a SearchSummaryUpdate bound to the given
 * IconPreference. q hands the flow and that collector to gb1.j with this as continuation; if that
 * call returns without suspending, or a later pass ends, q reports through mb0.n and returns null.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope
import jp.prideto.berrybrowser.preference_widget.IconPreference
import unnamed.fl2
import unnamed.g87
import unnamed.gb1
import unnamed.ix5
import unnamed.mb0
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class SearchFragmentIconCollector(completion: Continuation<Any?>?, val preference: IconPreference, val fragment: BrowserSettingsFragment.SearchFragment): ix5(2, completion), fl2<Any?, Any?, Any?> {
    var resumed = false

    override fun h(p1: Any?, p2: Any?): Any? {
        (n(p2 as Continuation<*>, p1 as CoroutineScope) as SearchFragmentIconCollector).q(Unit)
        // q's own result is dropped: h returns COROUTINE_SUSPENDED whether q suspended, finished
        // or returned null.
        return COROUTINE_SUSPENDED
    }

    override fun n(completion: Continuation<*>, value: Any?) = SearchFragmentIconCollector(completion as Continuation<Any?>, preference, fragment)

    override fun q(result: Any?): Any? {
        when (resumed) {
            false -> {
                g87.M(result)
                val vy = fragment.searchEngineSummary
                // Built with a null completion; preference and fragment are the values this
                // instance was created with, carried over by n.
                val x = SearchSummaryUpdate(null, preference, fragment)
                resumed = true
                if (gb1.j(vy, x, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            true -> {
                g87.M(result)
            }
            else -> {
                mb0.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        mb0.n("SharedFlow never completes, this call should never return.")
        return null
    }
}
