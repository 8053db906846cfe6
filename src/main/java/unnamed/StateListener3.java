package unnamed;

/**
 * The listener of SwipeHelper: SwipeTextButton's shape of StateListener (the lesser shape),
 * with the members that SwipeTextButton overrides. No file shows who calls onStateChanged.
 */
public interface StateListener3 {
    void onStateChanged(SelectionState state);

    void onSwipeUp();

    void onSwipeDown();

    void onSwipeLeft();

    void onSwipeRight();

    void onLongPress();

    void onDoubleTap();
}
