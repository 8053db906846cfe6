// Stand-in: androidx.ink is not served by this registry; called members only.
package androidx.ink.strokes;

import unnamed.StrokeStyle;

/** One input point of a stroke: position, time since the stroke began and the tool that drew it. */
public final class StrokeInput {
    /** x */
    public float a;
    /** y */
    public float b;
    /** elapsed time in milliseconds since the stroke began */
    public long c;
    public StrokeStyle toolType = StrokeStyle.DEFAULT;
    public float strokeUnitLength;
    public float pressure = -1.0F;
    public float tilt = -1.0F;
    public float orientation = -1.0F;

    /** Overwrites the input with a point (the library's update with its optional values left out). */
    public static void b(StrokeInput input, float x, float y, long elapsedTimeMillis, StrokeStyle toolType) {
        input.a = x;
        input.b = y;
        input.c = elapsedTimeMillis;
        input.toolType = toolType;
        input.strokeUnitLength = 0.0F;
        input.pressure = -1.0F;
        input.tilt = -1.0F;
        input.orientation = -1.0F;
    }

    void copyFrom(StrokeInput other) {
        a = other.a;
        b = other.b;
        c = other.c;
        toolType = other.toolType;
        strokeUnitLength = other.strokeUnitLength;
        pressure = other.pressure;
        tilt = other.tilt;
        orientation = other.orientation;
    }
}
