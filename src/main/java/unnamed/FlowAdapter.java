/*
 * Adapts an upstream flow into a ValueProducer by placing a SkipFirstCollector in front of the
 * caller's collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowAdapter implements ValueProducer {
    public final UpstreamFlow upstream;
    public final boolean skipFirst;

    public FlowAdapter(UpstreamFlow upstream, int skipFirst) {
        this.upstream = upstream;
        this.skipFirst = skipFirst != 0;
    }

    @Override
    public final Object execute(ContinuationCallback flowCollector, Continuation continuation) {
        Counter counter = new Counter();
        SkipFirstCollector collector = new SkipFirstCollector(counter, this.skipFirst ? 1 : 0, flowCollector);
        return this.upstream.execute(collector, continuation);
    }
}
