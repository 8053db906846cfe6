/*
 * Four visibility states. Their ordinals follow declaration order, from HIDING at 0 to SHOWN at 3.
 */
package unnamed;

public enum VisibilityState {
    HIDING,
    HIDDEN,
    SHOWING,
    SHOWN
}
