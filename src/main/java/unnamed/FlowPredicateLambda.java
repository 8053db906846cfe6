// Named only by SuspendLambdaSwitch kinds 6 and 19 that no file creates; members from those calls.
package unnamed;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The predicate those kinds wait on with FlowKt.first over a paged adapter's loadStateFlow (kinds 9
 * and 19 here) before scrolling the list to the top: the refresh has finished loading.
 */
public final class FlowPredicateLambda implements Function2<Object, Continuation<? super Boolean>, Object> {
    public final int kind;

    public FlowPredicateLambda(int arity, int kind, Continuation<?> completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object states, Continuation<? super Boolean> continuation) {
        return ((CombinedLoadStates) states).getRefresh() instanceof LoadState.NotLoading;
    }
}
