// Stand-in: androidx.ink is not served by this registry; called members only.
package androidx.ink.strokes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The input-batch calls that the library makes into its native code: here a batch "pointer" is a
 * key into a table of Java lists of inputs.
 */
public final class StrokeInputBatchNative {
    public static final StrokeInputBatchNative a = new StrokeInputBatchNative();

    static final Map<Long, List<StrokeInput>> BATCHES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1L);

    static List<StrokeInput> batch(long pointer) {
        List<StrokeInput> inputs = BATCHES.get(pointer);
        if (inputs == null) {
            throw new IllegalStateException("No input batch at " + pointer);
        }
        return inputs;
    }

    /** Makes a new empty batch and returns its pointer. */
    public long create() {
        long pointer = NEXT.getAndIncrement();
        BATCHES.put(pointer, new ArrayList<>());
        return pointer;
    }

    public void free(long pointer) {
        BATCHES.remove(pointer);
    }

    public int getSize(long pointer) {
        return batch(pointer).size();
    }

    /** Copies input number index into out. */
    public void populate(long pointer, int index, StrokeInput out) {
        out.copyFrom(batch(pointer).get(index));
    }

    /** The time from the first input to the last; 0 for an empty batch. */
    public long getDurationMillis(long pointer) {
        List<StrokeInput> inputs = batch(pointer);
        return inputs.isEmpty() ? 0L : inputs.get(inputs.size() - 1).c - inputs.get(0).c;
    }
}
