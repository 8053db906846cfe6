/*
 * When the dialog appears, this listener fetches its positive button and stores it in the shared
 * reference, so every holder of that reference can reach the button. It then runs the provider.
 * The order matters: the button is stored before provide runs, so the provider already sees it.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;
import android.content.DialogInterface;
import android.widget.Button;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final Ref.ObjectRef buttonRef;
    public final AlertDialog dialog;
    public final ObjectProvider callback;

    public DialogShowListener(
            Ref.ObjectRef buttonRef,
            AlertDialog dialog,
            ObjectProvider provider
    ) {

        this.buttonRef = buttonRef;
        this.dialog = dialog;
        this.callback = provider;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The button is fetched here because the dialog is already shown by the time onShow runs.
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        buttonRef.element = button;
        callback.provide();
    }

}
