// The swipe-action rename dialog as ContextLongClickListener calls it; ActionDialogPresenter implements it
// (show = its free-text dialog, showTextInputDialog; ActionCallback2 kind 8 takes the entered name).
package unnamed;

import android.content.Context;

public interface CustomActionDialogPresenterImpl extends CustomActionDialogPresenter {
    void show(Context context, String name, TextInputCallback callback);
}
