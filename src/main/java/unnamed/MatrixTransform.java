/*
 * Each subclass keeps its own reusable matrix and implements applyTransform to apply a given
 * matrix to a path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class MatrixTransform {
   public final Matrix matrix = new Matrix();

   public abstract void applyTransform(Matrix transform, Path path);
}
