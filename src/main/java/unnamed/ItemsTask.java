// Named only by DialogActionListener2 kind(s) 10 that no file creates; members from those calls.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The task kind 10 starts on the view model's scope after emptying its rows, as (view model, continuation slot,
 * kind 0). What it does shows in no file, so it does nothing.
 */
public final class ItemsTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final RequestFactory2 viewModel;
    public final int kind;

    public ItemsTask(RequestFactory2 viewModel, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
