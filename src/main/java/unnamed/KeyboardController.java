// Stands for androidx.core.view.SoftwareKeyboardControllerCompat (its view form): the window's decor view that the bar controllers act on.
package unnamed;

import android.view.View;

public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
