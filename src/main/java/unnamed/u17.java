// Stands for androidx.core.view.WindowInsetsControllerCompat's impl for the APIs before 30 (the compat class picks it itself).
package unnamed;

import android.view.Window;

public final class u17 extends nt7 {
    public u17(Window window, pv4 keyboard) {
        super(window, keyboard);
    }
}
