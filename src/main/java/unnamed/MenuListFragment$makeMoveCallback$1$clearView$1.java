// The block MenuListFragment's move callback (ListItemTouchCallback variant 6) launches on IO when a drag moved rows,
// under the compiled-lambda name the callback names: the list is saved as after any change of it, by
// RefreshAdapterCoroutine (the fragment's own save step, joined).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MenuListFragment$makeMoveCallback$1$clearView$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final MenuListFragment fragment;
    public final int kind;

    public MenuListFragment$makeMoveCallback$1$clearView$1(MenuListFragment fragment, Continuation<?> completion, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        Function2 save = new RefreshAdapterCoroutine(this.fragment, null, 1);
        return save.invoke(scope, continuation);
    }
}
