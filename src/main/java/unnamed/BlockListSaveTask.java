// DialogActionListener3 kind 11 (BlockListFragment's add dialog, OK) launches it as (fragment, first text, the checked
// toggle's id, second text, continuation slot). What the new rule is saved as shows in no file (BlockListFragment's rows
// are DomainRuleEntity; no field fits the dialog's texts and toggles), so it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BlockListSaveTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final BlockListFragment fragment;
    public final String first;
    public final int checkedId;
    public final String second;

    public BlockListSaveTask(BlockListFragment fragment, String first, int checkedId, String second, Continuation completion) {
        this.fragment = fragment;
        this.first = first;
        this.checkedId = checkedId;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
