package unnamed;

/**
 * The toolbar animation OverlayScrollingToolbarBehavior has under way: none, showing (UP) or
 * hiding (DOWN).
 */
public enum ScrollDirection {
    NONE,
    UP,
    DOWN
}
