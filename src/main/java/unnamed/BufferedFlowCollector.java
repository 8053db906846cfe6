/*
 * Channel-backed flow stage that keeps a shared source coroutine and passes buffer size, overflow
 * policy, context and resolver to its base class. Collection runs a DoWorkBlock bound to this
 * stage and the downstream collector through CoroutineLaunchers.withContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class BufferedFlowCollector extends ChannelFlowBase {

    public final MultiPurposeCoroutine source;

    public BufferedFlowCollector(MultiPurposeCoroutine source, SuspendResolver resolver, CoroutineContext context, int bufferSize, BufferSettings onBufferOverflow) {
        super(bufferSize, onBufferOverflow, context, resolver);
        this.source = source;
    }

    @Override
    public final ChannelFlow copy(CoroutineContext context, int kind, BufferSettings onBufferOverflow) {
        return new BufferedFlowCollector(this.source, this.resolver, context, kind, onBufferOverflow);
    }

    @Override
    public final Object doWork(FlowCollector downstream, Continuation continuation) {
        DoWorkBlock secondaryBlock;
        secondaryBlock = new DoWorkBlock(this, downstream, null);
        Object result = CoroutineLaunchers.withContext(secondaryBlock, continuation);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
