/*
 * Pairs a queue from BufferFactory.create(2) with a mutable current PendingNode.
 */
package unnamed;

public final class PendingQueueHolder {
    public final ArrayQueue buffer = BufferFactory.create(2);

    public PendingNode current;
}
