package unnamed;

/**
 * The host type the action_settings SwipeActionActivity implements: SwipeActionFragment's listener
 * delegate finds its host through SwipeActionListener.
 */
public interface SwipeActionCallback extends SwipeActionListener {
    /** The screen's own hand-back of the edited swipe action (SwipeActionFragment.publishResult calls it). */
    void returnSwipeAction(SwipeAction swipeAction);
}
