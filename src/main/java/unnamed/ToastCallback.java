/*
 * Listens for a toast being hidden and then clears its tag from the ToastHelper's toasts map. A
 * newer toast stored under the same tag is left in place.
 */
package unnamed;

import android.widget.Toast;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ToastCallback extends Toast.Callback {
    public ToastCallback(ToastHelper toastHelper, String tag, Toast toast) {
        this.manager = toastHelper;
        this.tag = tag;
        this.toast = toast;
    }

    public final void onToastHidden() {
        ToastHelper toastHelper = this.manager;
        LinkedHashMap toasts = toastHelper.toasts;
        String tag = this.tag;
        // Only forget the entry if it still refers to this toast
        if (Intrinsics.areEqual(toasts.get(tag), this.toast)) {
            toastHelper.toasts.remove(tag);
        }
    }

    /**
     * Showing a toast needs no bookkeeping.
     */
    public final void onToastShown() {
    }

    public final ToastHelper manager;
    public final String tag;
    public final Toast toast;
}
