/*
 * Dialog button handler that dismisses the dialog it receives and then delivers a result code on
 * the channel: -1 for mode 0 and -2 for any other mode.
 */
package unnamed;

import kotlin.Unit;

import android.content.DialogInterface;

public final class ConfirmDialogCallback implements Executable {
    public final int mode;
    public final ResultChannel callback;

    public ConfirmDialogCallback(ResultChannel callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object any) {
        DialogInterface dialog = (DialogInterface) any;
        // Mode only picks the code; both branches dismiss first, then deliver.
        switch (mode) {
        case 0:
            NullChecks.checkNotNullArgument(dialog, "dialog");
            dialog.dismiss();
            // Boxed as an Integer because deliver takes an object; the default branch reuses this
            // variable.
            Integer code = -1;
            this.callback.deliver(code);
            break;
        default:
            NullChecks.checkNotNullArgument(dialog, "dialog");
            dialog.dismiss();
            code = -2;
            this.callback.deliver(code);
        }
        return Unit.INSTANCE;
    }
}
