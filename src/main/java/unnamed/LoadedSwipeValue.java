// ProviderFactory3 kind 4's swipe value: the loaded swipe gesture list, gesture list and load state it hands to ViewDependencies.
package unnamed;

public final class LoadedSwipeValue implements SwipeValue {
    public final SwipeGestureList swipeGestureList;
    public final GestureList gestureList;
    public final LoadState loadState;

    public LoadedSwipeValue(SwipeGestureList swipeGestureList, GestureList gestureList, LoadState loadState) {
        this.swipeGestureList = swipeGestureList;
        this.gestureList = gestureList;
        this.loadState = loadState;
    }
}
