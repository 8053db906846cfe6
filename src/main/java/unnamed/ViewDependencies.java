/*
 * Holds the swipe gesture list, gesture list and load state it is given, and exposes them as a
 * DependencySet and SwipeDelegate.
 */
package unnamed;

public final class ViewDependencies implements DependencySet, SwipeDelegate {
    public final SwipeGestureList dataSource;
    public final GestureList eventSink;
    public final LoadState scheduler;

    public ViewDependencies(SwipeGestureList swipeGestureList, GestureList gestureList, LoadState scheduler) {
        this.dataSource = swipeGestureList;
        this.eventSink = gestureList;
        this.scheduler = scheduler;
    }
}
