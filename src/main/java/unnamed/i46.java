package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * TabSwitcherDialog's observer coroutines: it launches kinds 1-7, 9 and 11 as (dialog, continuation
 * slot, kind) once its bars and adapter are set, as TabSwitcherDialog2 launches the same kinds of
 * CollectTask (one thing under the other dialog version's name). What these kinds do shows in no
 * file, so, as in CollectTask, the block does nothing and completes at once.
 */
public final class i46 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final TabSwitcherDialog dialog;
    public final byte kind;

    public i46(TabSwitcherDialog dialog, Continuation continuation, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
