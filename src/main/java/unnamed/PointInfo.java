/*
 * Pairs a point with a Vector2 mode. The one-argument constructor uses Vector2.DEFAULT.
 */
package unnamed;

import android.graphics.PointF;

public final class PointInfo {
    public final PointF point;
    public final Vector2 mode;

    public PointInfo(PointF point) {
        this(point, Vector2.DEFAULT);
    }

    public PointInfo(PointF point, Vector2 mode) {
        this.point = point;
        this.mode = mode;
    }
}
