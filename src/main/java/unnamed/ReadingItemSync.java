// Named only by DialogActionListener3's default kind that no file creates, as (ReadingListFragment, ReadingItem,
// continuation slot, kind 2); what it does shows in no file, so it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ReadingItemSync implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ReadingListFragment fragment;
    public final ReadingItem item;
    public final int kind;

    public ReadingItemSync(ReadingListFragment fragment, ReadingItem item, Continuation completion, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
