// Stands for androidx.core.view.WindowInsetsControllerCompat (its Impl): forwards the light-bar flags to the compat controller.
package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class BarsController {
    /** Set once an accent tint is resolved; IntentChooserDialog.onCreate then skips resolving it again (no file sets it). */
    public static boolean accentResolved;

    public final WindowInsetsControllerCompat controller;

    public BarsController(Window window, KeyboardController keyboard) {
        this.controller = new WindowInsetsControllerCompat(window, keyboard.view);
    }

    public final boolean isLightStatusBars() {
        return controller.isAppearanceLightStatusBars();
    }

    public final void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public final boolean isLightNavigationBars() {
        return controller.isAppearanceLightNavigationBars();
    }

    public final void setLightNavigationBars(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }

    // The same flags under the names SiteSettingsBottomSheet calls them by.
    public final boolean isClosed() {
        return isLightStatusBars();
    }

    public final void setInteractive(boolean light) {
        setLightStatusBars(light);
    }

    public final boolean isReady() {
        return isLightNavigationBars();
    }

    public final void setAutoClose(boolean light) {
        setLightNavigationBars(light);
    }

    /** WindowInsetsControllerCompat.setSystemBarsBehavior. */
    public final void setLayoutMode(int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }

    /** WindowInsetsControllerCompat.hide(types). */
    public final void setOrientation(int types) {
        controller.hide(types);
    }
}
