package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A buffered operator over a flow; or, built with the (upstream, handler, flag, options)
 * constructor, a filtering flow:
 * Collects upstream through a FilteredFlow built from collector, handler, flag and options.
 */
public final class ForwardingFlow extends FlowOperatorBase implements SuspendResolver {
    public final SuspendResolver upstream;
    public final RoomDatabase handler;
    public final boolean flag;
    public final u32 options;

    public ForwardingFlow(SuspendResolver suspendResolver, CoroutineContext coroutineContext2, int i, OverflowPolicy overflowPolicy, int i2) {
        super((i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? OverflowPolicy.SUSPEND : overflowPolicy, (i2 & 2) != 0 ? DefaultContext.instance : coroutineContext2, suspendResolver);
        this.upstream = null;
        this.handler = null;
        this.flag = false;
        this.options = null;
    }

    public ForwardingFlow(SuspendResolver upstream, RoomDatabase handler, boolean flag, u32 options) {
        super(-3, OverflowPolicy.SUSPEND, DefaultContext.instance, upstream);
        this.upstream = upstream;
        this.handler = handler;
        this.flag = flag;
        this.options = options;
    }

    @Override
    public final BufferedChannelFlow copy(CoroutineContext coroutineContext2, int i, OverflowPolicy overflowPolicy) {
        // A filtering flow is buffered as a whole, so the copy still collects through the filter.
        if (this.upstream != null) {
            return new ForwardingFlow(i, overflowPolicy, coroutineContext2, this);
        }
        return new ForwardingFlow(i, overflowPolicy, coroutineContext2, this.flow);
    }

    @Override
    public final SuspendResolver getFlow() {
        return this.flow;
    }

    @Override
    public final Object flowCollect(FlowCollector flowCollector2, ResumeHandle continuation) {
        Object resolve = this.flow.resolve(flowCollector2, continuation);
        return resolve == SuspendState.COROUTINE_SUSPENDED ? resolve : Unit.INSTANCE;
    }

    public ForwardingFlow(int i, OverflowPolicy overflowPolicy, CoroutineContext coroutineContext2, SuspendResolver suspendResolver) {
        super(i, overflowPolicy, coroutineContext2, suspendResolver);
        this.upstream = null;
        this.handler = null;
        this.flag = false;
        this.options = null;
    }

    @Override
    public final Object resolve(FlowCollector collector, Continuation continuation) {
        // Only a filtering flow collects here; the buffered operator collects as its base does.
        if (this.upstream == null) {
            return super.resolve(collector, continuation);
        }
        SuspendResolver suspendResolver = this.upstream;
        Object result = suspendResolver.resolve(new FilteredFlow(collector, this.handler, this.flag, this.options), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any completed result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
