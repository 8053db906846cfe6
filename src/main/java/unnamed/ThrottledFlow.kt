/*
 * Collects the upstream flow by wrapping the given callback and source in a ForwardingCollector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class ThrottledFlow(
    private val channel: UpstreamFlow,
    private val source: CollectorHost,
) : FlowCollector2 {
    override suspend fun collect(collector: ContinuationCallback) {
        channel.collect(ForwardingCollector(collector, source))
    }
}
