/*
 * Pairs a lifecycle registry with an ActivityObserver and adds the observer to that registry as
 * soon as it is constructed.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

public final class ObserverRegistration {
    public final LifecycleRegistry source;
    public ActivityObserver observer;

    public ObserverRegistration(LifecycleRegistry source, ActivityObserver observer) {
        this.source = source;
        this.observer = observer;
        source.addObserver(observer);
    }
}
