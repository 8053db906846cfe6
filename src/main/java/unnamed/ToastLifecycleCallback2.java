/*
 * Removes a toast from its helper's id-keyed registry once that toast has been hidden.
 */
package unnamed;

import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

public final class ToastLifecycleCallback2 extends Toast.Callback {
    public final ToastHelper owner;
    public final String toastId;
    public final Toast toast;

    public ToastLifecycleCallback2(ToastHelper toastHelper, String str, Toast toast) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.owner = toastHelper;
        this.toastId = str;
        this.toast = toast;
    }

    @Override
    public final void onToastHidden() {
        ToastHelper toastHelper = this.owner;
        String str = this.toastId;
        Toast toast = this.toast;
        // Removes the entry only while the id still points to this toast, so a newer toast shown
        // under the same id stays registered.
        if (Intrinsics.areEqual(toastHelper.toasts.get(str), toast)) {
            toastHelper.toasts.remove(str);
        }
    }

    @Override
    public final void onToastShown() {
    }
}
