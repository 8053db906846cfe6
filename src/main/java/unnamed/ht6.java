// Stands for androidx.core.view.ViewCompat: c = setOnApplyWindowInsetsListener (null removes the listener).
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class ht6 {
    private ht6() {
    }

    public static void c(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
