package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/** A lifecycle and the observer added to it, kept so the observer can be removed again. */
public final class LifecycleBinding {
    public final Lifecycle lifecycle;
    public LifecycleEventObserver observer;

    public LifecycleBinding(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }
}
