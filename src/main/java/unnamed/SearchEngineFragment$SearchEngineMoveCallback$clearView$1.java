// ListItemTouchCallback's search-engine save job (variant 0), shaped as it creates it: (fragment, continuation (ignored),
// kind). The drag reorders the fragment's SearchEngineList (the adapter's list); saveEngines writes that order back,
// as DeleteConfirmListener saves the list after a delete.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SearchEngineFragment$SearchEngineMoveCallback$clearView$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SearchEngineFragment fragment;
    public final int kind;

    public SearchEngineFragment$SearchEngineMoveCallback$clearView$1(SearchEngineFragment fragment, Continuation completion, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Runs the list's suspend saveEngines on the launching coroutine's continuation. */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.fragment.getViewModel().saveEngines(continuation);
    }
}
