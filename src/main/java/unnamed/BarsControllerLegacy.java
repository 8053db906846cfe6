// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl20 (the compat picks it by API level itself).
package unnamed;

import android.view.Window;

public final class BarsControllerLegacy extends BarsController {
    public BarsControllerLegacy(Window window, KeyboardController keyboard) {
        super(window, keyboard);
    }
}
