// Stands for androidx.core.view.WindowInsetsControllerCompat's impl for API 35 (the compat class picks it itself).
package unnamed;

import android.view.Window;

public final class w17 extends nt7 {
    public w17(Window window, pv4 keyboard) {
        super(window, keyboard);
    }
}
