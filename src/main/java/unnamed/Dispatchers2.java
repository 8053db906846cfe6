// Stands for kotlinx.coroutines.Dispatchers.Default (the callers read it under several field names) and
// kotlinx.coroutines.flow.FlowKt.collectLatest (run): each member only forwards.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class Dispatchers2 {
    /**
     * Read once when the class loads; every field below aliases this same object, so any two of
     * them compare equal by identity.
     */
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;
    public static final CoroutineDispatcher Default = DEFAULT;
    public static final CoroutineDispatcher INSTANCE = DEFAULT;
    public static final CoroutineDispatcher instance = DEFAULT;
    public static final CoroutineDispatcher primary = DEFAULT;
    /**
     * main, MAIN and IO are Default as well, not the main or IO dispatchers, so work given to them
     * runs on Default's threads.
     */
    public static final CoroutineDispatcher main = DEFAULT;
    public static final CoroutineDispatcher MAIN = DEFAULT;
    public static final CoroutineDispatcher IO = DEFAULT;
    public static final CoroutineDispatcher a = DEFAULT;

    /**
     * Collects flow and, on each new value, cancels the action still running for the previous
     * value before starting it again; called from Java, it may return COROUTINE_SUSPENDED and
     * finish later through the continuation.
     */
    public static Object run(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }
}
