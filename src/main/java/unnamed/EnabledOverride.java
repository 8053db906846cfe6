/*
 * Reactive node whose evaluate always returns true; the constructor passes its arguments straight
 * to ReactiveNode.
 */
package unnamed;

public final class EnabledOverride extends ReactiveNode {
    @Override
    public final boolean evaluate() {
        return true;
    }

    public EnabledOverride(NodeGraph facade, NodeCallback nodeId) {
        super(facade, nodeId);
    }
}
