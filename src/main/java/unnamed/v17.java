// Stands for androidx.core.view.WindowInsetsControllerCompat's impl for API 30 (the compat class picks it itself).
package unnamed;

import android.view.Window;

public final class v17 extends nt7 {
    public v17(Window window, pv4 keyboard) {
        super(window, keyboard);
    }
}
