/*
 * Wraps a native peer and presents its integral settings as Java values. The integrate-over and
 * out-of-range settings are converted once in the constructor, while the value range start and end
 * are read from the peer on each call. equals, hashCode and toString all use these four parts plus
 * the inner node.
 */
package unnamed;

import androidx.ink.brush.behavior.IntegralNodeNative;

public final class IntegralNode extends xr6 {
    public final xr6 inner;
    public final bl4 integrateOver;
    public final w84 outOfRange;

    public IntegralNode(d80 peer, xr6 inner) {
        super(peer);
        this.inner = inner;
        // Converted once here, so these two fields keep the peer's settings as they were at
        // construction.
        this.integrateOver = b70.p(IntegralNodeNative.a.getIntegrateOverInt(this.a()));
        this.outOfRange = b70.o(IntegralNodeNative.a.getOutOfRangeBehaviorInt(this.a()));
    }

    public boolean equals(Object other) {
        if (other != null && other instanceof IntegralNode) {
            // The same instance skips all field checks and returns true.
            if (other != this) {
                IntegralNode node = (IntegralNode) other;
                // Any differing part gives false; the range bounds are compared as raw floats
                // fetched fresh from both peers.
                if (!t63.b(this.integrateOver, node.integrateOver)
                    || IntegralNodeNative.a.getValueRangeStart(this.a()) != IntegralNodeNative.a.getValueRangeStart(node.a())
                    || IntegralNodeNative.a.getValueRangeEnd(this.a()) != IntegralNodeNative.a.getValueRangeEnd(node.a())
                    || !t63.b(this.outOfRange, node.outOfRange)
                    || !t63.b(this.inner, node.inner)
                ) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Combines the same five parts equals compares, in the same order, with the usual 31
        // multiplier.
        int result = this.integrateOver.hashCode();
        result = result * 31 + Float.hashCode(IntegralNodeNative.a.getValueRangeStart(this.a()));
        result = result * 31 + Float.hashCode(IntegralNodeNative.a.getValueRangeEnd(this.a()));
        result = result * 31 + this.outOfRange.hashCode();
        return result * 31 + this.inner.hashCode();
    }

    public String toString() {
        return "IntegralNode(" + this.integrateOver.a + ", " + IntegralNodeNative.a.getValueRangeStart(this.a()) + ", " + IntegralNodeNative.a.getValueRangeEnd(this.a()) + ", " + this.outOfRange.a + ", " + this.inner + ")";
    }
}
