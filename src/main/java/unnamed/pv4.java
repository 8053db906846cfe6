// Stands for androidx.core.view.SoftwareKeyboardControllerCompat(View): the view the window's insets controller works through.
package unnamed;

import android.view.View;

public final class pv4 {
    public final View view;

    public pv4(View view) {
        this.view = view;
    }
}
