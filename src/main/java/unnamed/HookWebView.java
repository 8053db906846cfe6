/*
 * A WebView that reports its scroll geometry and forwards overscroll, scroll-change, touch and
 * action-mode events to optional callbacks. The constructor caches the ViewConfiguration touch
 * slop and fling velocities and disables the overscroll effect. On API 27 and up it also wraps the
 * text classifier in a TextClassifierWrapper, which getHookTextClassifier later returns. Each
 * callback is read when its event fires, so a null field leaves the platform behaviour unchanged,
 * and the setters may swap callbacks at any time.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;

public class HookWebView extends WebView {

    /**
     * Scaled for the device density by ViewConfiguration and fixed for the life of the view.
     */
    public final int maximumVelocity;
    public final int minimumVelocity;
    public final int touchSlop;

    /**
     * Each listener field is null until its setter runs. The handlers copy it into a local and
     * skip the call when it is null.
     */
    public QuadCombiner overScrollListener;
    public QuadCombiner scrollChangeListener;
    public rk2 touchEventInterceptor;
    public rk2 actionModeStartListener;

    public HookWebView(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        this.maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        setOverScrollMode(2);
        // The instanceof check keeps an existing wrapper from being wrapped again. The overridden
        // getTextClassifier substitutes a NoOpTextClassifier for a missing one, so in that case
        // the NoOpTextClassifier is what gets wrapped.
        if (Build.VERSION.SDK_INT >= 27 && !(getTextClassifier() instanceof TextClassifierWrapper)) {
            setTextClassifier(new TextClassifierWrapper(getTextClassifier()));
        }
    }

    public int getHorizontalScrollRemaining() {
        // Distance left before the far edge is range minus extent minus offset, floored at 0. For
        // range 1000, extent 400 and offset 500 it is 100, while an overscrolled offset of 700
        // gives -100 and so returns 0.
        int remaining = ((computeHorizontalScrollRange() - computeHorizontalScrollExtent()) - computeHorizontalScrollOffset());
        if (remaining < 0) {
            return 0;
        }
        return remaining;
    }

    public int getVerticalScrollRemaining() {
        // Same rule on the vertical axis.
        int remaining = ((computeVerticalScrollRange() - computeVerticalScrollExtent()) - computeVerticalScrollOffset());
        if (remaining < 0) {
            return 0;
        }
        return remaining;
    }

    @Override
    public final int computeHorizontalScrollExtent() {
        return super.computeHorizontalScrollExtent();
    }

    @Override
    public final int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    public final int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    @Override
    public final int computeVerticalScrollExtent() {
        return super.computeVerticalScrollExtent();
    }

    @Override
    public final int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public final int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    public final rk2 getActionModeStartListener() {
        return this.actionModeStartListener;
    }

    public final TextClassifierWrapper getHookTextClassifier() {
        // Returns null below API 27. It also returns null when the current classifier is not a
        // TextClassifierWrapper, for example after setTextClassifier installed another one.
        if (Build.VERSION.SDK_INT < 27) {
            return null;
        }
        TextClassifier textClassifier = getTextClassifier();
        if (textClassifier instanceof TextClassifierWrapper) {
            return (TextClassifierWrapper) textClassifier;
        }
        return null;
    }

    public final int getMaximumVelocity() {
        return this.maximumVelocity;
    }

    public final int getMinimumVelocity() {
        return this.minimumVelocity;
    }

    public final QuadCombiner getOverScrollListener() {
        return this.overScrollListener;
    }

    public final QuadCombiner getScrollChangeListener() {
        return this.scrollChangeListener;
    }

    /**
     * The platform call can return null or throw NullPointerException. Callers always get a
     * non-null classifier: a new NoOpTextClassifier in either case.
     */
    @Override
    public TextClassifier getTextClassifier() {
        try {
            TextClassifier textClassifier = super.getTextClassifier();
            if (textClassifier == null) {
                return new NoOpTextClassifier();
            }
            return textClassifier;
        } catch (NullPointerException e) {
            return new NoOpTextClassifier();
        }
    }

    public final rk2 getTouchEventInterceptor() {
        return this.touchEventInterceptor;
    }

    public final int getTouchSlop() {
        return this.touchSlop;
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // The platform handler runs first; the listener then receives the same four arguments.
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        QuadCombiner quadCombiner = this.overScrollListener;
        if (quadCombiner != null) {
            quadCombiner.combine(scrollX, scrollY, clampedX, clampedY);
        }
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        QuadCombiner quadCombiner = this.scrollChangeListener;
        if (quadCombiner != null) {
            quadCombiner.combine(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        rk2 function1 = this.touchEventInterceptor;
        // The interceptor must return a non-null Boolean, because the result is unboxed. When it
        // returns true, the same MotionEvent is turned into ACTION_CANCEL (3), handed to the
        // platform handler so it drops any gesture in progress, and consumed.
        if (function1 != null && (Boolean) function1.k(motionEvent)) {
            motionEvent.setAction(3);
            super.onTouchEvent(motionEvent);
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setActionModeStartListener(rk2 function1) {
        this.actionModeStartListener = function1;
    }

    public final void setOverScrollListener(QuadCombiner quadCombiner) {
        this.overScrollListener = quadCombiner;
    }

    public final void setScrollChangeListener(QuadCombiner quadCombiner) {
        this.scrollChangeListener = quadCombiner;
    }

    public final void setTouchEventInterceptor(rk2 function1) {
        this.touchEventInterceptor = function1;
    }

    /** A plain Function1 interceptor (WebTab hands its DispatchCallback) taken as the rk2 one. */
    public final void setTouchEventInterceptor(kotlin.jvm.functions.Function1 function1) {
        this.touchEventInterceptor = function1 instanceof rk2 ? (rk2) function1 : function1::invoke;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // The listener may hand back a replacement callback for the action mode, and a null result
        // keeps the one passed in. Both overloads follow this rule; the second one also passes the
        // type argument through.
        rk2 function1 = this.actionModeStartListener;
        if (function1 != null) {
            ActionMode.Callback replacement = (ActionMode.Callback) function1.k(callback);
            if (replacement != null) {
                callback = replacement;
            }
        }
        return super.startActionMode(callback);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int i) {
        rk2 function1 = this.actionModeStartListener;
        if (function1 != null) {
            ActionMode.Callback replacement = (ActionMode.Callback) function1.k(callback);
            if (replacement != null) {
                callback = replacement;
            }
        }
        return super.startActionMode(callback, i);
    }
}
