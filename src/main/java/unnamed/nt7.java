// Stands for androidx.lifecycle.LifecycleOwnerKt: h = getLifecycleScope; and, merged under the same name, for
// androidx.core.view.WindowInsetsControllerCompat (its per-API impls w17/v17/u17; the project's BarsController under
// this name): p/o = isAppearanceLight Status/NavigationBars, x/w = set them, A = setSystemBarsBehavior, k = hide.
package unnamed;

import android.view.Window;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public class nt7 extends BarsController {
    public static LifecycleCoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    protected nt7(Window window, pv4 keyboard) {
        super(window, new KeyboardController(keyboard.view));
    }

    public final boolean p() {
        return isLightStatusBars();
    }

    public final boolean o() {
        return isLightNavigationBars();
    }

    public final void x(boolean light) {
        setLightStatusBars(light);
    }

    public final void w(boolean light) {
        setLightNavigationBars(light);
    }

    public final void A(int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }

    public final void k(int types) {
        controller.hide(types);
    }
}
