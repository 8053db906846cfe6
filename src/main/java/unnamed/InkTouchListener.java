/*
 * Touch listener that turns motion events on a view into one in-progress ink stroke drawn in an
 * InProgressStrokesView. Every event is first recorded by the motion predictor. A down event
 * starts a stroke and stores its pointer id and stroke id in the shared ref holders; later move,
 * up and cancel events read those holders to extend, finish or cancel that same stroke. When
 * hideWhenDone is set, the listener detaches itself once the stroke ends.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import androidx.ink.authoring.InProgressStrokeId;
import androidx.ink.authoring.InProgressStrokesView;
import kotlin.jvm.internal.Ref;

public final class InkTouchListener implements View.OnTouchListener {
   public final StrokeInputHelper motionPredictor;
   public final InProgressStrokesView strokesView;
   public final Ref.IntRef pointerHolder;
   public final Ref.ObjectRef strokeHolder;
   public final BrushHolder brush;
   public final boolean hideWhenDone;

   public InkTouchListener(StrokeInputHelper motionPredictor, InProgressStrokesView strokesView, Ref.IntRef pointerHolder, Ref.ObjectRef strokeHolder, BrushHolder brush, boolean hideWhenDone) {
      this.motionPredictor = motionPredictor;
      this.strokesView = strokesView;
      this.pointerHolder = pointerHolder;
      this.strokeHolder = strokeHolder;
      this.brush = brush;
      this.hideWhenDone = hideWhenDone;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      StrokeInputHelper motionPredictor = this.motionPredictor;
      // Recording comes before any branching so the predictor sees every event, including the down
      // that starts a stroke.
      motionPredictor.record(event);
      int actionMasked = event.getActionMasked();
      Ref.IntRef pointerHolder = this.pointerHolder;
      Ref.ObjectRef strokeHolder = this.strokeHolder;
      InProgressStrokesView strokesView = this.strokesView;
      // Action codes are the MotionEvent constants: 0 down, 1 up, 2 move and 3 cancel. Any other
      // code falls through and returns true.
      if (actionMasked != 0) {
         boolean hideWhenDone = this.hideWhenDone;
         if (actionMasked != 1) {
            if (actionMasked == 2) {
               MotionEvent predicted = motionPredictor.predict();
               int pointerCount = event.getPointerCount();
               int index = 0;
               // Only the pointer that started the stroke extends it. Other pointers in a
               // multi-touch event are skipped, and the loop stops after the first match.
               while (index < pointerCount) {
                  int pointerId = event.getPointerId(index);
                  int strokePointerId = pointerHolder.element;
                  if (pointerId != strokePointerId) {
                     index++;
                     continue;
                  }

                  Object stroke = strokeHolder.element;
                  if (stroke == null) {
                     mb0.n("Required value was null.");
                     return false;
                  }

                  strokesView.addToStroke(event, strokePointerId, (InProgressStrokeId)stroke, predicted);
                  break;
               }

               // The predicted event is recycled once addToStroke has used it.
               if (predicted != null) {
                  predicted.recycle();
                  return true;
               }

               return true;
            }

            if (actionMasked == 3) {
               Object stroke = strokeHolder.element;
               if (stroke == null) {
                  mb0.n("Required value was null.");
                  return false;
               }

               strokesView.cancelStroke((InProgressStrokeId)stroke, event);
               if (hideWhenDone) {
                  // 4 is View.INVISIBLE; the listener is also removed so the view stops receiving
                  // touches.
                  strokesView.setVisibility(4);
                  strokesView.setOnTouchListener(null);
                  return true;
               }
            }
         } else {
            // On up, the stroke is finished if the lifted pointer is the stroke's own pointer. If
            // a different pointer lifted, the stroke is cancelled and the view is made invisible.
            int pointerId = event.getPointerId(event.getActionIndex());
            int strokePointerId = pointerHolder.element;
            Object stroke = strokeHolder.element;
            if (pointerId == strokePointerId) {
               if (stroke == null) {
                  mb0.n("Required value was null.");
                  return false;
               }

               strokesView.finishStroke(event, strokePointerId, (InProgressStrokeId)stroke);
            } else {
               if (stroke == null) {
                  mb0.n("Required value was null.");
                  return false;
               }

               InProgressStrokeId strokeId = (InProgressStrokeId)stroke;
               Matrix identity = InProgressStrokesView.r;
               strokesView.cancelStroke(strokeId, null);
               strokesView.setVisibility(4);
            }

            if (hideWhenDone) {
               strokesView.setOnTouchListener(null);
            }
         }

         return true;
      }

      // Down branch: the ids of the finished strokes are passed to f, and unbuffered dispatch is
      // requested so move events arrive without batching. The new pointer id and the stroke id
      // returned by g are then stored for the branches above.
      strokesView.c();
      strokesView.f(AnimatorCollection.toList((Iterable)strokesView.getFinishedStrokes().keySet()));
      view.requestUnbufferedDispatch(event);
      strokeHolder.element = InProgressStrokesView.g(strokesView, event, pointerHolder.element = event.getPointerId(event.getActionIndex()), this.brush);
      return true;
   }
}
