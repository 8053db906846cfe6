/*
 * Wraps a native damping brush behavior node around one child node. The damping domain is read
 * from the native handle once at construction and cached. The strength is fetched from native code
 * on every equals, hashCode and toString call. Those three methods all combine domain, strength
 * and child, so they stay consistent with each other.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.ink.brush.behavior.DampingNodeNative;

import java.util.Collections;

public final class DampingNodeWrapper extends BrushNode {
  public final BrushNode delegate;

  public final ProgressDomain dampingSpec;

  public DampingNodeWrapper(NativeCopyTask nativePointer, BrushNode child) {
    super(nativePointer);

    Collections.singletonList(child);

    this.delegate = child;

    MutableIntObjectMap easingRegistry = ProgressDomain.registry;

    DampingNodeNative damping = DampingNodeNative.INSTANCE;

    // The native integer code is mapped to a progress domain here, so later comparisons use the
    // cached value.
    this.dampingSpec = ProgressDomains.fromNative(damping.getDampOverInt(getNativeHandle()));
  }

  @Override
  public final boolean equals(Object other) {
    if ((other == null) || !(other instanceof DampingNodeWrapper)) {
      return false;
    }
    if (other != this) {
      DampingNodeWrapper oOther = (DampingNodeWrapper) other;
      ProgressDomain oOtherDampingSpec = oOther.dampingSpec;
      if (!RuntimeChecks.areEqual(this.dampingSpec, oOtherDampingSpec)) {
        return false;
      }

      DampingNodeNative damping = DampingNodeNative.INSTANCE;

      // Strengths are compared with != on floats, so they must match exactly, and the child nodes
      // must also be equal.
      if ((damping.getStrength(getNativeHandle()) != damping.getStrength(oOther.getNativeHandle()))
          || !RuntimeChecks.areEqual(this.delegate, oOther.delegate)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = this.dampingSpec.hashCode();
    // The hash is ((domain hash * 31) + strength hash) * 31 + child hash, mixing the same three
    // parts that equals compares.
    int result1 = (Float.hashCode(DampingNodeNative.INSTANCE.getStrength(getNativeHandle())) + (i * 31)) * 31;
    int result = delegate.hashCode() + result1;
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DampingNode(");
    ProgressDomain dampingSpec = this.dampingSpec;
    sb.append(dampingSpec.name);
    sb.append(", ");

    float strength = DampingNodeNative.INSTANCE.getStrength(getNativeHandle());

    sb.append(strength);
    sb.append(", ");
    sb.append(delegate);
    sb.append(")");
    return sb.toString();
  }
}
