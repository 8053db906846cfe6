/*
 * Handles a long click in one of two ways chosen by kind. Kind 0 treats target as a
 * BrowserActivity and launches a coroutine in the scope of its download opener's host, passing the
 * stored index. Any other kind treats target as a SwipeActionFragment and opens a custom-action
 * dialog for the action at that index. Both paths return true, so the long click is consumed.
 */
package unnamed;

import kotlin.Lazy;

import android.content.Context;
import android.view.View;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class ContextLongClickListener implements View.OnLongClickListener {
    /**
     * Only 0 is special and every other value takes the fragment path, so target must match the
     * branch the value selects or the cast fails.
     */
    public final int kind;
    public final Object target;
    public final int index;

    public ContextLongClickListener(final int index, int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public boolean onLongClick(final View v) {
        switch (this.kind) {
            case 0:
                BrowserActivity activity = (BrowserActivity) target;
                DownloadOpener downloadOpener = (DownloadOpener) activity.getDownloadOpener();
                int i = this.index;
                CoroutineLauncher.launch(ScopeProvider.scopeOf(downloadOpener.host), null, null, new IntentLaunchCoroutine(downloadOpener, i, null, 1), 3);
                return true;
            default:
                SwipeActionFragment fragment = (SwipeActionFragment) target;
                Action action = (Action) fragment.getActionAt(index);
                CustomActionDialogPresenter customActionDialogPresenter = (CustomActionDialogPresenter) ((Lazy) fragment.swipeViewModel$delegate).getValue();
                Context context = fragment.requireContext();
                String name = action.getName();
                ActionCallback2 actionCallback2 = new ActionCallback2(8, action, fragment);
                ((CustomActionDialogPresenterImpl) customActionDialogPresenter).show(context, name, actionCallback2);
                return true;
        }
    }
}
