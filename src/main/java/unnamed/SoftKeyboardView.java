/*
 * Hides and shows the soft keyboard through a WindowInsetsController, taken from the
 * insetsController field or else from view, and relies on CompatWrapper's behaviour otherwise.
 * Hiding uses the controller when one exists and falls back to the superclass only when none is
 * found. Showing asks the controller, if there is one, and then always runs the superclass as
 * well.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SoftKeyboardView extends CompatWrapper {
    public View view;
    public WindowInsetsController insetsController;

    @Override
    public final void hideKeyboard() {
        View targetView = this.view;
        WindowInsetsController controller = this.insetsController;
        if (controller == null) {
            controller = targetView != null ? targetView.getWindowInsetsController() : null;
        }
        if (controller != null) {
            AtomicBoolean hidden = new AtomicBoolean(false);
            // Android invokes this listener as soon as it is added. Right after registration, the
            // flag therefore tells whether the IME inset type is currently controllable.
            WindowInsetsController.OnControllableInsetsChangedListener listener = (c, typeMask) -> hidden.set((typeMask & WindowInsets.Type.ime()) != 0);
            controller.addOnControllableInsetsChangedListener(listener);
            // When the IME is not controllable yet, InputMethodManager also hides it through the
            // view's window token, before controller.hide runs.
            if (!hidden.get() && targetView != null) {
                InputMethodManager imm = (InputMethodManager) targetView.getContext().getSystemService("input_method");
                imm.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
            }
            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
            return;
        }
        super.hideKeyboard();
    }

    @Override
    public final void showKeyboardForFocus() {
        View targetView = this.view;
        if (targetView != null && Build.VERSION.SDK_INT < 33) {
            InputMethodManager imm = (InputMethodManager) targetView.getContext().getSystemService("input_method");
            imm.isActive();
        }
        WindowInsetsController controller = this.insetsController;
        if (controller == null) {
            controller = targetView != null ? targetView.getWindowInsetsController() : null;
        }
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
        super.showKeyboardForFocus();
    }

    public SoftKeyboardView(int id, Object owner) {
        super(id, owner);
    }
}
