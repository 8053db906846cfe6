// Stands for androidx.window.layout.WindowMetrics (final in the library): holds one and forwards to it.
package unnamed;

import android.graphics.Rect;
import androidx.window.layout.WindowMetrics;

/**
 * Pairs a Size2 with a WindowMetrics built from its bounds and a density; both getters read from
 * the metrics.
 */
public final class WindowSource {
    public final Size2 bounds;
    public final WindowMetrics metrics;

    public WindowSource(Size2 bounds, float density) {
        this.bounds = bounds;
        this.metrics = new WindowMetrics(bounds.bounds, density);
    }

    /**
     * Wraps the Rect in a Size2 first, so this constructor also goes through the one that builds
     * the metrics.
     */
    public WindowSource(Rect bounds, float density) {
        this(new Size2(bounds), density);
    }

    public final Rect getBounds() {
        return metrics.getBounds();
    }

    public final float getDensity() {
        return metrics.getDensity();
    }
}
