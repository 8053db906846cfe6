package unnamed;

import android.content.DialogInterface;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A confirm dialog's OK button by (screen, kind). Kind 5: FilterListFragment's clear-all: the list empties, as the
 * pattern screens' clear-all does (DialogActionListener2 kinds 3/4), and the block patterns are cleared through the
 * screen's BlockPatternRepository on the IO dispatcher.
 */
public final class FragmentDialogAction implements DialogInterface.OnClickListener {
    public final FilterListFragment fragment;
    public final byte kind;

    public FragmentDialogAction(FilterListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind != 5) {
            return;
        }
        this.fragment.adapter.replaceAll(Collections.emptyList());
        BlockPatternRepository repository = this.fragment.getViewModel();
        Function2<CoroutineScope, Continuation<Object>, Object> clear = (scope, completion) -> repository.clearTable(completion);
        CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(this.fragment), IoDispatcher.dispatcher, 0, clear, 2);
    }
}
