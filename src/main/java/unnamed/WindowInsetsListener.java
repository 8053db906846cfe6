/*
 * Passes each inset dispatch to WindowInsetsHelper.apply and then returns the helper's shared
 * consumedInsets instead of the incoming insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsHelper.apply(view, windowInsets);
        return WindowInsetsHelper.consumedInsets;
    }
}
