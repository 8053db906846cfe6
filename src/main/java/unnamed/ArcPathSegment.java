/*
 * Adds an arc to a Path whose coordinates sit in a transformed space. The arc's box is fixed at
 * construction, and its start and sweep angles can be changed. applyTo maps the path back through
 * the inverse of the given matrix, adds the arc in plain coordinates, then applies the matrix
 * again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathSegment extends PathSegment {
    public static final RectF SCRATCH_RECT = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    public float startAngle;
    public float sweepAngle;
    public final float top;

    public ArcPathSegment(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyTo(Matrix matrix, Path path) {
        Matrix inverse = this.scratchMatrix;
        matrix.invert(inverse);
        path.transform(inverse);
        SCRATCH_RECT.set(this.left, this.top, this.right, this.bottom);
        // Passing false for forceMoveTo joins the arc to the path's current point with a line
        // instead of starting a new contour.
        path.arcTo(SCRATCH_RECT, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
