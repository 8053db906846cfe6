/*
 * Builds and holds the parts of one session: a StateMachine run on the first coroutine context, a
 * ready flag that starts false, atomic slots for an error and a pending value, a listener list and
 * a counter. stateFlow is built from the state machine's listeners through FlowTransform,
 * DataStoreTransform and TableCursor, then shared through AttributeHelper in the AppModule scope.
 * The state machine must exist before that pipeline, because the pipeline reads its listeners and
 * channel.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionState {
    public final gb1 colorSpaces;
    public final ModifierChain modifierChain;
    public final StateHandler handler;
    public final c21 dispatcher;
    public final LazyMatrix throttle;
    public final MutableStateFlow readyState;
    public final AtomicReference errorRef;
    public final StateMachine stateMachine;
    public final Bridge bridge;
    public final AtomicInteger counter;
    public final DataFlow stateFlow;
    public final AtomicReference pendingRef;
    public final CopyOnWriteArrayList listeners;
    /**
     * refCount is a plain int starting at 0, unlike the atomic counter.
     */
    public int refCount;

    public SessionState(gb1 modelStorage, ModifierChain modelComponent, c21 coroutineContext, c21 coroutineContext2) {
        this.colorSpaces = modelStorage;
        this.modifierChain = modelComponent;
        this.dispatcher = coroutineContext2;
        // The flag starts false and nothing in this constructor sets it.
        this.readyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.errorRef = new AtomicReference(null);
        StateMachine stateMachineSession = new StateMachine(this, coroutineContext);
        this.stateMachine = stateMachineSession;
        this.counter = new AtomicInteger(0);
        DataFlow flowStateIn = AttributeHelper.create(new FlowTransform(stateMachineSession.listeners, (byte) 1), -1);
        // this is passed in while pendingRef, listeners, handler, throttle and bridge are still
        // null, so the transform must not read them during construction.
        DataStoreTransform dataStage = new DataStoreTransform(flowStateIn, null, this);
        TableCursor pipingTransform = new TableCursor(dataStage, (byte) 5);
        Dispatcher3 coroutineScope = DispatchersHolder.DEFAULT;
        this.stateFlow = AttributeHelper.share(pipingTransform, AppModule.INSTANCE);
        bf5 channel = stateMachineSession.channel;
        // This wrapper is built around the state machine's channel but is not stored in a field.
        new FlowCollectorWrapper(channel, null);
        this.pendingRef = new AtomicReference(null);
        this.listeners = new CopyOnWriteArrayList();
        // handler, throttle and bridge are built last, so every field they might read from this is
        // already set.
        this.handler = new StateHandler(this, (byte) 4);
        ThrottleConfig augmentedWebRefreshDetector = new ThrottleConfig((byte) 10);
        this.throttle = new LazyMatrix(augmentedWebRefreshDetector);
        this.bridge = new Bridge(this);
    }
}
