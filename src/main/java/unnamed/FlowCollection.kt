// Stands for kotlinx.coroutines.flow.Flow.collect(FlowCollector) in the static form FragmentViewCollector and BlockRuleObserverCoroutine call.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object FlowCollection {
    suspend fun <T> collectWith(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)
}
