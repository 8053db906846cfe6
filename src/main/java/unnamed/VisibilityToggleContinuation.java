/*
 * Serves three coroutine bodies over a Boolean for a TabSwitcherDialog, with caseIndex picking the
 * body. invoke makes a fresh copy through create, which carries the Boolean in visible. It then
 * runs invokeSuspend on that copy at once with Unit and returns Unit. Body 0 switches selection
 * mode: it notifies the listener, clears the selected ids, swaps the action and selection bars and
 * redraws the list. Body 1 posts a VisibilityRunnable only when isTabSwitchEnabled changes, and
 * body 2 posts one every time.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.collections.EmptySet;

public final class VisibilityToggleContinuation extends ContinuationImpl implements Function2 {

    /**
     * 0 and 1 select their own bodies; any other value runs the last body, and create turns it
     * into 2.
     */
    public final int caseIndex;

    public final TabSwitcherDialog owner;

    /**
     * Copied from the argument in create; each invocation gets its own instance.
     */
    public boolean visible;

    public VisibilityToggleContinuation(TabSwitcherDialog owner, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // A null argument throws NullPointerException in every branch before any work is done.
        int index = this.caseIndex;
        Boolean value = (Boolean) arg;
        switch (index) {
            case 0: {
                value.booleanValue();
                VisibilityToggleContinuation continuation = (VisibilityToggleContinuation) create((Continuation) completion, value);
                Unit unit = Unit.INSTANCE;
                // The body never suspends, so it runs to completion here.
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                value.getClass();
                VisibilityToggleContinuation continuation = (VisibilityToggleContinuation) create((Continuation) completion, value);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                value.booleanValue();
                VisibilityToggleContinuation continuation = (VisibilityToggleContinuation) create((Continuation) completion, value);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.caseIndex) {
            case 0: {
                VisibilityToggleContinuation continuation = new VisibilityToggleContinuation(this.owner, completion, 0);
                continuation.visible = (Boolean) value;
                return continuation;
            }
            case 1: {
                VisibilityToggleContinuation continuation = new VisibilityToggleContinuation(this.owner, completion, 1);
                continuation.visible = (Boolean) value;
                return continuation;
            }
            default: {
                VisibilityToggleContinuation continuation = new VisibilityToggleContinuation(this.owner, completion, 2);
                continuation.visible = (Boolean) value;
                return continuation;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final int index = this.caseIndex;
        final Unit unit = Unit.INSTANCE;
        final TabSwitcherDialog dialog = this.owner;
        switch (index) {
            case 0: {
                final boolean isVisible = this.visible;
                // Rethrows if result carries a failure.
                CoroutineUtils.throwOnFailure(result);
                VisibilityListener listener = dialog.listenerSession;
                if (listener != null) {
                    listener.onVisibilityChanged(isVisible);
                }
                MutableStateFlow selection = dialog.selectedIds;
                selection.getClass();
                // Selection is cleared both on entering and on leaving the mode.
                selection.setValue(EmptySet.INSTANCE);
                // View.GONE is 8 and View.VISIBLE is 0. With isVisible true the action bar hides
                // and the selection bar shows; with false it is the reverse.
                if (isVisible) {
                    View actionBar = dialog.getActionBarBinding2().root;
                    Intrinsics.checkNotNullExpressionValue(actionBar, "getRoot(...)");
                    actionBar.setVisibility(8);
                    View selectionBar = dialog.getSelectionBarBinding2().root;
                    Intrinsics.checkNotNullExpressionValue(selectionBar, "getRoot(...)");
                    selectionBar.setVisibility(0);
                } else {
                    View actionBar = dialog.getActionBarBinding2().root;
                    Intrinsics.checkNotNullExpressionValue(actionBar, "getRoot(...)");
                    actionBar.setVisibility(0);
                    View selectionBar = dialog.getSelectionBarBinding2().root;
                    Intrinsics.checkNotNullExpressionValue(selectionBar, "getRoot(...)");
                    selectionBar.setVisibility(8);
                }
                RecyclerAdapter adapter = dialog.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // A full refresh makes every row redraw for the new mode; this throws if the
                // dialog's adapter is unset.
                adapter.notifyDataSetChanged();
                return unit;
            }

            case 1: {
                final boolean isVisible = this.visible;
                CoroutineUtils.throwOnFailure(result);
                // Unchanged values are ignored, so two true values in a row post a single
                // runnable.
                if (dialog.isTabSwitchEnabled != isVisible) {
                    dialog.isTabSwitchEnabled = isVisible;
                    // Posting to the list runs the runnable later on the UI thread instead of
                    // inside this call.
                    dialog.getBinding24().recyclerView.post(new VisibilityRunnable(dialog, isVisible, 0));
                }
                return unit;
            }

            default: {
                final boolean isVisible = this.visible;
                CoroutineUtils.throwOnFailure(result);
                KProperty[] properties = TabSwitcherDialog.DELEGATES;
                // Posts with third argument 1 on every value, even a repeated one.
                dialog.getBinding24().recyclerView.post(new VisibilityRunnable(dialog, isVisible, 1));
                return unit;
            }
        }
    }
}
