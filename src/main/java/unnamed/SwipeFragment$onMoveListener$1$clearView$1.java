// ListItemTouchCallback's swipe save job (variant 4), shaped as it creates it: (fragment, continuation (ignored), kind).
// The drag reorders the fragment's SwipeCollection in place; this writes the collection back (its sync).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SwipeFragment$onMoveListener$1$clearView$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SwipeFragment fragment;
    public final int kind;

    public SwipeFragment$onMoveListener$1$clearView$1(SwipeFragment fragment, Continuation completion, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Runs the collection's sync on the launching coroutine's continuation. */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.fragment.getCollection().sync((Continuation) continuation);
    }
}
