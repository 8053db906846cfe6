/*
 * Function object for dialog button clicks: it dismisses the dialog it receives, then tells the
 * listener which button was pressed. Type 0 reports -1 and every other type reports -2, and the
 * call always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.DialogInterface;

public final class DialogButtonClickListener implements SingleArgFunction {
        public final byte type;
    public final LambdaDispatcher listener;

    public DialogButtonClickListener(LambdaDispatcher listener, byte type) {
        this.type = type;
         this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
                 byte b = this.type;
        Object unit = Unit.INSTANCE;
         LambdaDispatcher listener = this.listener;
         DialogInterface dialogInterface = (DialogInterface) obj;
         switch (b) {
            case 0:
                // Dismissal comes first, so the listener runs with the dialog already dismissed.
                dialogInterface.dismiss();
                listener.invoke(-1);
                 return unit;
            default:
                dialogInterface.dismiss();
                listener.invoke(-2);
                 return unit;
        }
    }
}
