/*
 * A Toast callback that forgets the helper's lastText once the toast hides; showing changes
 * nothing.
 */
package unnamed;

import android.widget.Toast;

public final class ToastLifecycleCallback extends Toast.Callback {
    public final ToastHelper host;

    public ToastLifecycleCallback(ToastHelper toastHelper) {
        this.host = toastHelper;
    }

    public final void onToastHidden() {
        this.host.lastText = null;
    }

    public final void onToastShown() {}
}
