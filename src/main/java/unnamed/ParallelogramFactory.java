/*
 * Builds immutable parallelograms for native callers. A negative width is turned into an
 * equivalent shape with a non-negative width, and the rotation is normalized.
 */
package unnamed;

import androidx.ink.geometry.AngleNative;
import androidx.ink.geometry.ImmutableParallelogram;
import androidx.ink.geometry.ImmutableVec;
import androidx.ink.nativeloader.UsedByNative;

public final class ParallelogramFactory {

    @UsedByNative
    public final ImmutableParallelogram fromCenterDimensionsAndRotationInDegrees(ImmutableVec center, float width, float height, float rotationInDegrees) {
        // Same as the skewed variant with skew 0.
        return fromCenterDimensionsRotationInDegreesAndSkew(center, width, height, rotationInDegrees, 0.0f);
    }

    @UsedByNative
    public final ImmutableParallelogram fromCenterDimensionsRotationInDegreesAndSkew(ImmutableVec center, float width, float height, float rotationInDegrees, float skew) {
        // A negative width flips both dimensions and adds 180 degrees, which describes the same
        // shape. Example: width -2, height 3, rotation 30 becomes width 2, height -3, rotation 210
        // before normalizing. Height can end up negative.
        if (width < 0.0f) {
            return new ImmutableParallelogram(center, -width, -height, AngleNative.INSTANCE.normalizedDegrees(rotationInDegrees + 180.0f), skew);
        }
        return new ImmutableParallelogram(center, width, height, AngleNative.INSTANCE.normalizedDegrees(rotationInDegrees), skew);
    }
}
