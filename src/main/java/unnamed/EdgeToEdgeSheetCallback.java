/*
 * Keeps a bottom sheet's content clear of the top system inset while the sheet is dragged, laid
 * out or changes state, and switches the status bar icon appearance to match. The constructor
 * works out once whether the sheet's background is light. setWindow supplies the window whose
 * status bar is changed and records that window's own icon setting. The onSlide, onLayout and
 * onStateChanged callbacks all run applyInsetsPadding, which chooses between padding the sheet
 * (when it overlaps the inset) and undoing that padding.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.core.view.WindowInsetsCompat;

public final class EdgeToEdgeSheetCallback extends SheetCallbackBase {
    /**
     * Without a window, applyInsetsPadding still adjusts padding but never touches the status bar.
     */
    public Window window;
    /**
     * Holds the window's own light-icon setting as read in setWindow; it is restored when the
     * sheet moves out of the inset.
     */
    public boolean lightStatusBar;
    public final WindowInsetsCompat insetsState;
    /**
     * Stays null when no background colour could be read. The icon choice then falls back to
     * lightStatusBar.
     */
    public final Boolean initialLightStatusBar;

    public EdgeToEdgeSheetCallback(View sheet, WindowInsetsCompat insetsState) {
        this.insetsState = insetsState;
        // The color is looked for in three places: first the behavior's shape drawable fill, then
        // the view's background tint, then the background drawable's colors.
        MaterialShapeDrawable shapeDrawable = BottomSheetBehavior.from(sheet).materialShapeDrawable;
        ColorStateList backgroundTint;
        if (shapeDrawable != null) {
            backgroundTint = shapeDrawable.drawableState.fillColor;
        } else {
            backgroundTint = sheet.getBackgroundTintList();
        }
        if (backgroundTint != null) {
            this.initialLightStatusBar = IntCompare.isLightColor(backgroundTint.getDefaultColor());
        } else {
            ColorStateList backgroundColors = PermissionCompat.getColorStateList(sheet.getBackground());
            Integer backgroundColor;
            if (backgroundColors != null) {
                backgroundColor = backgroundColors.getDefaultColor();
            } else {
                backgroundColor = null;
            }
            if (backgroundColor != null) {
                this.initialLightStatusBar = IntCompare.isLightColor(backgroundColor);
                return;
            }
            this.initialLightStatusBar = null;
        }
    }

    // Pads the sheet below the top inset while it overlaps the status bar area.
    public final void applyInsetsPadding(View sheet) {
        // For example, with a top inset of 60 and a sheet top of 20, the top padding becomes 40,
        // so the content starts just below the inset.
        if (sheet.getTop() < insetsState.getTopInset()) {
            if (this.window != null) {
                boolean lightIcons;
                if (this.initialLightStatusBar == null) {
                    lightIcons = this.lightStatusBar;
                } else {
                    lightIcons = this.initialLightStatusBar.booleanValue();
                }

                SoftKeyboardController keyboardController = new SoftKeyboardController(this.window.getDecorView());
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new InsetsControllerApi35(this.window, keyboardController)
                        : sdk >= 30 ? new InsetsControllerApi30(this.window, keyboardController)
                        : new InsetsControllerApi20(this.window, keyboardController)).setLightStatusBar(lightIcons);
            }

            sheet.setPadding(sheet.getPaddingLeft(), insetsState.getTopInset() - sheet.getTop(), sheet.getPaddingRight(), sheet.getPaddingBottom());
        } else if (sheet.getTop() != 0) {
            if (this.window != null) {
                SoftKeyboardController keyboardController = new SoftKeyboardController(this.window.getDecorView());
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new InsetsControllerApi35(this.window, keyboardController)
                        : sdk >= 30 ? new InsetsControllerApi30(this.window, keyboardController)
                        : new InsetsControllerApi20(this.window, keyboardController)).setLightStatusBar(this.lightStatusBar);
            }

            sheet.setPadding(sheet.getPaddingLeft(), 0, sheet.getPaddingRight(), sheet.getPaddingBottom());
        }
    }

    @Override
    public final void onSlide(View sheet) {
        applyInsetsPadding(sheet);
    }

    @Override
    public final void onLayout(View sheet) {
        applyInsetsPadding(sheet);
    }

    @Override
    public final void onStateChanged(View sheet, int newState) {
        applyInsetsPadding(sheet);
    }

    public final void setWindow(Window window) {
        // Repeating the same window does nothing, so the saved appearance is not read again from a
        // window this callback may already have altered.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();

                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
                lightStatusBar = controller.impl.isAppearanceLightStatusBars();
            }
        }
    }
}
