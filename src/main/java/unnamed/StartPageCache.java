package unnamed;

/**
 * What the start pages of all tabs share, owned by BrowserViewFactory (SpeedDialView's state: the
 * pool of inflated speed-dial layouts and the last layout size).
 */
public final class StartPageCache {
    public final SavedLayoutSize layoutSize = new SavedLayoutSize();
    /** The pool of speed-dial layouts that destroyed start pages gave back (SpeedDialView keeps it under four). */
    public final kotlin.collections.ArrayDeque viewCache = new kotlin.collections.ArrayDeque();
}
