/*
 * Abstract node in a NodeGraph. Subclasses supply evaluate, and setActive keeps graph.activeCount
 * in step with the node's active flag and enqueues the node when it turns active.
 */
package unnamed;

public abstract class ReactiveNode {
    public int generation;
    public boolean active;
    public final NodeGraph graph;
    public final NodeCallback callback;

    public abstract boolean evaluate();

    public void detach() {
    }

    public ReactiveNode(final NodeGraph graph, final NodeCallback callback) {
        this.graph = graph;
        // generation starts at -1 for every new node.
        this.generation = -1;
        this.callback = callback;
    }

    public boolean isOwnedBy(final NodeOwner owner) {
        return false;
    }

    /**
     * Activate or deactivate this node, updating the graph's active count.
     * A node already in the requested state is left untouched.
     */
    public final void setActive(final boolean active) {
        if (active != this.active) {
            this.active = active;
            int previousCount = this.graph.activeCount;
            this.graph.activeCount += active ? 1 : -1;
            // The dispatching flag lets only the outermost call run the settle loop, and finally
            // clears it even if the loop throws.
            if (!this.graph.dispatching) {
                this.graph.dispatching = true;
                try {
                    // Settle until the active count stops changing.
                    while (previousCount != this.graph.activeCount) {
                        final int nextCount = this.graph.activeCount;
                        previousCount = nextCount;
                    }
                } finally {
                    this.graph.dispatching = false;
                }
            }
            // Only activation enqueues; deactivation leaves any queued entry in place.
            if (this.active) {
                this.graph.enqueue(this);
            }
        }
    }
}
