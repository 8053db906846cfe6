/*
 * Forwards callbacks to an ActionDialog: a restored state goes to the dialog's pending action
 * callback, and an activity result is routed by kind.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.os.Bundle;

/**
 * Adapter class for adapting callback invocations to [ActionDialog] callback or callback functions.
 */
public final class ForwardingCallback implements Consumer3, StateRestoreListener {
    public final int kind;
    public final ActionDialog host;

    public ForwardingCallback(ActionDialog fragment, int i) {
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public void onStateRestored(Bundle savedState) {
        KProperty[] properties = ActionDialog.properties;
        ActionDialog fragment = this.host;
        ActionCallback callback = fragment.actionCallback;
        if (callback != null) {
            callback.onStateRestored(savedState);
        }
        // Cleared even when already null, so one restore reaches a callback at most once.
        fragment.actionCallback = null;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kind 0 casts the result to BundleHolder, any other kind to ActivityResult2; a mismatch
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                ActionDialog.handleActionResult(this.host, (BundleHolder) obj);
                return;
            default:
                ActionDialog.deliverResult(this.host, (ActivityResult2) obj);
                return;
        }
    }
}
