/*
 * Dispatches insets to a view through InsetsCompat when its enabled flag is set, and otherwise
 * through View.dispatchApplyWindowInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {
    public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {
        if (InsetsCompat.enabled) {
            return InsetsCompat.dispatch(view, windowInsets);
        }
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
