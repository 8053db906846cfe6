package unnamed;

/**
 * The host type the action_settings SwipeActionActivity implements: SwipeActionFragment's listener
 * delegate finds its host through SwipeActionListener.
 */
public interface SwipeActionCallback extends SwipeActionListener {
}
