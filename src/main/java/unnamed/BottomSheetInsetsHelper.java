/*
 * Keeps a bottom sheet's content clear of the status bar and switches the status bar icon style
 * while the sheet is dragged or settles. The constructor works out once whether the sheet's
 * background is light, and setWindow records the window's own icon style so it can be restored
 * later. Every slide or state callback calls applyInsetPadding, which compares the sheet's top
 * edge with the top inset. When the top is above the inset, the icons follow the sheet background
 * and the sheet is padded down. When it is below, the window's style comes back and the top
 * padding is cleared. Without a window, only the padding changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Pads a bottom sheet below the status bar and sets the status bar icon appearance as the sheet moves. */
public final class BottomSheetInsetsHelper extends BottomSheetCallbackBase {
    public Window window;
    /**
     * The window's status bar icon style as read by setWindow. It is restored once the sheet
     * leaves the status bar area, and it is also the fallback when no background color could be
     * read.
     */
    public boolean lightBars;
    public final WindowInsetsCompat2 insets;
    /**
     * Whether the sheet background is light, fixed at construction. It is null when no color could
     * be read, and applyInsetPadding then uses lightBars instead.
     */
    public final Boolean lightFromBackground;

    public BottomSheetInsetsHelper(View bottomSheetView, WindowInsetsCompat2 insets) {
        this.insets = insets;
        // Color sources are tried in order: the fillColor of the ShapeBackground in the behavior's
        // x field, then the view's background tint list, then a color state list taken from the
        // background drawable. The first one found decides lightness from its default color.
        ShapeBackground shape = BottomSheetBehavior.from(bottomSheetView).x;

        ColorStateList bgTintList;
        if (shape != null) {
            bgTintList = shape.state.fillColor;
        } else {
            bgTintList = bottomSheetView.getBackgroundTintList();
        }

        if (bgTintList != null) {
            lightFromBackground = ColorUtils3.isLightColor(bgTintList.getDefaultColor());
            return;
        }

        ColorStateList bgColor =
                DrawableColors.getColorStateList(bottomSheetView.getBackground());

        Integer backgroundColor;
        if (bgColor != null) {
            backgroundColor = bgColor.getDefaultColor();
        } else {
            backgroundColor = null;
        }

        if (backgroundColor != null) {
            lightFromBackground = ColorUtils3.isLightColor(backgroundColor);
            return;
        }

        lightFromBackground = null;
    }

    /**
     * Slide start, slide end and state changes all recompute padding and bar style, so the result
     * depends only on the sheet's current top.
     */
    @Override
    public final void onSlideStart(View sheet) {
        applyInsetPadding(sheet);
    }

    @Override
    public final void onSlideEnd(View sheet) {
        applyInsetPadding(sheet);
    }

    @Override
    public final void onStateChanged(View sheet, int newState) {
        applyInsetPadding(sheet);
    }

    public final void applyInsetPadding(View sheet) {
        int top = sheet.getTop();
        WindowInsetsCompat2 insets = this.insets;
        // The sheet reaches into the status bar area. For example, a top inset of 72 px with the
        // sheet top at 20 gives a top padding of 52, so content starts right under the status bar.
        // Left, right and bottom padding are kept.
        if (top < insets.getTopInset()) {
            Window window = this.window;
            if (window != null) {
                Boolean fromBackground = this.lightFromBackground;
                boolean lightBars = fromBackground == null ? this.lightBars :
                        fromBackground.booleanValue();
                View decorView = window.getDecorView();
                DecorViewHolder holder = new DecorViewHolder(decorView);
                // A bars controller class is picked by SDK level (35 and up, 30 and up, otherwise
                // legacy), and a new one is built on each call.
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new BarsControllerApi35(window, holder)
                        : sdk >= 30 ? new BarsControllerApi30(window, holder)
                        : new BarsControllerLegacy(window, holder)).setLightStatusBars(lightBars);
            }

            sheet.setPadding(
                    sheet.getPaddingLeft(),
                    insets.getTopInset() - sheet.getTop(),
                    sheet.getPaddingRight(),
                    sheet.getPaddingBottom());
            return;
        }
        // The sheet sits at or below the inset line, so the window's recorded icon style comes
        // back and the top padding is reset to 0. A top of exactly 0 with a zero inset matches
        // neither branch and changes nothing.
        if (sheet.getTop() != 0) {
            Window window = this.window;
            if (window != null) {
                boolean lightBars = this.lightBars;
                View decorView = window.getDecorView();
                DecorViewHolder holder = new DecorViewHolder(decorView);
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new BarsControllerApi35(window, holder)
                        : sdk >= 30 ? new BarsControllerApi30(window, holder)
                        : new BarsControllerLegacy(window, holder)).setLightStatusBars(lightBars);
            }

            sheet.setPadding(
                    sheet.getPaddingLeft(),
                    0,
                    sheet.getPaddingRight(),
                    sheet.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // Only a different window is recorded, so repeated calls with the same window don't
        // re-read a style the sheet may itself have changed. Passing null leaves lightBars at its
        // last value.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                final View decorView = window.getDecorView();
                WindowInsetsControllerCompat controller =
                        new WindowInsetsControllerCompat(window, decorView);
                lightBars = controller.isAppearanceLightStatusBars();
            }
        }
    }
}
