package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.Unit;

/**
 * Coroutine body that starts three jobs in the given scope: the bloom index merge, the prefetch
 * refresh and the state update. All three share the same items list and scope instances.
 */
public final class StateMachineTask extends mz4
        implements y32 {

    public final List items;
    public final ba0 scope;
    public final h63 mergeState1;
    public final h63 mergeState2;
    public final h63 mergeState3;
    public final h63 mergeState4;
    public final h63 mergeState5;
    public final h63 mergeState6;
    public final h63 mergeState7;
    public final h63 mergeState8;
    public final hz3 mergeHolder;
    public final fz3 mergeController;
    public final e63 mergeTracker;
    public final d63 mergeValue1;
    public final d63 mergeValue2;
    public final d63 mergeValue3;
    public final h63 prefetchState1;
    public final h63 prefetchState2;
    public final d63 prefetchValue1;
    public final d63 prefetchValue2;
    public final d63 prefetchValue3;
    public final d63 prefetchValue4;
    public final hz3 prefetchHolder;
    public final d63 updateValue1;
    public final d63 updateValue2;
    public final d63 updateValue3;
    public final d63 updateValue4;
    public final d63 updateValue5;
    public final hz3 updateHolder;
    public Object state;

    public StateMachineTask(List items, ba0 scope, h63 mergeState1, h63 mergeState2,
                            h63 mergeState3, h63 mergeState4, h63 mergeState5, h63 mergeState6,
                            h63 mergeState7, h63 mergeState8, hz3 mergeHolder, fz3 mergeController, e63 mergeTracker,
                            d63 mergeValue1, d63 mergeValue2, d63 mergeValue3, h63 prefetchState1,
                            h63 prefetchState2, d63 prefetchValue1, d63 prefetchValue2, d63 prefetchValue3,
                            d63 prefetchValue4, hz3 prefetchHolder, d63 updateValue1, d63 updateValue2,
                            d63 updateValue3, d63 updateValue4, d63 updateValue5, hz3 updateHolder,
                            Continuation completion) {
        // Arity 2, matching h(scope, completion).
        super(2, completion);
        this.items = items;
        this.scope = scope;
        this.mergeState1 = mergeState1;
        this.mergeState2 = mergeState2;
        this.mergeState3 = mergeState3;
        this.mergeState4 = mergeState4;
        this.mergeState5 = mergeState5;
        this.mergeState6 = mergeState6;
        this.mergeState7 = mergeState7;
        this.mergeState8 = mergeState8;
        this.mergeHolder = mergeHolder;
        this.mergeController = mergeController;
        this.mergeTracker = mergeTracker;
        this.mergeValue1 = mergeValue1;
        this.mergeValue2 = mergeValue2;
        this.mergeValue3 = mergeValue3;
        this.prefetchState1 = prefetchState1;
        this.prefetchState2 = prefetchState2;
        this.prefetchValue1 = prefetchValue1;
        this.prefetchValue2 = prefetchValue2;
        this.prefetchValue3 = prefetchValue3;
        this.prefetchValue4 = prefetchValue4;
        this.prefetchHolder = prefetchHolder;
        this.updateValue1 = updateValue1;
        this.updateValue2 = updateValue2;
        this.updateValue3 = updateValue3;
        this.updateValue4 = updateValue4;
        this.updateValue5 = updateValue5;
        this.updateHolder = updateHolder;
    }

    @Override
    public final Object h(Object coroutineScope, Object completion) {
        // Each call runs on a fresh copy built by o(), so this instance's state is never used for
        // execution.
        StateMachineTask stateMachineTask = (StateMachineTask) o((Continuation) completion, (gr0) coroutineScope);
        Unit unit = Unit.INSTANCE;
        return stateMachineTask.q(unit);
    }

    @Override
    public final Continuation o(Continuation completion, Object newState) {
        d63 value = updateValue5;
        hz3 holder = updateHolder;
        StateMachineTask stateMachineTask = new StateMachineTask(items, scope, mergeState1, mergeState2, mergeState3, mergeState4, mergeState5, mergeState6, mergeState7, mergeState8, mergeHolder, mergeController, mergeTracker, mergeValue1, mergeValue2, mergeValue3, prefetchState1, prefetchState2, prefetchValue1, prefetchValue2, prefetchValue3, prefetchValue4, prefetchHolder, updateValue1, updateValue2, updateValue3, updateValue4, value, holder, completion);
        stateMachineTask.state = newState;
        return stateMachineTask;
    }

    @Override
    public final Object q(Object result) {
        gr0 coroutineScope = (gr0) state;
        z00.L(result);

        d63 value3 = mergeValue3;
        List list = items;
        ba0 scope = this.scope;
        h63 state1 = mergeState1;
        h63 state2 = mergeState2;
        h63 state3 = mergeState3;
        h63 state4 = mergeState4;
        h63 state5 = mergeState5;
        h63 state6 = mergeState6;
        h63 state7 = mergeState7;
        h63 state8 = mergeState8;
        hz3 holder = mergeHolder;
        fz3 controller = mergeController;
        e63 tracker = mergeTracker;
        d63 value1 = mergeValue1;
        d63 value2 = mergeValue2;
        Object scopeObject = coroutineScope;
        // The merge job is started first, then the prefetch job, then the update job. Each one
        // receives only the fields of its own group.
        hr0.x((gr0) scopeObject, null, null, new BloomIndexMerger(list, scope, state1, state2, state3, state4, state5, state6, state7, state8, holder, controller, tracker, value1, value2, value3, null), 3);


        List prefetchItems = items;
        h63 prefetchFirst = prefetchState1;
        h63 prefetchSecond = prefetchState2;
        d63 prefetch1 = prefetchValue1;
        d63 prefetch2 = prefetchValue2;
        d63 prefetch3 = prefetchValue3;
        d63 prefetch4 = prefetchValue4;
        hz3 holder2 = prefetchHolder;
        ba0 prefetchScope = scope;
        // The trailing 0 is passed through to PrefetchRefreshLambda unchanged.
        hr0.x((gr0) scopeObject, null, null, new PrefetchRefreshLambda(prefetchItems, prefetchFirst, prefetchSecond, prefetch1, prefetch2, prefetch3, prefetch4, holder2, prefetchScope, null, 0), 3);

        ba0 updateScope = scope;
        List updateItems = items;
        d63 update1 = updateValue1;
        d63 update2 = updateValue2;
        d63 update3 = updateValue3;
        d63 update4 = updateValue4;
        d63 update5 = updateValue5;
        hz3 holder3 = updateHolder;
        // Only the third call's result is returned; the results of the first two are discarded.
        return hr0.x((gr0) scopeObject, null, null, new StateUpdateLambda(updateItems, update1, update2, update3, update4, update5, holder3, updateScope, null), 3);


    }
}
