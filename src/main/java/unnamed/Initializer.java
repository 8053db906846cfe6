/*
 * Static helper that treats the initializer as an ActionDialogPresenter and shows its action
 * dialog with a new SelectionInfo(0).
 */
package unnamed;

import android.content.Context;

public interface Initializer {
    static void initialize(Initializer initializer, Context context, Action holder, ResultDispatcher dispatcher) {
        SelectionInfo selectionInfo = new SelectionInfo(0);
        ((ActionDialogPresenter) initializer).showActionDialog(context, holder, dispatcher, selectionInfo);
    }
}
