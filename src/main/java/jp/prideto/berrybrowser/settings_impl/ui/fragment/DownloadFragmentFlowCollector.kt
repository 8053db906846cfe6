package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope
import unnamed.fl2
import unnamed.g87
import unnamed.ix5
import unnamed.mb0
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Hands Unit to systemDownloadSummary through b. h runs a fresh copy from n and ignores the CoroutineScope
 * argument.
 */
class DownloadFragmentFlowCollector(
    val fragment: BrowserSettingsFragment.DownloadFragment,
    completion: Continuation<Any?>?
) : ix5(2, completion), fl2<Any?, Any?, Any?> {

    var resumed = false

    override fun h(p1: Any?, p2: Any?) =
        (n(p2 as Continuation<*>, p1 as CoroutineScope) as DownloadFragmentFlowCollector).q(Unit)

    override fun n(completion: Continuation<*>, value: Any?) =
        DownloadFragmentFlowCollector(fragment, completion as Continuation<Any?>)

    override fun q(result: Any?): Any? {
        when (resumed) {
            false -> {
                g87.M(result)
                val vy = fragment.systemDownloadSummary
                // Marked before b is called, so a resume after COROUTINE_SUSPENDED skips the call
                // and returns Unit.
                resumed = true
                if (vy.b(Unit, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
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
