/*
 * Dialog click handler that dismisses the dialog it is given, then passes the stored string to the
 * callback and returns Unit. Both kind branches do exactly the same thing. A null dialog fails the
 * not-null check before anything is dismissed.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements u32 {
    public final int kind;
    public final DispatchLambda callback;
    public final String value;

    public DialogButtonListener(DispatchLambda callback, String str, int i) {
        this.kind = i;
        this.callback = callback;
        this.value = str;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                DialogInterface dialog = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // Dismissal happens before the callback runs, so the callback never sees the
                // dialog still showing.
                this.callback.invoke(this.value);
                break;
            default:
                DialogInterface dialog2 = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(dialog2, "dialog");
                dialog2.dismiss();
                this.callback.invoke(this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
