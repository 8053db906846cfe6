/*
 * Lets the user drag this frame around inside its parent with a finger. Each touch event is first
 * handed to the optional listener, then handled here. On press, the gap between the view's
 * position and the raw pointer is stored. On each move, that gap is added to the new pointer
 * position and the result is clamped to the parent's padded area less this view's margins. Other
 * actions fall through to the normal FrameLayout handling.
 */
package jp.prideto.berrybrowser.widget_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import unnamed.KotlinHelpers;
import unnamed.MarginLayoutParamsHelper;
import unnamed.TouchEventListener;

public final class FloatingFrameLayout extends FrameLayout {

    /**
     * It receives every touch event before the drag logic runs, including press and move. Its
     * result does not change what this method returns.
     */
    public TouchEventListener touchEventListener;

    public FloatingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEventListener != null)
            touchEventListener.onTouchEvent(this, event);

        switch (event.getActionMasked()) {
            // Returning true on press claims the gesture, so the later move events are delivered
            // to this view.
            case MotionEvent.ACTION_DOWN:
                // Remember where inside the view the drag started
                dragOffsetX = getX() - event.getRawX();
                // Example: the view is at x=100 and the finger is at raw x=150, giving an offset
                // of -50. When the finger moves to 200, the new x is 150.
                dragOffsetY = getY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                ViewParent parent = getParent();
                View parentView = parent instanceof View ? (View)parent : null;
                // The drag bounds come from the parent's size and padding, so a move with no View
                // parent throws.
                if (parentView == null) throw new IllegalStateException("Required value was null.".toString());

                // Keep the view inside the parent's padding and its own margins
                int paddingStart = parentView.getPaddingStart();
                if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
                    paddingStart += MarginLayoutParamsHelper.getMarginStart((ViewGroup.MarginLayoutParams)getLayoutParams());

                float minX = (float)paddingStart;

                // Example: parent width 1000, end padding 20, view width 200 and end margin 10
                // give 1000-20-200-10 = 770.
                float maxX = (float)(
                        (parentView.getWidth() - parentView.getPaddingEnd() - getWidth()) -
                        (getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsHelper.getMarginEnd((ViewGroup.MarginLayoutParams)getLayoutParams()) : 0)
                );

                float minY = (float)(
                    parentView.getPaddingTop() +
                    (getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams)getLayoutParams()).topMargin : 0)
                );

                float maxY = (float)(
                    (parentView.getHeight() - parentView.getPaddingBottom() - getHeight()) -
                    (getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams)getLayoutParams()).bottomMargin : 0)
                );

                setX(KotlinHelpers.coerceIn(event.getRawX() + dragOffsetX, minX, maxX));
                setY(KotlinHelpers.coerceIn(event.getRawY() + dragOffsetY, minY, maxY));
                return true;
        }
        // Actions other than press and move, such as release, get the default FrameLayout
        // handling.
        return super.onTouchEvent(event);
    }

    public final TouchEventListener getTouchEventListener() {
        return touchEventListener;
    }

    public final void setTouchEventListener(TouchEventListener touchEventListener) {
        this.touchEventListener = touchEventListener;
    }

    /**
     * The offsets are written on press and read on every later move, so the pointer keeps the same
     * spot inside the view during a drag.
     */
    public float dragOffsetX;
    public float dragOffsetY;

    public final static int DEFAULT_STATE = 0;
}
