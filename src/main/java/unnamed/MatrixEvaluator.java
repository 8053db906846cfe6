/*
 * Interpolates between two 3x3 matrices value by value for an animator. It records the current
 * fraction in a shared holder and reuses its own arrays and result matrix across calls.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final MatrixAnimationHolder holder;
    public final float[] startValues;
    public final float[] endValues;
    /**
     * The same Matrix is returned on every call and overwritten by the next one, so a caller that
     * keeps a value must copy it.
     */
    public final Matrix result;

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix start = (Matrix)startValue;
        Matrix end = (Matrix)endValue;
        this.holder.fraction = fraction;
        float[] startValues = this.startValues;
        start.getValues(startValues);
        float[] endValues = this.endValues;
        end.getValues(endValues);

        for (int i = 0; i < 9; ++i) {
            // The end array is overwritten in place with the blend. For start 0, end 10 and
            // fraction 0.25, the slot becomes 2.5.
            endValues[i] = (endValues[i] - startValues[i]) * fraction + startValues[i];
        }

        Matrix result = this.result;
        result.setValues(endValues);
        return result;
    }

    public MatrixEvaluator(MatrixAnimationHolder holder) {
        this.holder = holder;
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.result = new Matrix();
    }
}
