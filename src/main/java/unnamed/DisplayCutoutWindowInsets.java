/*
 * Window-insets implementation that also reports and consumes the display cutout of the platform
 * insets it wraps. Equality compares the platform insets, the cutout wrapper and the consumed
 * insets, while the hash uses only the platform insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends WindowInsetsBase {
    public DisplayCutoutWindowInsets(WindowInsetsCompat2 windowInsetsCompatImpl, WindowInsets windowInsets) {
        super(windowInsetsCompatImpl, windowInsets);
    }

    @Override
    public WindowInsetsCompat2 consumeDisplayCutout() {
        // The platform call returns a new insets object with the cutout consumed; it is wrapped
        // anew and this instance stays as it was.
        return WindowInsetsCompat2.wrap(null, platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DisplayCutoutWindowInsets) {
            DisplayCutoutWindowInsets displayCutoutApi28 = (DisplayCutoutWindowInsets) obj;
            return Objects.equals(platformInsets, displayCutoutApi28.platformInsets) && Objects.equals(displayCutoutWrapper, displayCutoutApi28.displayCutoutWrapper) && consumedInsetsEqual(consumedInsets, displayCutoutApi28.consumedInsets);
        }
        return false;
    }

    @Override
    public DisplayCutoutHolder getDisplayCutout() {
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        if (displayCutout == null) {
            // Null when the platform reports no cutout on this window.
            return null;
        }
        return new DisplayCutoutHolder(displayCutout);
    }

    @Override
    public int hashCode() {
        // Equal objects always have equal platform insets, so hashing on those alone stays
        // consistent with equals.
        return platformInsets.hashCode();
    }
}
