/*
 * Pool of reusable Segment objects spread over buckets chosen by thread id. Each bucket is an
 * AtomicReference to a singly linked stack, and LOCK is swapped in while a caller works on that
 * bucket. recycle pushes a detached, unshared segment, and obtain pops one or allocates a fresh
 * Segment. A caller that finds its bucket locked never waits: recycle drops the segment and obtain
 * allocates a new one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment LOCK;
    public static final int HASH_BUCKET_COUNT;
    public static final AtomicReference[] hashBuckets;

    static {
        int i = 0;
        Segment lock = new Segment(new byte[0], 0, 0, false);
        LOCK = lock;
        // Yields a power of two at or below twice the processor count; for example, 4 processors
        // give highestOneBit(7) = 4 buckets. Masking a thread id by count - 1 then picks a bucket.
        int iHighestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        HASH_BUCKET_COUNT = iHighestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[iHighestOneBit];
        while (i < iHighestOneBit) {
            atomicReferenceArr[i] = new AtomicReference();
            i++;
        }
        hashBuckets = atomicReferenceArr;
    }

    public static final void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) {
            Requirements.failRequirement("Failed requirement.");
            return;
        }
        if (segment.shared) {
            return;
        }
        int id = (int) (Thread.currentThread().getId() & (SegmentPool.HASH_BUCKET_COUNT - 1));
        AtomicReference atomicReference = SegmentPool.hashBuckets[id];
        Segment lock = SegmentPool.LOCK;
        Segment first = (Segment) atomicReference.getAndSet(lock);
        if (first == lock) {
            return;
        }
        // The head's limit holds the bucket's pooled byte total, and each push adds 8192. At
        // 65536, reached with eight segments, the new segment is dropped and the old head is put
        // back.
        int size0 = first == null ? 0 : first.limit;
        if (size0 >= 65536) {
            atomicReference.set(first);
            return;
        }
        segment.next = first;
        segment.pos = 0;
        segment.limit = size0 + 8192;
        atomicReference.set(segment);
    }

    public static final Segment obtain() {
        int id = (int) (Thread.currentThread().getId() & (SegmentPool.HASH_BUCKET_COUNT - 1));
        AtomicReference atomicReference = SegmentPool.hashBuckets[id];
        Segment lock = SegmentPool.LOCK;
        Segment first = (Segment) atomicReference.getAndSet(lock);
        if (first == lock) {
            return new Segment();
        }
        if (first == null) {
            atomicReference.set(null);
            return new Segment();
        }
        // Pops the head and clears the running total that the pool stored in its limit.
        atomicReference.set(first.next);
        first.next = null;
        first.limit = 0;
        return first;
    }
}
