// Stand-in: androidx.ink is not served by this registry; called members only.
package androidx.ink.strokes;

import java.util.List;

import unnamed.StrokeStyle;

/** Appends to and clears the batches of StrokeInputBatchNative's table. */
public final class MutableStrokeInputBatchNative {
    public static final MutableStrokeInputBatchNative a = new MutableStrokeInputBatchNative();

    /**
     * Appends one input. Times must not go backwards within a batch: an input older than the last
     * one is refused (false) and the batch is left as it was.
     */
    public boolean appendSingle(long pointer, int toolType, float x, float y, long elapsedTimeMillis, float strokeUnitLength,
                                float pressure, float tilt, float orientation, float reserved) {
        List<StrokeInput> inputs = StrokeInputBatchNative.batch(pointer);
        if (!inputs.isEmpty() && inputs.get(inputs.size() - 1).c > elapsedTimeMillis) {
            return false;
        }
        StrokeInput input = new StrokeInput();
        StrokeInput.b(input, x, y, elapsedTimeMillis, StrokeStyle.of(toolType));
        input.strokeUnitLength = strokeUnitLength;
        input.pressure = pressure;
        input.tilt = tilt;
        input.orientation = orientation;
        inputs.add(input);
        return true;
    }

    /** Appends every input of source to target; refused (false) when source would go back in time. */
    public boolean appendBatch(long target, long source) {
        List<StrokeInput> to = StrokeInputBatchNative.batch(target);
        List<StrokeInput> from = StrokeInputBatchNative.batch(source);
        if (!to.isEmpty() && !from.isEmpty() && to.get(to.size() - 1).c > from.get(0).c) {
            return false;
        }
        for (StrokeInput input : from) {
            StrokeInput copy = new StrokeInput();
            copy.copyFrom(input);
            to.add(copy);
        }
        return true;
    }

    public void clear(long pointer) {
        StrokeInputBatchNative.batch(pointer).clear();
    }
}
