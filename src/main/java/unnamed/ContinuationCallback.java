package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationCallback {
    Object invoke(Object value, Continuation channel);
}
