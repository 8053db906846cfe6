// Stand-in: androidx.ink is not served by this registry; called members only.
package androidx.ink.geometry;

/** An axis-aligned rectangle: a and b are the minimum x and y, c and d the maximum x and y. */
public final class ImmutableBox {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ImmutableBox(float xMin, float yMin, float xMax, float yMax) {
        this.a = Math.min(xMin, xMax);
        this.b = Math.min(yMin, yMax);
        this.c = Math.max(xMin, xMax);
        this.d = Math.max(yMin, yMax);
    }

    /** The height. */
    public float a() {
        return d - b;
    }

    /** The width. */
    public float b() {
        return c - a;
    }
}
