/*
 * Touch delegate that widens a view's touch area. A down event inside the original bounds starts a
 * press. While that press lasts, later move, up and cancel events are forwarded to the delegate
 * view, with coordinates mapped into the target's space. The bounds grown by the system touch slop
 * decide how each forwarded location is set.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate
extends TouchDelegate {
    public final View delegateView;
    public final Rect originalBounds;
    public final Rect slopBounds;
    public final Rect targetBounds;
    public final int touchSlop;
    /**
     * Set by a down event inside originalBounds and cleared only by cancel; it decides whether
     * later events are forwarded.
     */
    public boolean pressedInside;

    public ExpandedTouchDelegate(Rect bounds, Rect target, View view) {
        super(bounds, view);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.originalBounds = new Rect();
        this.slopBounds = new Rect();
        this.targetBounds = new Rect();
        this.originalBounds.set(bounds);
        this.slopBounds.set(bounds);
        int slop = this.touchSlop;
        // A negative inset grows the rect: bounds (0,0,100,100) with a slop of 8 become
        // (-8,-8,108,108).
        this.slopBounds.inset(-slop, -slop);
        this.targetBounds.set(target);
        this.delegateView = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int x = (int)motionEvent.getX();
        int y = (int)motionEvent.getY();
        int action = motionEvent.getAction();
        boolean withinSlop = false;
        boolean forward = false;
        // Action codes follow MotionEvent: 0 is down, 1 up, 2 move and 3 cancel. Any other action
        // is not forwarded.
        if (action != 0) {
            if (action != 1 && action != 2) {
                if (action == 3) {
                    forward = this.pressedInside;
                    this.pressedInside = false;
                    withinSlop = true;
                } else {
                    withinSlop = true;
                    forward = false;
                }
            } else if (this.pressedInside && !this.slopBounds.contains(x, y)) {
                withinSlop = false;
                forward = this.pressedInside;
            } else {
                forward = this.pressedInside;
                withinSlop = true;
            }
        } else if (this.originalBounds.contains(x, y)) {
            this.pressedInside = true;
            forward = true;
            withinSlop = true;
        } else {
            withinSlop = true;
        }
        if (forward) {
            Rect rect = this.targetBounds;
            View view = this.delegateView;
            // Inside the slop area but off the target: send the event to the target's center
            if (withinSlop && !rect.contains(x, y)) {
                motionEvent.setLocation(view.getWidth() / 2, view.getHeight() / 2);
            } else {
                // E.g. with target (20,20,60,60), a touch at (30,40) reaches the view at (10,20).
                motionEvent.setLocation(x - rect.left, y - rect.top);
            }
            return view.dispatchTouchEvent(motionEvent);
        }
        return false;
    }
}
