/*
 * Wraps a native brush-behavior source node that is addressed by nativeIndex() through
 * SourceNodeNative. The constructor reads the source kind and the out-of-range mode once and keeps
 * them in fields. It resolves the source integer through SourceType's registry and fails if that
 * integer has no entry. The value range is never cached, so equals, hashCode and toString read the
 * range start and end from the native side on every call and combine them with the two stored
 * fields.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.ink.brush.behavior.SourceNodeNative;

public final class BehaviorSourceNode extends BrushNode {
    public final SourceType source;
    public final OutOfRangeMode outOfRangeBehavior;

    public BehaviorSourceNode(NativeCopyTask nativeCopyTask) {
        super(nativeCopyTask);
        MutableIntObjectMap easingRegistry = SourceType.registry;
        SourceNodeNative sourceNodeNative = SourceNodeNative.a;
        // The source arrives as a raw int and is looked up in the registry below before any field
        // is set.
        int sourceInt = sourceNodeNative.getSourceInt(nativeIndex());
        Object findByNumber = SourceType.registry.get(sourceInt);
        if (findByNumber != null) {
            this.source = (SourceType) findByNumber;
            MutableIntObjectMap easingRegistry2 = OutOfRangeMode.registry;
            this.outOfRangeBehavior = b70.o(sourceNodeNative.getOutOfRangeBehaviorInt(nativeIndex()));
            return;
        }
        // A source number with no registry entry fails construction with a message that includes
        // that number, so this path never returns normally and never assigns the final fields.
        Failure.throwIllegalState(ResourceFormat.format(sourceInt, "Invalid Source value: "));
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof BehaviorSourceNode)) {
            BehaviorSourceNode behaviorSourceNode = (BehaviorSourceNode) obj;
            if (ObjectChecks.equal(this.source, behaviorSourceNode.source)) {
                SourceNodeNative sourceNodeNative = SourceNodeNative.a;
                // Two nodes are equal only when their source, range start, range end and
                // out-of-range mode all match. The range values are read fresh from both native
                // nodes on each comparison.
                if (sourceNodeNative.getValueRangeStart(nativeIndex()) == sourceNodeNative.getValueRangeStart(behaviorSourceNode.nativeIndex()) && sourceNodeNative.getValueRangeEnd(nativeIndex()) == sourceNodeNative.getValueRangeEnd(behaviorSourceNode.nativeIndex()) && ObjectChecks.equal(this.outOfRangeBehavior, behaviorSourceNode.outOfRangeBehavior)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.source.hashCode() * 31;
        SourceNodeNative sourceNodeNative = SourceNodeNative.a;
        // Folds the source, range start, range end and mode in that order, multiplying by 31 at
        // each step. It covers the same four values that equals compares.
        return this.outOfRangeBehavior.hashCode() + ((Float.hashCode(sourceNodeNative.getValueRangeEnd(nativeIndex())) + ((Float.hashCode(sourceNodeNative.getValueRangeStart(nativeIndex())) + hashCode) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.source.name;
        SourceNodeNative sourceNodeNative = SourceNodeNative.a;
        // Produces text such as SourceNode(<source name>, 0.0, 1.0, <mode name>). The two names
        // come from the name fields and the range comes from the native node.
        return "SourceNode(" + str + ", " + sourceNodeNative.getValueRangeStart(nativeIndex()) + ", " + sourceNodeNative.getValueRangeEnd(nativeIndex()) + ", " + this.outOfRangeBehavior.name + ")";
    }
}
