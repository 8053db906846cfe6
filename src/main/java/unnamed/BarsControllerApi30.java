// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl30 (the compat picks it by API level itself).
package unnamed;

import android.view.Window;

public final class BarsControllerApi30 extends BarsController {
    public BarsControllerApi30(Window window, KeyboardController keyboard) {
        super(window, keyboard);
    }
}
