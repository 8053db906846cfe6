/*
 * Dialog cancel listener whose kind byte picks the action: kind 0 cancels an HttpAuthHandler, and
 * any other kind sends a Message to its target.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.webkit.HttpAuthHandler;

import timber.log.Timber;

public final class CancelAction implements DialogInterface.OnCancelListener {
    /**
     * Decides how target is cast in onCancel, so it must match the object passed in.
     */
    public final byte kind;
    public final Object target;

    public CancelAction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((HttpAuthHandler) this.target).cancel();
                return;
            default:
                try {
                    ((Message) this.target).sendToTarget();
                    return;
                } catch (IllegalStateException e) {
                    Timber.Forest.w(e);
                    return;
                }
        }
    }
}
