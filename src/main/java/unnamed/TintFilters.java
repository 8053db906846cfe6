// Stands for androidx.appcompat.widget.ResourceManagerInternal's tint filter (getPorterDuffColorFilter, DEFAULT_MODE SRC_IN).
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class TintFilters {
    /**
     * SRC_IN paints the tint color only where the drawable already has pixels, so an icon keeps
     * its shape and alpha but takes the color.
     */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    public static PorterDuffColorFilter createColorFilter(int color, PorterDuff.Mode mode) {
        // Delegates to AppCompat's helper rather than constructing the filter here.
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }
}
