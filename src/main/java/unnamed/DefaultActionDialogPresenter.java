// The action rename dialog as MenuActionListener kind 1 casts its presenter to it; ActionDialogPresenter implements it
// (showRenameDialog = its free-text dialog, showTextInputDialog).
package unnamed;

import android.content.Context;

public interface DefaultActionDialogPresenter {
    void showRenameDialog(Context context, String name, TextInputCallback callback);
}
