/*
 * Runs an action once, just before the view's next draw, and then removes itself from both the
 * pre-draw and the attach-state callbacks. runOnNextDraw creates the listener and registers it for
 * both. If the view is detached first, the listener is removed and the action never runs. The
 * stored observer is replaced on attach, because a view can get a new ViewTreeObserver when it
 * joins a window.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnPreDrawOnce implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver observer;
    public final Runnable action;

    public OnPreDrawOnce(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    @Override
    public final boolean onPreDraw() {
        // Calling removeOnPreDrawListener on a dead observer throws, so the view's current
        // observer is used instead.
        boolean isAlive = this.observer.isAlive();
        View view = this.view;
        if (isAlive) {
            ViewTreeObserver obsHolder = this.observer;
            obsHolder.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the draw that triggered this go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        this.observer = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        boolean isAlive = this.observer.isAlive();
        View view = this.view;
        if (isAlive) {
            ViewTreeObserver obsHolder = this.observer;
            obsHolder.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    public static void runOnNextDraw(View view, Runnable action) {
        if (view != null) {
            OnPreDrawOnce instance = new OnPreDrawOnce(view, action);
            view.getViewTreeObserver().addOnPreDrawListener(instance);
            view.addOnAttachStateChangeListener(instance);
            return;
        }
        ErrorUtils.throwNpe("view == null");
    }
}
