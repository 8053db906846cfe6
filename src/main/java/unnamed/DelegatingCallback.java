/*
 * Relays results and saved state to an ActionDialogFragment, picking the handler by the id byte.
 * saveState and the default id forward to one-shot listeners stored on the fragment, and id 0
 * applies a returned session.
 */
package unnamed;

import android.os.Bundle;

public final class DelegatingCallback implements StateSaver, ResultCallback {
    public final ActionDialogFragment fragment;
    public final byte id;

    public DelegatingCallback(final ActionDialogFragment fragment, final byte id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void saveState(final Bundle bundle) {
        final ActionCallback pendingResultListener = this.fragment.pendingResultListener;
        if (pendingResultListener != null) {
            pendingResultListener.handle(bundle);
        }
        // The listener is cleared after use, so a later save does not call it again.
        this.fragment.pendingResultListener = null;
    }

    @Override
    public final void onResult(Object o) {
        switch (id) {
            case 0:
                final BundleHolder bundleHolder = (BundleHolder) o;
                if (bundleHolder != null) {
                    // The session is stored before updateViews and deliverActionResult run, so
                    // both see the new value; a null result changes nothing.
                    this.fragment.actionDelegate.setValue(this.fragment, ActionDialogFragment.properties[0], bundleHolder.session);
                    this.fragment.updateViews();
                    this.fragment.deliverActionResult();
                }
                break;
            default:
                final androidx.activity.result.ActivityResult resultPayload = (androidx.activity.result.ActivityResult) o;
                final ActionDialogFragment fragment = this.fragment;
                final ActivityLauncher2 resultListener = fragment.resultListener;
                if (resultListener != null) {
                    resultListener.launch(resultPayload.getData(), resultPayload.getResultCode());
                }
                // Clearing the listener makes each launch report at most one result.
                fragment.resultListener = null;
                break;
        }
    }
}
