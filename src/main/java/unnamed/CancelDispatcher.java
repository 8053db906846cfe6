/*
 * Dialog cancel listener that forwards the cancel to its target: type 0 casts the target to an
 * HttpAuthHandler and cancels the authentication request, and any other type casts it to a Message
 * and sends it to its target Handler.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.webkit.HttpAuthHandler;

public final class CancelDispatcher implements DialogInterface.OnCancelListener {
    public final int type;
    public final Object target;

    public CancelDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                ((HttpAuthHandler) target).cancel();
                return;
            default:
                ((Message) target).sendToTarget();
                return;
        }
    }
}
