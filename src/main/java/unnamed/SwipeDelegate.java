package unnamed;

/**
 * The type SwipeGestureFragment reads its swipe delegate as: the ViewDependencies that
 * ProviderFactory3 kind 4 builds. No caller calls a member through it.
 */
public interface SwipeDelegate {
}
