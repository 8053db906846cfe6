/*
 * Padding helpers for rounded shadow drawables, based on the cosine of 45 degrees.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawableHelper extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0D));

    public static float calculatePadding(float cornerRadius, float shadowRadius, boolean addPaddingForCorners) {
        // COS_45 is about 0.7071. With corner 4, shadow 10 and the flag set, the result is 10 *
        // 0.2929 + 4, about 6.93. Without the flag it is 4, and the scaled variant gives 8.93 and
        // 6.
        return addPaddingForCorners ? (float) ((double) shadowRadius * (1.0D - COS_45) + (double) cornerRadius) : cornerRadius;
    }

    public static float calculateScaledPadding(float cornerRadius, float shadowRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) ((1.0D - COS_45) * shadowRadius + (cornerRadius * 1.5F)) : cornerRadius * 1.5F;
    }
}
