package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The site list's rows (SiteViewModel.sites) as CoroutineTask kind 26 publishes its first load into them: called from
 * the hub's state machine with its own continuation. A state flow's value never suspends.
 */
class SiteRows(@JvmField val flow: MutableStateFlow<Any?>) {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        flow.value = value
        return Unit
    }
}
