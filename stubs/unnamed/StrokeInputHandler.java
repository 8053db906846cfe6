// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

import androidx.ink.strokes.MutableStrokeInputBatchNative;
import androidx.ink.strokes.StrokeInput;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the strokes being drawn, each with its brush and the inputs so far, and applies the
 * queued updates to them; onChange runs after every change (the view redraws).
 */
public final class StrokeInputHandler {
    /** An in-progress stroke. */
    public static final class StrokeState {
        public final BrushHolder brush;
        public final StrokeBatch inputs = new MutableStrokeBatch();
        public final StrokeBatch predictedInputs = new MutableStrokeBatch();
        public final boolean startedWithMotionEvent;

        StrokeState(BrushHolder brush, boolean startedWithMotionEvent) {
            this.brush = brush;
            this.startedWithMotionEvent = startedWithMotionEvent;
        }
    }

    public final UpdateQueue queue = new UpdateQueue();
    public final Map<StrokeKey, StrokeState> strokes = new LinkedHashMap<>();
    private final Runnable onChange;

    public StrokeInputHandler(Runnable onChange) {
        this.onChange = onChange;
    }

    /** The state of an in-progress stroke; throws for an id that is not in progress. */
    public StrokeState stateOf(StrokeKey id) {
        StrokeState state = strokes.get(id);
        if (state == null) {
            throw new IllegalArgumentException("Stroke ID " + id + " is not in progress");
        }
        return state;
    }

    public void start(StrokeKey id, BrushHolder brush, StrokeInput first, boolean startedWithMotionEvent) {
        StrokeState state = new StrokeState(brush, startedWithMotionEvent);
        strokes.put(id, state);
        append(state.inputs, first);
        onChange.run();
    }

    /** Queues an update and applies every queued one: real inputs are kept, predicted ones replace the last prediction. */
    public void enqueue(BatchUpdate update) {
        queue.pending.offer(update);
        BatchUpdate next;
        while ((next = queue.pending.poll()) != null) {
            StrokeState state = strokes.get(next.strokeId);
            if (state == null) {
                continue;
            }
            MutableStrokeInputBatchNative natives = MutableStrokeInputBatchNative.a;
            natives.appendBatch(state.inputs.getNativePointer(), next.inputs.getNativePointer());
            natives.clear(state.predictedInputs.getNativePointer());
            natives.appendBatch(state.predictedInputs.getNativePointer(), next.predictedInputs.getNativePointer());
        }
        onChange.run();
    }

    /** Ends a stroke with its last input and hands back its state, or null when it is not in progress. */
    public StrokeState finish(StrokeKey id, StrokeInput last) {
        StrokeState state = strokes.remove(id);
        if (state != null) {
            if (last != null) {
                append(state.inputs, last);
            }
            MutableStrokeInputBatchNative.a.clear(state.predictedInputs.getNativePointer());
        }
        onChange.run();
        return state;
    }

    public void cancel(StrokeKey id) {
        strokes.remove(id);
        onChange.run();
    }

    public void cancelAll() {
        strokes.clear();
        onChange.run();
    }

    public static void append(StrokeBatch batch, StrokeInput input) {
        MutableStrokeInputBatchNative.a.appendSingle(batch.getNativePointer(), input.toolType.value, input.a, input.b, input.c,
                input.strokeUnitLength, input.pressure, input.tilt, input.orientation, -1.0F);
    }
}
