package unnamed;

public final class ForwardingFlow extends FlowOperatorBase {
    public ForwardingFlow(SuspendResolver suspendResolver, CoroutineContext2 coroutineContext2, int i, OverflowPolicy overflowPolicy, int i2) {
        super((i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? OverflowPolicy.SUSPEND : overflowPolicy, (i2 & 2) != 0 ? DefaultContext.instance : coroutineContext2, suspendResolver);
    }

    @Override
    public final BufferedChannelFlow copy(CoroutineContext2 coroutineContext2, int i, OverflowPolicy overflowPolicy) {
        return new ForwardingFlow(i, overflowPolicy, coroutineContext2, this.flow);
    }

    @Override
    public final SuspendResolver getFlow() {
        return this.flow;
    }

    @Override
    public final Object flowCollect(FlowCollector2 flowCollector2, ResumeHandle continuation) {
        Object resolve = this.flow.resolve(flowCollector2, continuation);
        return resolve == SuspendState.COROUTINE_SUSPENDED ? resolve : VoidResult.INSTANCE;
    }

    public ForwardingFlow(int i, OverflowPolicy overflowPolicy, CoroutineContext2 coroutineContext2, SuspendResolver suspendResolver) {
        super(i, overflowPolicy, coroutineContext2, suspendResolver);
    }
}
