/*
 * Forwards an accepted value to one of two actions, chosen by kind. Kind 0 completes an action
 * latch, using the stored holder and CountDownLatch and the value as the ActionResult. Any other
 * kind reads the value as a Configuration and sends the tracker's freshly computed layout info for
 * the stored activity to the tracker's listener.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.concurrent.CountDownLatch;

public final class ConsumerAdapter implements TypefaceCallback {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ConsumerAdapter(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.TypefaceCallback
    public final void accept(Object value) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ActionLatch.complete((ActionHolder) first, (CountDownLatch) second, (ActionResult) value);
                return;
            default:
                LayoutInfoTracker tracker = (LayoutInfoTracker) first;
                Activity activity = (Activity) second;
                Configuration configuration = (Configuration) value;
                ArgumentProperty listener = tracker.listener;
                // If the tracker has no listener, the change is dropped, and the Configuration is
                // never read.
                if (listener != null) {
                    listener.onLayoutChanged(activity, tracker.computeLayoutInfo(activity));
                    return;
                }
                return;
        }
    }
}
