package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Window-insets listener set-up under the names its callers use; forwards to ViewCompat. */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setOnApplyWindowInsets(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
