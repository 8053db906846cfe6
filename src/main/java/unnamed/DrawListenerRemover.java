/*
 * On each global layout of the view's tree, detaches the given draw listener from the view's
 * ViewTreeObserver. The observer is fetched at call time, not stored.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final ViewDrawOnceListener listener;
    public final View view;

    public DrawListenerRemover(ViewDrawOnceListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override public final void onGlobalLayout() {
        this.view.getViewTreeObserver().removeOnDrawListener(this.listener);
    }
}
