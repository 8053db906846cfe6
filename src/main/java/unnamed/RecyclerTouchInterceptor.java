/*
 * Intercepts touches on a RecyclerView and passes every call on to a delegate, which is an sw4
 * when no listener is given. For a touch where rv0.t(event, 1) holds and the masked action is a
 * down, the tracker is queried first. The value a returns always comes from the delegate.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchInterceptor implements ay3 {
    public final cf6 tracker;
    public final ay3 delegate;

    public RecyclerTouchInterceptor(cf6 tracker, aq0 itemKeyProvider, ss onItemActivatedListener) {
        // Both the tracker and the key provider must be non-null; of6.h is given each check.
        of6.h(tracker != null);
        of6.h(itemKeyProvider != null);
        this.tracker = tracker;
        if (onItemActivatedListener != null) {
            delegate = onItemActivatedListener;
        } else {
            delegate = new sw4();
        }
    }

    @Override
    public final boolean a(RecyclerView recyclerView, MotionEvent motionEvent) {
        if (rv0.t(motionEvent, 1)) {
            motionEvent.getX();
            motionEvent.getY();
            // Masked action 0 is MotionEvent.ACTION_DOWN.
            if (motionEvent.getActionMasked() == 0) {
                cf6 lookup = tracker;
                vj2 details = lookup.p(motionEvent);
                // A null lookup result counts as position -1, so no second lookup follows.
                if ((details == null ? -1 : details.a()) != -1) {
                    // Looked up again for an item under the pointer; the result is not used.
                    lookup.p(motionEvent);
                }
            }
        }
        return delegate.a(recyclerView, motionEvent);
    }

    @Override
    public final void c(RecyclerView recyclerView, MotionEvent motionEvent) {
        delegate.c(recyclerView, motionEvent);
    }

    @Override
    public final void e(boolean z) {
        delegate.e(z);
    }
}
