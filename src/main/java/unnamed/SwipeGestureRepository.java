// Named only by the Java start path's Koin modules (ServiceDefinitions2 kind 14); no file shows more of it.
package unnamed;

public final class SwipeGestureRepository {
    public final SwipeGestureList gestures;
    public final SwipeGestureStore store;
    /** The SwipeGestureList2 of kind 17 (a Kotlin class not built yet). */
    public final Object otherGestures;

    public SwipeGestureRepository(SwipeGestureList gestures, SwipeGestureStore store, Object otherGestures) {
        this.gestures = gestures;
        this.store = store;
        this.otherGestures = otherGestures;
    }
}
