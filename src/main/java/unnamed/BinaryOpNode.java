/*
 * Models a brush behavior node that combines two input nodes with one binary operation, which is
 * read from the native object behind it. The constructor checks and stores both inputs, then maps
 * the native operation integer to a BinaryOp through the registry. Equality, hashing and text all
 * use the operation and both inputs.
 */
package unnamed;

import androidx.ink.brush.behavior.BinaryOpNodeNative;

public final class BinaryOpNode extends BrushNode {
    public static final int VERSION = 0;
    public final BrushNode left;
    public final BinaryOp operation;
    public final BrushNode right;

    public BinaryOpNode(NativeCopyTask nativeCopyTask, BrushNode leftNode, BrushNode rightNode) {
        super(nativeCopyTask);
        // Both inputs are checked before they are stored. The operation is looked up through
        // nativePointer() only after the superclass constructor has run with the copy task.
        ArrayChecks.checkElements(new BrushNode[]{leftNode, rightNode});
        this.left = leftNode;
        this.right = rightNode;
        int operationInt = BinaryOpNodeNative.a.getOperationInt(nativePointer());
        Object value = BinaryOp.registry.get(operationInt);
        if (value != null) {
            this.operation = (BinaryOp) value;
        } else {
            // When the native integer has no registry entry, this fails with an illegal-state
            // error whose message is built from the prefix and that integer.
            InsetsHandler.throwIllegalState(HashUtils.appendInt(operationInt, "Invalid BinaryOp value: "));
            // Ends the branch, so operation is never left unassigned if the helper returns.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof BinaryOpNode)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        BinaryOpNode other = (BinaryOpNode) obj;
        return ObjectEquality.areEqual(this.operation, other.operation) && ObjectEquality.areEqual(this.left, other.left) && ObjectEquality.areEqual(this.right, other.right);
    }

    @Override
    public final int hashCode() {
        // Folds the operation, left and right hashes with multiplier 31 in that order, over the
        // same fields that equals compares.
        return this.right.hashCode() + ((this.left.hashCode() + (this.operation.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BinaryOpNode(" + this.operation.name + ", " + this.left + ", " + this.right + ")";
    }
}
