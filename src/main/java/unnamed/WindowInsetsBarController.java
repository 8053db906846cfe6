/*
 * Controls system bar visibility and light appearance through the platform WindowInsetsController.
 * When built from a Window, it also mirrors the light flags onto the decor view's system UI
 * visibility bits. hide and show first call a keyboard method on the delegate of the CompatWrapper
 * helper, then hide or show the bars with type mask 0.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsBarController extends xi2 {
    public final CompatWrapper helper;
    /**
     * Set only by the Window constructor; it is null when built from a bare controller, and then
     * the setters skip the decor view.
     */
    public Window window;
    public final WindowInsetsController insetsController;

    public WindowInsetsBarController(Window window, CompatWrapper compatWrapper) {
        // Runs the other constructor first, which stores the controller and helper, and only then
        // records the window.
        this(window.getInsetsController(), compatWrapper);
        this.window = window;
    }

    public WindowInsetsBarController(WindowInsetsController windowInsetsController, CompatWrapper compatWrapper) {
        this.insetsController = windowInsetsController;
        this.helper = compatWrapper;
    }

    @Override
    public final void hide() {
        ((CompatWrapper) this.helper.delegate).hideKeyboard();

        this.insetsController.hide(0);
    }

    @Override
    public boolean isLightNavigationBars() {
        // A zero mask changes nothing; it is applied before the appearance is read.
        this.insetsController.setSystemBarsAppearance(0, 0);
        // True only if the light navigation bar bit is set in the current appearance.
        return (insetsController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0;
    }

    @Override
    public boolean isLightStatusBars() {
        // A zero mask changes nothing; it is applied before the appearance is read.
        insetsController.setSystemBarsAppearance(0, 0);
        return (insetsController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        if (z) {
            if (this.window != null) {
                View decorView = this.window.getDecorView();
                // 16 is View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR. OR-ing it in leaves the other
                // visibility bits as they were, and the clearing branch's & -17 removes only that
                // bit.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            // Passing the bit as both value and mask sets it, while the clearing branch passes 0
            // with the same mask.
            this.insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            return;
        }
        if (this.window != null) {
            View decorView2 = this.window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
        }
        this.insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        if (z) {
            if (this.window != null) {
                View decorView = this.window.getDecorView();
                // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; the clearing branch's & -8193
                // removes only that bit.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            this.insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            return;
        }
        if (this.window != null) {
            View decorView2 = this.window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
        }
        // Mask 8 is APPEARANCE_LIGHT_STATUS_BARS, so a value of 0 clears just the light status bar
        // appearance.
        this.insetsController.setSystemBarsAppearance(0, 8);
    }

    @Override
    public final void show() {
        ((CompatWrapper) this.helper.delegate).showKeyboardForFocus();
        this.insetsController.show(0);
    }
}
