/*
 * Dialog show callback that puts the dialog's positive button into a shared reference and then
 * runs the given action, so the action can reach the button.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.widget.Button;
import kotlin.jvm.internal.Ref;

public final class ButtonShowListener implements DialogInterface.OnShowListener {
    public final Ref.ObjectRef buttonRef;
    public final AlertDialog dialog;
    public final Supplier2 onShowAction;

    public ButtonShowListener(Ref.ObjectRef buttonRef, AlertDialog dialog, Supplier2 onShowAction) {
        this.buttonRef = buttonRef;
        this.dialog = dialog;
        this.onShowAction = onShowAction;
    }

    @Override
    public final void onShow(DialogInterface v) {
        // AlertDialog returns its buttons only once the dialog is created, so the button is
        // fetched here on show rather than at construction.
        Button positiveButton = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        this.buttonRef.element = positiveButton;
        this.onShowAction.get();
    }
}
