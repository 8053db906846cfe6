/*
 * Groups a Stroke, a Bounds and an android.graphics.Matrix in final fields; the constructor stores
 * the references it is given.
 */
package unnamed;

import android.graphics.Matrix;

public final class TransformBundle {
    public final Stroke source;
    public final Bounds bounds;
    public final Matrix matrix;

    public TransformBundle(Stroke source, Bounds bounds, Matrix matrix) {
        this.source = source;
        this.bounds = bounds;
        this.matrix = matrix;
    }
}
