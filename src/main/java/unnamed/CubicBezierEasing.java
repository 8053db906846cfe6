/*
 * Wraps a native cubic-bezier easing handle and exposes its two control points. Each call reads
 * the points fresh through EasingFunctionNative. Equality, hashing and the text form are all built
 * from those points.
 */
package unnamed;

import androidx.ink.brush.behavior.EasingFunctionNative;
import androidx.ink.geometry.ImmutableVec;

public final class CubicBezierEasing extends NativeHandle {

    public CubicBezierEasing(Supplier2 nativePointer) {
        super(nativePointer);
    }

    public final ImmutableVec getP1() {
        EasingFunctionNative instance = EasingFunctionNative.a;
        return new ImmutableVec(instance.getCubicBezierX1(getNativePointer()), instance.getCubicBezierY1(getNativePointer()));
    }

    public final ImmutableVec getP2() {
        EasingFunctionNative instance = EasingFunctionNative.a;
        return new ImmutableVec(instance.getCubicBezierX2(getNativePointer()), instance.getCubicBezierY2(getNativePointer()));
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof CubicBezierEasing)) {
            return false;
        }
        // Two instances with the same control points are equal even when their native pointers
        // differ.
        return getP1().equals(((CubicBezierEasing) other).getP1()) && getP2().equals(((CubicBezierEasing) other).getP2());
    }

    @Override
    public final int hashCode() {
        // Combines the points as 31 * hash(p1) + hash(p2), so swapping p1 and p2 normally changes
        // the hash.
        int i = getP1().hashCode() * 31;
        return getP2().hashCode() + i;
    }

    @Override
    public final String toString() {
        return "EasingFunction.CubicBezier(p1=" + String.valueOf(getP1()) + "" + String.valueOf(getP2()) + ")";
    }
}
