// Stands for kotlinx.coroutines.flow's time operators: throttle = Flow.sample (the latest value once per period).
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.sample

object FlowOperators {
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun <T> throttle(flow: Flow<T>, period: Duration): Flow<T> = flow.sample(period)
}
