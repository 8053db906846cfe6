package unnamed;

import android.content.Intent;
import android.os.Bundle;
import jp.prideto.berrybrowser.action.item.CustomAction;
import jp.prideto.berrybrowser.action.item.CustomMenuAction;

/**
 * What EditDialogPresenter hands on with the action list screen's intent: when that screen
 * returns RESULT_OK, the action list it puts under "ActionListActivityContract.extra.ACTION_LIST"
 * replaces the edited action's list (kind 2, a CustomAction; kind 1, a CustomMenuAction, which
 * also takes the returned show-dialog flag), and the changed action goes to the dialog's
 * listener. Any other result leaves the action as it was, as TaggedCallback kinds 1 and 2 do for
 * the browser's own copy.
 */
public final class ActionListResultCallback implements ActivityLauncher2 {
    public final Object action;
    public final ActionContext context;
    public final byte kind;

    public ActionListResultCallback(Object action, ActionContext context, byte kind) {
        this.action = action;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void launch(Intent intent, int resultCode) {
        if (resultCode != -1 || intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        ActionList list = (ActionList) BundleUtil.getParcelableCompat(extras, "ActionListActivityContract.extra.ACTION_LIST", ActionList.class);
        if (list == null) {
            return;
        }
        if (kind == 1) {
            CustomMenuAction menuAction = (CustomMenuAction) action;
            menuAction.setActions(list.actions);
            menuAction.setShowAsIcon(extras.getBoolean("ActionListActivityContract.extra.SHOW_DIALOG"));
        } else {
            ((CustomAction) action).setActions(list.actions);
        }
        ((ActionListener) context.listener).dispatch((Action) action);
    }
}
