/*
 * A condition node that always reports true and never empty, returning itself from self and the
 * inherited string form.
 */
package unnamed;

public final class ConstantTrueNode extends BaseCodeItem implements ConditionNode {
    @Override
    public final boolean isTrue() {
        return true;
    }

    @Override
    public final ConstantTrueNode self() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
