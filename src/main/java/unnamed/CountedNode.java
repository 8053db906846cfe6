/*
 * Packs two counts for a chain node into one atomically updated int: cleaned slots in the low 16
 * bits and pointers in the high 16 bits. increment adds a cleaned slot, tryIncrement adds a
 * pointer and tryRelease drops one. The node counts as removed once the whole int equals
 * getSegmentSize and a next node exists.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class CountedNode extends ChainNode implements PendingState {
    public static final AtomicIntegerFieldUpdater cleanedUpdater = AtomicIntegerFieldUpdater.newUpdater(CountedNode.class, "cleanedAndPointers$volatile");
    public final long index;
    private volatile int cleanedAndPointers$volatile;

    public CountedNode(long index, CountedNode prev, int pointers) {
        super(prev);
        this.index = index;
        // Cleaned starts at zero; for example pointers = 2 stores 131072.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int getSegmentSize();

    public abstract void cleanSlot(int slot, CoroutineContext context);

    public final void increment() {
        AtomicIntegerFieldUpdater updater = cleanedUpdater;
        CountedNode self = this;
        // The whole int is compared, so held pointers keep the value above the segment size and
        // prevent removal.
        if (updater.incrementAndGet(self) == this.getSegmentSize()) {
            this.remove();
        }
    }

    @Override
    public final boolean isRemoved() {
        return cleanedUpdater.get(this) == this.getSegmentSize() && this.getNext() != null;
    }

    public final boolean tryIncrement() {
        int cur;
        CountedNode target;
        do {
            AtomicIntegerFieldUpdater updater = cleanedUpdater;
            CountedNode self = this;
            cur = updater.get(self);
            target = self;
            // A pointer is refused only when the node already reads as removed. Otherwise the CAS
            // adds 65536 and retries if another thread changed the value in between.
            if (cur == this.getSegmentSize()) {
                target = self;
                if (this.getNext() != null) {
                    return false;
                }
            }
        } while (!cleanedUpdater.compareAndSet(target, cur, 65536 + cur));
        return true;
    }

    public final boolean tryRelease() {
        // Dropping the last pointer can make the node removable; callers learn this from a true
        // result.
        return cleanedUpdater.addAndGet(this, -65536) == this.getSegmentSize() && this.getNext() != null;
    }
}
