/*
 * Dismiss listener that cancels the held job, with a null cause, when the dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final byte kind;
    public final CancelableJobHolder owner;

    public DialogDismissHandler(CancelableJobHolder cancelableJobHolder, byte kind) {
        this.kind = kind;
        this.owner = cancelableJobHolder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Both paths end in the same cancel(null) call, so the job is cancelled whatever the kind.
        switch (this.kind) {
            default: {
                CancelableJob job = this.owner;
                job.cancel(null);
                return;
            }
            case 0: 
                break;
        }
        CancelableJob job = this.owner;
        job.cancel(null);
    }
}
