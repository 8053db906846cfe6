/*
 * Watches result states for one PagingAdapter. On failure it detaches the adapter and removes
 * itself from the session's listener list. When that list becomes empty, the session's pending
 * reference is also removed from the engine's list.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SubscriptionCleanup implements rk2 {
    public final PagingAdapter owner;
    public boolean firstCall;

    public SubscriptionCleanup(PagingAdapter adapter) {
        this.owner = adapter;
        this.firstCall = true;
    }

    // The first state is skipped; a later failure detaches the adapter and unregisters this listener.
    @Override
    public final Object k(Object bodyState) {
        ResultHolder state = (ResultHolder) bodyState;

        if (firstCall) {
            firstCall = false;
        } else {
            if (state.state.value instanceof Failure) {
                PagingAdapter adapter = owner;
                PagingAdapter.detach(adapter);

                SessionState session = adapter.session;
                CopyOnWriteArrayList listeners = session.listeners;
                // CopyOnWriteArrayList allows this removal while other code may be iterating the
                // list, without ConcurrentModificationException.
                listeners.remove(this);

                // Only the listener that leaves last removes the pending reference; a null value
                // from pendingRef skips that removal.
                if (listeners.isEmpty()) {
                    rk2 ref = (rk2) session.pendingRef.get();
                    if (ref != null) {
                        ((CopyOnWriteArrayList) ((KindIterable) session.stateMachine.engine.value).value).remove(ref);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
