package unnamed;

import android.app.Dialog;

import kotlin.jvm.internal.Ref;

/**
 * The page dialog's row listener (the lesser shape of the name Preference2, as
 * PageDialogPresenter builds it with kind 5 and ActionListAdapter holds it). A tapped row closes
 * the dialog that actionHolder holds once shown and hands the action to the page menu's callback,
 * as the anchored popup's items do.
 */
public final class Preference4 {
    public final Ref.ObjectRef actionHolder;
    public final BrowserTask browserTask;
    public final Object actions;
    public final byte kind;

    public Preference4(Ref.ObjectRef actionHolder, BrowserTask browserTask, Object actions, byte kind) {
        this.actionHolder = actionHolder;
        this.browserTask = browserTask;
        this.actions = actions;
        this.kind = kind;
    }

    public final void onItemClick(int position, Action action) {
        Dialog dialog = (Dialog) this.actionHolder.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.browserTask.invoke(action);
    }
}
