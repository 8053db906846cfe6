/*
 * Wraps a window insets listener to capture its output. The insets from the wrapped listener, or
 * from the view's own handling when no listener is given, are stored in slot 0 of the caller's
 * array.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsCapturingListener implements View.OnApplyWindowInsetsListener {
    public final View.OnApplyWindowInsetsListener listener;
    public final WindowInsets[] result;

    public InsetsCapturingListener(WindowInsets[] windowInsetsArr, View.OnApplyWindowInsetsListener onApplyWindowInsetsListener) {
        this.result = windowInsetsArr;
        this.listener = onApplyWindowInsetsListener;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = this.listener;
        if (onApplyWindowInsetsListener != null) {
            windowInsets = onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        } else {
            windowInsets = view.onApplyWindowInsets(windowInsets);
        }
        this.result[0] = windowInsets;
        // Returning CONSUMED stops the insets from being dispatched further down the view
        // hierarchy.
        return WindowInsets.CONSUMED;
    }
}
