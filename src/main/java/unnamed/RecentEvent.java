package unnamed;

/**
 * An entry of the recent gesture events (UnderAction), listed by GestureHistoryFragment.
 */
public interface RecentEvent {
}
