/*
 * Reads a view's root window insets and wraps them as WindowInsetsCompat2. It returns null when
 * the view has none, as when it is not attached. Otherwise the wrapper's impl is given the wrapper
 * itself and the root view before reset is called.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtils {
    public static WindowInsetsCompat2 getRootInsetsCompat(View view) {
        WindowInsetsCompat2 compat;
        WindowInsets rootInsets = view.getRootWindowInsets();
        if (rootInsets == null) {
            compat = null;
        } else {
            compat = WindowInsetsCompat2.wrap(null, rootInsets);
            q17 impl = compat.impl;
            impl.setRootWindowInsets(compat);
            View rootView = view.getRootView();
            impl.applyToView(rootView);
            impl.onViewAttached(rootView);
            impl.reset();
        }
        return compat;
    }
}
