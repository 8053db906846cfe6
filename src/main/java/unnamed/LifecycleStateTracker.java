/*
 * Tracks a lifecycle state and passes each event to one observer.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateTracker {
    public LifecycleState currentState;
    public LifecycleObserver3 observer;

    public final void dispatchEvent(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleState newState = event.getTargetState();
        LifecycleState oldState = this.currentState;
        // During the callback, currentState is whichever of the old and target states orders
        // lower, and afterwards it becomes the target. A downward event therefore exposes the
        // target early, while an upward one keeps the old state until the observer returns.
        this.currentState = newState.compareTo(oldState) < 0 ? newState : oldState;
        this.observer.onStateChanged(owner, event);
        this.currentState = newState;
    }
}
