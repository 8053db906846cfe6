// Stands for com.google.android.material.snackbar.Snackbar (renamed SnackbarView); Snackbar's constructor is private, so
// this thin class holds one and forwards to it.
package unnamed;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarView {
    public final Snackbar snackbar;

    public SnackbarView(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** Snackbar.dismiss(): the event the callers pass is 3, DISMISS_EVENT_MANUAL, the event dismiss() reports. */
    public void dismiss(int event) {
        snackbar.dismiss();
    }
}
