/*
 * Turns touch events into ink strokes on an InProgressStrokesView, tracking one pointer and one
 * stroke at a time. The pointer id and stroke id live in Ref holders shared with the creator, so
 * they persist between calls: ACTION_DOWN writes both, and ACTION_UP, ACTION_MOVE and
 * ACTION_CANCEL read them back before handing the stroke to the view. Each event first goes to
 * strokeInput, which also supplies the predicted event used on moves.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import androidx.ink.authoring.InProgressStrokesView;

import jp.prideto.berrybrowser.gesture.ui.activity.StrokeEditActivity;
import kotlin.jvm.internal.Ref;

public final class StrokeTouchListener implements View.OnTouchListener {
    public final StrokeInputHelper strokeInput;
    public final InProgressStrokesView strokesView;
    /**
     * Pointer id of the finger drawing the active stroke; written on ACTION_DOWN and compared on
     * up and move events.
     */
    public final Ref.IntRef pointerState;
    /**
     * Stroke id returned when the stroke starts; null until the first ACTION_DOWN, which is why
     * the later actions check it.
     */
    public final Ref.ObjectRef activeStroke;
    public final BrushHolder brush;

    public StrokeTouchListener(StrokeInputHelper strokeInput, InProgressStrokesView strokesView, Ref.IntRef pointerState, Ref.ObjectRef activeStroke, BrushHolder brush) {
        this.strokeInput = strokeInput;
        this.strokesView = strokesView;
        this.pointerState = pointerState;
        this.activeStroke = activeStroke;
        this.brush = brush;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int pointerCount;
        int pointerId;
        int i = 0;

        int editState = StrokeEditActivity.EDIT_STATE;
        // Runs before the switch, so strokeInput sees every event, including actions that fall to
        // the default branch.
        strokeInput.addEvent(event);
        int action = event.getActionMasked();
        switch (action) {
            case 0:
                // A new touch clears the finished strokes and starts a fresh one.
                strokesView.c();
                strokesView.f(CollectionUtils2.toList(strokesView.getFinishedStrokes().keySet()));
                // Unbuffered dispatch delivers move events as they arrive instead of batching them
                // per frame, which lowers drawing latency.
                view.requestUnbufferedDispatch(event);
                pointerId = event.getPointerId(event.getActionIndex());
                pointerState.element = pointerId;
                activeStroke.element = InProgressStrokesView.g(strokesView, event, pointerId, brush);
                return true;

            case 1:
                pointerId = event.getPointerId(event.getActionIndex());
                pointerCount = pointerState.element;

                // The local pointerCount holds the tracked pointer id here; when a different
                // pointer lifts, the stroke goes to b with a null event instead.
                if (pointerId == pointerCount) {
                    Object obj = activeStroke.element;
                    if (obj == null) {
                        // With no stroke started, ErrorUtils.fail is called and, if it returns,
                        // the event is reported as unhandled.
                        ErrorUtils.fail("Required value was null.");
                        return false;
                    }
                    strokesView.d(event, pointerCount, (StrokeId) obj);
                } else {
                    Object obj = activeStroke.element;
                    if (obj == null) {
                        ErrorUtils.fail("Required value was null.");
                        return false;
                    }
                    StrokeId stroke = (StrokeId) obj;
                    Matrix matrix = InProgressStrokesView.r;
                    strokesView.b(stroke, null);
                }
                return true;

            case 2:
                MotionEvent predictedEvent = strokeInput.getPredictedEvent();
                pointerCount = event.getPointerCount();

                // Scans pointers by index for the tracked id; only that pointer's data reaches the
                // view, and the loop stops at the first match.
                for (; i < pointerCount; ++i) {
                    pointerId = event.getPointerId(i);
                    int currentPointer = pointerState.element;
                    if (pointerId == currentPointer) {
                        Object obj = activeStroke.element;
                        if (obj == null) {
                            ErrorUtils.fail("Required value was null.");
                            return false;
                        }
                        StrokeId stroke = (StrokeId) obj;
                        strokesView.a(event, currentPointer, stroke, predictedEvent);
                        break;
                    }
                }

                // The predicted event is recycled after every move, matched or not, so it must not
                // be kept past this call.
                if (predictedEvent != null) {
                    predictedEvent.recycle();
                }
                return true;

            case 3:
                Object obj = activeStroke.element;
                if (obj != null) {
                    strokesView.b((StrokeId) obj, event);
                    return true;
                } else {
                    ErrorUtils.fail("Required value was null.");
                    return false;
                }

            default:
                // Other actions, such as a second finger going down or up, are consumed with no
                // effect beyond strokeInput.
                return true;
        }
    }
}
