package unnamed;

import android.content.Context;

/** Opens the editor of an action (EditDialogPresenter); the listener gets the edited action. */
public interface EditDialogHandler {
    void showEditDialog(Context context, Action action, ActionListener callback, SelectionInfo selectionInfo);

    /** The editor with no selection info. */
    static void showEditDialog(EditDialogHandler handler, Context context, Action action, ActionListener callback) {
        handler.showEditDialog(context, action, callback, null);
    }
}
