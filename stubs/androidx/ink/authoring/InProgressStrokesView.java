// Stand-in: androidx.ink is not served by this registry; called members only.
package androidx.ink.authoring;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.ink.strokes.StrokeInput;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import unnamed.BatchUpdate;
import unnamed.BrushHolder;
import unnamed.InputBatch;
import unnamed.StrokeEntry;
import unnamed.StrokeId;
import unnamed.StrokeKey;
import unnamed.StrokeInputHandler;
import unnamed.StrokeManager;
import unnamed.StrokeStyle;

/**
 * A view that draws strokes while they are input and keeps the finished ones until they are
 * removed. Strokes are drawn as plain round-capped lines through their inputs in the brush's
 * colour and size. The one-letter members are the library's minified names that callers use.
 */
public class InProgressStrokesView extends FrameLayout {
    /** The identity transform (the default motion-event-to-stroke transform). */
    public static final Matrix r = new Matrix();

    /** Holds the view's stroke manager. */
    public static final class Host {
        public final StrokeManager u;

        Host(StrokeManager manager) {
            this.u = manager;
        }
    }

    public final Host o;
    /** The finished-strokes listeners (InProgressStrokesFinishedListener). */
    public final Set q = new LinkedHashSet();
    private final Map<InProgressStrokeId, StrokeEntry> finished = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InProgressStrokesView(Context context) {
        this(context, null);
    }

