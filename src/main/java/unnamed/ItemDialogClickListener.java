package unnamed;

import android.content.DialogInterface;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A confirm dialog's OK button by (kind, screen, item). Kind 4: AdBlockListFragment's delete of a
 * long-pressed block pattern. As the allow-pattern screen deletes (ClickHandler kind 3), the row
 * leaves the list first and the pattern is then deleted from the screen's BlockPatternRepository on
 * the IO dispatcher; an entry no longer in the list deletes nothing.
 */
public final class ItemDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemDialogClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind != 4) {
            return;
        }
        AdBlockListFragment fragment = (AdBlockListFragment) this.target;
        CheckableItemAdapter adapter = fragment.adapter;
        int position = adapter.indexOf(this.item);
        if (position < 0) {
            return;
        }
        adapter.remove(position);
        adapter.notifyItemRemoved(position);
        BlockPatternRepository repository = AdBlockListFragment.getViewModel(fragment);
        Object entry = this.item;
        Function2<CoroutineScope, Continuation<Object>, Object> delete = (scope, completion) -> repository.deleteItem(entry, completion);
        CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(fragment), IoDispatcher.dispatcher, 0, delete, 2);
    }
}
