package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Continuation that also receives keyed events and jobs, each with a three-argument callback, plus
 * error and completion signals.
 */
public interface ChannelConsumer extends Continuation {
    void onEvent(Object key, Function3 callback);

    Job2 startJob(Object key, Function3 callback);

    boolean onError(Throwable throwable);

    void onComplete(Object key);
}
