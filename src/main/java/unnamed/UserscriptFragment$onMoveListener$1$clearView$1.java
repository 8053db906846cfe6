// ListItemTouchCallback's userscript save job (its default variant), shaped as it creates it: (fragment, the rows whose
// rank the drag changed, continuation (ignored), kind). The rows are written back through the fragment's repository.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UserscriptFragment$onMoveListener$1$clearView$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UserscriptFragment fragment;
    public final List changed;
    public final int kind;

    public UserscriptFragment$onMoveListener$1$clearView$1(UserscriptFragment fragment, List changed, Continuation completion, int kind) {
        this.fragment = fragment;
        this.changed = changed;
        this.kind = kind;
    }

    /** Runs the repository's suspend updateAll on the launching coroutine's continuation. */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.fragment.getViewModel().updateAll(this.changed, continuation);
    }
}
