package unnamed;

import com.google.android.material.snackbar.Snackbar;

/**
 * The Java-visible part of the other window version's binding (ActivityBinding): its content layout as
 * ActionModeCallbackWrapper reads the snackbar on it. BrowserBinding's own Kotlin contentLayout
 * (the AppBarLayout that snackbars and the fullscreen view use) stays as it is.
 */
public abstract class ActivityBindingBase {
    public final SnackbarHost contentLayout = new SnackbarHost();

    public final class SnackbarHost {
        /** The snackbar shown last over the window (ActivityBinding's snackbarContainer), or null. */
        public SnackbarView getSnackbar() {
            Snackbar snackbar = ((ActivityBinding) ActivityBindingBase.this).snackbarContainer.snackbar;
            return snackbar == null ? null : new SnackbarView(snackbar);
        }
    }
}
