/*
 * Function reference to UpdateFlow.processResultSelectReceiveCatching that wraps the raw result of
 * a select on a channel receive in an OptionalValue. The closed marker is first replaced by a
 * Closed that holds the flow's close cause.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ProcessResultFunction extends FunctionReferenceBase implements SuspendFunction3 {
    public static final ProcessResultFunction INSTANCE = new ProcessResultFunction(3, UpdateFlow.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object receiver, Object select, Object result) {
        UpdateFlow flow = (UpdateFlow) receiver;
        AtomicLongFieldUpdater updater = UpdateFlow.updater;
        // A closed channel is reported with its close cause.
        if (result == ChannelUtils.CLOSED) {
            Throwable cause = flow.closeCause();
            result = new Closed(cause);
        }
        return new OptionalValue(result);
    }

    public ProcessResultFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
