/*
 * Float helpers for angles and 2D vectors packed into a long by PackedVector, built on Math
 * trigonometry.
 */
package unnamed;

public abstract class AngleUtils {
    public static final float PI = (float) Math.PI;
    public static final float TAU = (float) (2.0 * Math.PI);

    public static final long ZERO = PackedVector.pack(0f, 0f);

    // Angle of (x, y) mapped into [0, TAU)
    public static float angleOf(float x, float y) {
        final float angle = (float) Math.atan2(y, x);
        // atan2 gives (-PI, PI]; adding TAU then taking the remainder lifts negatives, e.g. -PI/2
        // becomes 3PI/2, while PI/2 stays PI/2.
        return (angle + TAU) % TAU;
    }

    public static long normalize(float x, float y) {
        final float d = (float) Math.sqrt(x * x + y * y);
        // The negated comparison also rejects NaN lengths, not just zero.
        if (!(d > 0f)) throw new IllegalArgumentException("Required distance greater than zero");
        return PackedVector.pack(x / d, y / d);
    }

    public static long polarOffset(float radius, float angle) {
        final long unitVector = PackedVector.pack((float) Math.cos(angle), (float) Math.sin(angle));
        // Scales the unit vector at the given angle by radius before passing it to RangeUtils.add.
        return RangeUtils.add(RangeUtils.scale(unitVector, radius), ZERO);
    }

    public static float lerp(float a, float b, float t) {
        return a * (1 - t) + b * t;
    }

    // Modulo that always yields a non-negative result for positive y
    public static float floatMod(float x, float y) {
        // For example floatMod(-1, 3): -1 % 3 is -1, plus 3 is 2, and 2 % 3 is 2.
        return (x % y + y) % y;
    }
}
