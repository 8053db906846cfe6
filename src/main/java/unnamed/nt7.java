// Stands for androidx.lifecycle.LifecycleOwnerKt: h = getLifecycleScope; and, merged under the same name, for
// androidx.core.view.WindowInsetsControllerCompat (its per-API impls w17/v17/u17): p/o = isAppearanceLight
// Status/NavigationBars, x/w = setAppearanceLightStatus/NavigationBars, A = setSystemBarsBehavior, k = hide.
package unnamed;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public class nt7 {
    public static LifecycleCoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    private final WindowInsetsControllerCompat controller;

    protected nt7(Window window, pv4 keyboard) {
        this.controller = new WindowInsetsControllerCompat(window, keyboard.view);
    }

    public final boolean p() {
        return controller.isAppearanceLightStatusBars();
    }

    public final boolean o() {
        return controller.isAppearanceLightNavigationBars();
    }

    public final void x(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public final void w(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }

    public final void A(int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }

    public final void k(int types) {
        controller.hide(types);
    }
}
