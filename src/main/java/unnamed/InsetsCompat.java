// Stands for androidx.core.view.ViewCompat (setOnApplyWindowInsetsListener, requestApplyInsets).
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class InsetsCompat {
    /**
     * ViewCompat keeps one insets listener per view, so this replaces any listener the view
     * already had.
     */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /**
     * This is the same call as setOnApplyWindowInsetsListener under a second name.
     */
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /**
     * Asks for the insets to be dispatched again, so a listener that was just set receives them.
     */
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
