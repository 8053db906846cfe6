// Named only by ClickListener kind(s) 14/15 that no file creates; members from those calls.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The task kind 15 starts after removing entries, as (fragment, continuation slot, kind 3). What it does shows in no
 * file, so it does nothing.
 */
public final class ListFragmentTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ReorderableListFragment fragment;
    public final byte kind;

    public ListFragmentTask(ReorderableListFragment fragment, Continuation completion, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
