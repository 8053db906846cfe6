/*
 * Runs an action once, after a view is first drawn. onDraw takes the view out of pendingView,
 * registers a DrawListenerRemover as a global layout listener on its tree observer, and posts the
 * action to the front of the main thread's queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewDrawOnceListener implements ViewTreeObserver.OnDrawListener {
    public final AtomicReference pendingView;
    public final Runnable action;
    /**
     * Bound to the main looper, so the action runs on the UI thread whichever thread created the
     * listener.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ViewDrawOnceListener(View view, Runnable action) {
        this.pendingView = new AtomicReference<>(view);
        this.action = action;
    }

    @Override
    public final void onDraw() {
        // getAndSet(null) lets only the first onDraw go on. Later draws see null and return
        // without posting again.
        View view = (View) this.pendingView.getAndSet(null);
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new DrawListenerRemover(this, view));
        this.handler.postAtFrontOfQueue(this.action);
    }
}
