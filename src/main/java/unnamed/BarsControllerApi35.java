// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl35 (the compat picks it by API level itself).
package unnamed;

import android.view.Window;

public final class BarsControllerApi35 extends BarsController {
    public BarsControllerApi35(Window window, KeyboardController keyboard) {
        super(window, keyboard);
    }
}
