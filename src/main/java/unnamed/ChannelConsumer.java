package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Callback contract keyed by a plain Object key; implementations cast the key themselves.
 */
public interface ChannelConsumer extends Continuation {
    void onEvent(Object key, z32 callback);

    Job2 startJob(Object key, z32 callback);

    boolean onError(Throwable throwable);

    void onComplete(Object key);
}
