/*
 * Runs a two-argument coroutine body that hands three child lambdas to hr0.x in the same
 * CoroutineScope. The first is a BloomIndexMerger, the second a PrefetchRefreshLambda and the
 * third a StateUpdateLambda. Each child receives items and scope, plus its own group of lists,
 * maps and Ref holders; the three groups share nothing else. Invocation goes through h, which
 * copies the task with o so that the scope is stored in state, and then runs q on the copy. All
 * captured collections pass by reference, so every copy and every child works on the same
 * instances.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.Unit;
import androidx.collection.MutableIntList;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableIntSet;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class StateMachineTask extends mz4
        implements y32 {

    /**
     * All fields up to updateHolder are fixed at construction and are only read here, to be passed
     * on to a child or to a copy.
     */
    public final List items;
    public final Indexing scope;
    public final MutableIntList mergeState1;
    public final MutableIntList mergeState2;
    public final MutableIntList mergeState3;
    public final MutableIntList mergeState4;
    public final MutableIntList mergeState5;
    public final MutableIntList mergeState6;
    public final MutableIntList mergeState7;
    public final MutableIntList mergeState8;
    /**
     * The Ref holders are handed to the children without being read here, so a child can replace
     * the value inside and others see the change.
     */
    public final Ref.ObjectRef mergeHolder;
    public final Ref.IntRef mergeController;
    public final MutableIntSet mergeTracker;
    public final MutableIntObjectMap mergeValue1;
    public final MutableIntObjectMap mergeValue2;
    public final MutableIntObjectMap mergeValue3;
    public final MutableIntList prefetchState1;
    public final MutableIntList prefetchState2;
    public final MutableIntObjectMap prefetchValue1;
    public final MutableIntObjectMap prefetchValue2;
    public final MutableIntObjectMap prefetchValue3;
    public final MutableIntObjectMap prefetchValue4;
    public final Ref.ObjectRef prefetchHolder;
    public final MutableIntObjectMap updateValue1;
    public final MutableIntObjectMap updateValue2;
    public final MutableIntObjectMap updateValue3;
    public final MutableIntObjectMap updateValue4;
    public final MutableIntObjectMap updateValue5;
    public final Ref.ObjectRef updateHolder;
    /**
     * The scope that q casts and uses; the constructor leaves it null, so q needs an instance made
     * by o.
     */
    public Object state;

    public StateMachineTask(List items, Indexing scope, MutableIntList mergeState1, MutableIntList mergeState2,
                            MutableIntList mergeState3, MutableIntList mergeState4, MutableIntList mergeState5, MutableIntList mergeState6,
                            MutableIntList mergeState7, MutableIntList mergeState8, Ref.ObjectRef mergeHolder, Ref.IntRef mergeController, MutableIntSet mergeTracker,
                            MutableIntObjectMap mergeValue1, MutableIntObjectMap mergeValue2, MutableIntObjectMap mergeValue3, MutableIntList prefetchState1,
                            MutableIntList prefetchState2, MutableIntObjectMap prefetchValue1, MutableIntObjectMap prefetchValue2, MutableIntObjectMap prefetchValue3,
                            MutableIntObjectMap prefetchValue4, Ref.ObjectRef prefetchHolder, MutableIntObjectMap updateValue1, MutableIntObjectMap updateValue2,
                            MutableIntObjectMap updateValue3, MutableIntObjectMap updateValue4, MutableIntObjectMap updateValue5, Ref.ObjectRef updateHolder,
                            Continuation completion) {
        // Arity 2 matches h, which takes the scope and the completion.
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
        // A fresh copy runs each invocation, so this instance's state is never overwritten and it
        // can be invoked again.
        StateMachineTask stateMachineTask = (StateMachineTask) o((Continuation) completion, (CoroutineScope) coroutineScope);
        Unit unit = Unit.INSTANCE;
        return stateMachineTask.q(unit);
    }

    @Override
    public final Continuation o(Continuation completion, Object newState) {
        MutableIntObjectMap value = updateValue5;
        Ref.ObjectRef holder = updateHolder;
        // Every captured field goes through unchanged; only the completion and, on the next line,
        // the state differ from this task.
        StateMachineTask stateMachineTask = new StateMachineTask(items, scope, mergeState1, mergeState2, mergeState3, mergeState4, mergeState5, mergeState6, mergeState7, mergeState8, mergeHolder, mergeController, mergeTracker, mergeValue1, mergeValue2, mergeValue3, prefetchState1, prefetchState2, prefetchValue1, prefetchValue2, prefetchValue3, prefetchValue4, prefetchHolder, updateValue1, updateValue2, updateValue3, updateValue4, value, holder, completion);
        stateMachineTask.state = newState;
        return stateMachineTask;
    }

    @Override
    public final Object q(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) state;
        // The incoming result goes to z00.L before any child is created.
        z00.L(result);

        MutableIntObjectMap value3 = mergeValue3;
        List list = items;
        Indexing scope = this.scope;
        MutableIntList state1 = mergeState1;
        MutableIntList state2 = mergeState2;
        MutableIntList state3 = mergeState3;
        MutableIntList state4 = mergeState4;
        MutableIntList state5 = mergeState5;
        MutableIntList state6 = mergeState6;
        MutableIntList state7 = mergeState7;
        MutableIntList state8 = mergeState8;
        Ref.ObjectRef holder = mergeHolder;
        Ref.IntRef controller = mergeController;
        MutableIntSet tracker = mergeTracker;
        MutableIntObjectMap value1 = mergeValue1;
        MutableIntObjectMap value2 = mergeValue2;
        Object scopeObject = coroutineScope;
        // Merge child: items, scope, the eight merge lists, the object and int holders, the
        // tracker set and three merge maps. The two nulls and the final 3 are the same in all
        // three hr0.x calls.
        hr0.x((CoroutineScope) scopeObject, null, null, new BloomIndexMerger(list, scope, state1, state2, state3, state4, state5, state6, state7, state8, holder, controller, tracker, value1, value2, value3, null), 3);


        List prefetchItems = items;
        MutableIntList prefetchFirst = prefetchState1;
        MutableIntList prefetchSecond = prefetchState2;
        MutableIntObjectMap prefetch1 = prefetchValue1;
        MutableIntObjectMap prefetch2 = prefetchValue2;
        MutableIntObjectMap prefetch3 = prefetchValue3;
        MutableIntObjectMap prefetch4 = prefetchValue4;
        Ref.ObjectRef holder2 = prefetchHolder;
        Indexing prefetchScope = scope;
        // Prefetch child: only the two prefetch lists, four prefetch maps and the prefetch holder
        // besides items and scope; the trailing 0 belongs to this lambda's own constructor.
        hr0.x((CoroutineScope) scopeObject, null, null, new PrefetchRefreshLambda(prefetchItems, prefetchFirst, prefetchSecond, prefetch1, prefetch2, prefetch3, prefetch4, holder2, prefetchScope, null, 0), 3);

        Indexing updateScope = scope;
        List updateItems = items;
        MutableIntObjectMap update1 = updateValue1;
        MutableIntObjectMap update2 = updateValue2;
        MutableIntObjectMap update3 = updateValue3;
        MutableIntObjectMap update4 = updateValue4;
        MutableIntObjectMap update5 = updateValue5;
        Ref.ObjectRef holder3 = updateHolder;
        // Update child: the five update maps and the update holder. The value of this last call
        // becomes the body's result, and the first two results are dropped.
        return hr0.x((CoroutineScope) scopeObject, null, null, new StateUpdateLambda(updateItems, update1, update2, update3, update4, update5, holder3, updateScope, null), 3);


    }
}