    public InProgressStrokesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        o = new Host(new StrokeManager(new StrokeInputHandler(this::invalidate)));
    }

    private StrokeInputHandler handler() {
        return o.u.handler;
    }

    public Map<InProgressStrokeId, StrokeEntry> getFinishedStrokes() {
        return Collections.unmodifiableMap(finished);
    }

    public InProgressStrokeId startStroke(StrokeInput input, BrushHolder brush) {
        InProgressStrokeId id = new InProgressStrokeId();
        handler().start(id, brush, input, false);
        return id;
    }

    public InProgressStrokeId startStroke(MotionEvent event, int pointerId, BrushHolder brush) {
        InProgressStrokeId id = new InProgressStrokeId();
        StrokeInput input = inputOf(event, event.findPointerIndex(pointerId), event.getEventTime() - event.getDownTime());
        handler().start(id, brush, input, true);
        return id;
    }

    /** Adds the event's positions of the pointer (history first) and the predicted one, if any. */
    public void addToStroke(MotionEvent event, int pointerId, StrokeKey id, MotionEvent prediction) {
        StrokeInputHandler handler = handler();
        if (!handler.strokes.containsKey(id)) {
            return;
        }
        BatchUpdate update = new BatchUpdate();
        update.strokeId = id;
        int index = event.findPointerIndex(pointerId);
        if (index >= 0) {
            for (int h = 0; h < event.getHistorySize(); h++) {
                StrokeInput input = new StrokeInput();
                StrokeInput.b(input, event.getHistoricalX(index, h), event.getHistoricalY(index, h),
                        event.getHistoricalEventTime(h) - event.getDownTime(), toolOf(event, index));
                StrokeInputHandler.append(update.inputs, input);
            }
            StrokeInputHandler.append(update.inputs, inputOf(event, index, event.getEventTime() - event.getDownTime()));
        }
        if (prediction != null && prediction.getPointerCount() > 0) {
            StrokeInputHandler.append(update.predictedInputs, inputOf(prediction, 0, Math.max(0L, prediction.getEventTime() - event.getDownTime())));
        }
        handler.enqueue(update);
    }

    public void finishStroke(StrokeInput input, StrokeKey id) {
        StrokeInputHandler.StrokeState state = handler().finish(id, input);
        if (state != null) {
            finished(id, state);
        }
    }

    public void finishStroke(MotionEvent event, int pointerId, StrokeKey id) {
        int index = event.findPointerIndex(pointerId);
        StrokeInput last = index < 0 ? null : inputOf(event, index, event.getEventTime() - event.getDownTime());
        StrokeInputHandler.StrokeState state = handler().finish(id, last);
        if (state != null) {
            finished(id, state);
        }
    }

    public void cancelStroke(StrokeKey id, MotionEvent event) {
        handler().cancel(id);
    }

    /** Drops every stroke still in progress. */
    public void cancelUnfinishedStrokes() {
        handler().cancelAll();
    }

    public void removeFinishedStrokes(Collection ids) {
        finished.keySet().removeAll(ids);
        invalidate();
    }

    /** addToStroke(event, pointerId, id, prediction). */
    public final void a(MotionEvent event, int pointerId, StrokeKey id, MotionEvent prediction) {
        addToStroke(event, pointerId, id, prediction);
    }

    /** cancelStroke(id, event). */
    public final void b(StrokeKey id, MotionEvent event) {
        cancelStroke(id, event);
    }

    /** cancelUnfinishedStrokes(). */
    public final void c() {
        cancelUnfinishedStrokes();
    }

    /** finishStroke(event, pointerId, id). */
    public final void d(MotionEvent event, int pointerId, StrokeKey id) {
        finishStroke(event, pointerId, id);
    }

    /** finishStroke(input, id). */
    public final void e(StrokeInput input, StrokeKey id) {
        finishStroke(input, id);
    }

    /** removeFinishedStrokes(ids). */
    public final void f(Collection ids) {
        removeFinishedStrokes(ids);
    }

    /** startStroke(event, pointerId, brush). */
    public static StrokeId g(InProgressStrokesView view, MotionEvent event, int pointerId, BrushHolder brush) {
        return view.startStroke(event, pointerId, brush);
    }

    /** startStroke(input, brush). */
    public static StrokeId h(InProgressStrokesView view, StrokeInput input, BrushHolder brush) {
        return view.startStroke(input, brush);
    }

    private void finished(StrokeKey id, StrokeInputHandler.StrokeState state) {
        StrokeEntry stroke = new StrokeEntry(state.brush, state.inputs);
        Map<InProgressStrokeId, StrokeEntry> done = Collections.singletonMap((InProgressStrokeId) id, stroke);
        finished.put((InProgressStrokeId) id, stroke);
        invalidate();
        // The listeners are called at once, inside finishStroke, with a map holding just this one
        // stroke. In androidx.ink, finished strokes are handed to the listeners later, after they
        // are rendered, and one call can carry several strokes.
        for (Object listener : new java.util.ArrayList<Object>(q)) {
            ((InProgressStrokesFinishedListener) listener).onStrokesFinished(done);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StrokeEntry stroke : finished.values()) {
            draw(canvas, stroke.brush, stroke.inputs, null);
        }
        for (StrokeInputHandler.StrokeState state : handler().strokes.values()) {
            draw(canvas, state.brush, state.inputs, state.predictedInputs);
        }
    }

    private void draw(Canvas canvas, BrushHolder brush, InputBatch inputs, InputBatch predicted) {
        int count = inputs.size();
        if (count == 0) {
            return;
        }
        paint.setColor(brush.color);
        paint.setStrokeWidth(brush.size);
        StrokeInput input = new StrokeInput();
        inputs.readInput(0, input);
        if (count == 1 && (predicted == null || predicted.isEmpty())) {
            canvas.drawPoint(input.a, input.b, paint);
            return;
        }
        Path path = new Path();
        path.moveTo(input.a, input.b);
        for (int i = 1; i < count; i++) {
            inputs.readInput(i, input);
            path.lineTo(input.a, input.b);
        }
        if (predicted != null) {
            for (int i = 0; i < predicted.size(); i++) {
                predicted.readInput(i, input);
                path.lineTo(input.a, input.b);
            }
        }
        canvas.drawPath(path, paint);
    }

    private static StrokeInput inputOf(MotionEvent event, int index, long elapsed) {
        StrokeInput input = new StrokeInput();
        StrokeInput.b(input, event.getX(index), event.getY(index), elapsed, toolOf(event, index));
        input.pressure = event.getPressure(index);
        return input;
    }

    private static StrokeStyle toolOf(MotionEvent event, int index) {
        switch (event.getToolType(index)) {
            case MotionEvent.TOOL_TYPE_MOUSE: return StrokeStyle.MOUSE;
            case MotionEvent.TOOL_TYPE_FINGER: return StrokeStyle.TOUCH;
            case MotionEvent.TOOL_TYPE_STYLUS: return StrokeStyle.STYLUS;
            default: return StrokeStyle.UNKNOWN;
        }
    }
}
