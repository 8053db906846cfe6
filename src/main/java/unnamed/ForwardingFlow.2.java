package unnamed;

/**
 * Collects upstream through a FilteredFlow built from collector, handler, flag and options.
 */
public final class ForwardingFlow implements SuspendResolver {
    public final SuspendResolver upstream;
    public final RoomDatabase2 handler;
    public final boolean flag;
    public final u32 options;

    public ForwardingFlow(SuspendResolver upstream, RoomDatabase2 handler, boolean flag, u32 options) {
        this.upstream = upstream;
        this.handler = handler;
        this.flag = flag;
        this.options = options;
    }

    @Override
    public final Object resolve(FlowCollector2 collector, Continuation continuation) {
        SuspendResolver suspendResolver = this.upstream;
        Object result = suspendResolver.resolve(new FilteredFlow(collector, this.handler, this.flag, this.options), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any completed result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
