/*
 * A single shared function of three arguments that checks a select-clause receive result. The
 * closed marker becomes the channel's receive exception; any other value is returned unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.jvm.functions.Function3;

public final class ProcessResultSelectReceive extends FunctionReferenceBase implements Function3 {
    public static final ProcessResultSelectReceive INSTANCE = new ProcessResultSelectReceive(3, SelectChannel.class,
            "processResultSelectReceive",
            "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object receiver, Object ignoredParam, Object selectResult) {
        try {
            SelectChannel channel = (SelectChannel) receiver;
            AtomicLongFieldUpdater updater = SelectChannel.stateUpdater;
            channel.getClass();
            // The closed marker is matched by identity, not by equals.
            if (selectResult == ChannelConstants.closedMarker) {
                throw channel.receiveException();
            }
            return selectResult;
        } catch (Throwable thrown) {
            // Anything thrown in the try block, including the receive exception, is rethrown as it
            // is without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public ProcessResultSelectReceive(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
