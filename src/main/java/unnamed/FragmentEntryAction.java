package unnamed;

import android.content.DialogInterface;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A confirm dialog's OK button by (screen, item, kind). Kind 5: FilterListFragment's delete of a long-pressed block
 * pattern, as its twin AdBlockListFragment deletes one (ItemDialogClickListener kind 4): the row leaves the list
 * first, then the pattern is deleted through the screen's BlockPatternRepository on the IO dispatcher; an entry no
 * longer in the list deletes nothing.
 */
public final class FragmentEntryAction implements DialogInterface.OnClickListener {
    public final FilterListFragment fragment;
    public final Object item;
    public final byte kind;

    public FragmentEntryAction(FilterListFragment fragment, Object item, byte kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind != 5) {
            return;
        }
        TypedItemAdapter adapter = this.fragment.adapter;
        int position = adapter.indexOf(this.item);
        if (position < 0) {
            return;
        }
        adapter.remove(position);
        adapter.notifyItemRemoved(position);
        BlockPatternRepository repository = this.fragment.getViewModel();
        Object entry = this.item;
        Function2<CoroutineScope, Continuation<Object>, Object> delete = (scope, completion) -> repository.deleteItem(entry, completion);
        CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(this.fragment), IoDispatcher.dispatcher, 0, delete, 2);
    }
}
