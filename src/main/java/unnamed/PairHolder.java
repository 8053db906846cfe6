package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Cannot be instantiated directly; it only holds two shared static MutableSharedFlow instances.
 */
public abstract class PairHolder {
    public static final MutableSharedFlow<Unit> first = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public static final MutableSharedFlow<Unit> second = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
