/*
 * A hash segment that owns a ReferenceQueue and uses it to drop map entries whose referents were
 * collected. Each queued KeyedNode is looked up in the segment that owns it and unlinked there
 * under that segment's lock.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ReferenceCleanupSegment extends HashSegment {

    public final ReferenceQueue referenceQueue = new ReferenceQueue();

    // Constructor
    public ReferenceCleanupSegment(ReferenceMap referenceMap, int capacity) {
        super(referenceMap, capacity);
    }

    @Override
    public final void drainQueue() {
        // Empties the queue without acting on the references.
        while (true) {
            Reference poll = referenceQueue.poll();
            if (poll == null) {
                return;
            }
        }
    }

    @Override
    public final void expungeStaleEntries() {
        ReferenceCleanupSegment segment = this;
        ReferenceQueue refQueue = segment.referenceQueue;
        // At most 16 queued references are handled per call, which bounds the work; any left over
        // wait for a later call.
        for (int bucket = 0; bucket < 16; bucket++) {
            KeyedNode keyedNode = (KeyedNode) refQueue.poll();
            if (keyedNode == null) {
                break;
            }
            ReferenceMap parent = segment.owner;
            parent.getClass();
            int hash = keyedNode.getDepth();
            HashSegment segmentFor = parent.segmentFor(hash);
            segmentFor.lock();
            try {
                AtomicReferenceArray table = segmentFor.table;
                // The bucket index assumes a power-of-two table: with 16 slots and hash 43, 43 &
                // 15 gives slot 11.
                int index = hash & (table.length() - 1);
                KeyedNode node = (KeyedNode) table.get(index);
                KeyedNode it = node;
                while (true) {
                    if (it == null) {
                        break;
                    }
                    // Nodes are matched by identity; if the node is no longer in its chain,
                    // nothing changes.
                    if (it == keyedNode) {
                        segmentFor.modCount++;
                        KeyedNode newFirst = segmentFor.removeFromChain(node, it);
                        segmentFor.count--;
                        table.set(index, newFirst);
                        break;
                    }
                    it = it.getParent();
                }
            } finally {
                segmentFor.unlock();
            }
        }
    }

    @Override
    public final HashSegment getSegment() {
        return this;
    }
}
