package unnamed;

/**
 * Supplies a Behavior. Nothing here says whether each call returns a new one.
 */
public interface BehaviorProvider {
    Behavior getBehavior();
}
