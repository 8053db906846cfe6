package unnamed;

/**
 * ProgressIndicatorController's indicator state: hidden (NONE), shown while a page loads (EXPAND), or fading out
 * after the load finished (COLLAPSE).
 */
public enum ProgressState {
    NONE,
    EXPAND,
    COLLAPSE
}
