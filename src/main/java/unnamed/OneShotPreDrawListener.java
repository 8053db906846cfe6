/*
 * Waits for a view's size during a pre-draw pass and hands it to a suspended coroutine. On each
 * pass it asks the ViewSizeResolver for a size. A null size keeps the listener registered for the
 * next pass. The first non-null size unregisters the listener and resumes the continuation.
 */
package unnamed;

import android.view.ViewTreeObserver;
import kotlinx.coroutines.CancellableContinuation;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public boolean dispatched;
    public final ViewSizeResolver holder;
    public final ViewTreeObserver observer;
    public final CancellableContinuation callback;

    public OneShotPreDrawListener(ViewSizeResolver viewSizeResolver, ViewTreeObserver viewTreeObserver, CancellableContinuation cancellableContinuation) {
        this.holder = viewSizeResolver;
        this.observer = viewTreeObserver;
        this.callback = cancellableContinuation;
    }

    @Override
    public boolean onPreDraw() {
        ResolvedSize sizeFromLayout = this.holder.getSizeFromLayout();
        if (sizeFromLayout != null) {
            ViewSizeResolver viewSizeResolver = this.holder;
            ViewTreeObserver viewTreeObserver = this.observer;
            CancellableContinuation cancellableContinuation = this.callback;
            // A ViewTreeObserver that is no longer alive cannot be used, so removal goes through
            // the view's current observer instead.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                viewSizeResolver.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Deliver the size only once, even if further pre-draw passes occur.
            if (!this.dispatched) {
                this.dispatched = true;
                cancellableContinuation.resumeWith(sizeFromLayout);
            }
        }
        // Returning true never cancels the draw.
        return true;
    }
}
