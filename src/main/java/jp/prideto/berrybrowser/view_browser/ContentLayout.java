/*
 * Frame layout that lets an optional TouchInterceptor claim touch events ahead of the default
 * handling. Both interception and touch handling ask the interceptor first, and fall back to
 * FrameLayout when no interceptor is set or it returns false.
 */
package jp.prideto.berrybrowser.view_browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.TouchInterceptor;

public final class ContentLayout extends FrameLayout {

    public TouchInterceptor touchInterceptor;

    public ContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTouchInterceptor(TouchInterceptor interceptor) {
        this.touchInterceptor = interceptor;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        TouchInterceptor interceptor = this.touchInterceptor;
        // When the interceptor returns true, the super call is skipped and the gesture is taken
        // from the children.
        return (interceptor != null && interceptor.intercept(ev)) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TouchInterceptor interceptor = this.touchInterceptor;
        return (interceptor != null && interceptor.handleTouch(event)) || super.onTouchEvent(event);
    }
}
