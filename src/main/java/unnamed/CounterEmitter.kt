/*
 * Coroutine body that ignores its scope and publishes the owner tab's current counter value to the
 * shared CounterEvents.updates flow each time it is invoked.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CounterEmitter(private val owner: BrowserTab) : suspend (CoroutineScope) -> Unit {
    /** TabWebViewClient's form (tab, the compiled lambda's continuation slot, kind). */
    constructor(owner: BrowserTab, completion: Continuation<*>?, kind: Int) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = emit()

    suspend fun emit() {
        CounterEvents.updates.emit(owner.counter.value)
    }
}
