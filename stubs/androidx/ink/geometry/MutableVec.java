// Stand-in: androidx.ink is not served by this registry; called members only.
package androidx.ink.geometry;

/** A point that can be changed in place. */
public final class MutableVec {
    public float x;
    public float y;
}
