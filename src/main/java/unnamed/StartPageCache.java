package unnamed;

/**
 * What the start pages of all tabs share, owned by BrowserViewFactory (SpeedDialView's state: the
 * pool of inflated speed-dial layouts and the last layout size). No member is called yet.
 */
public final class StartPageCache {
    public final SavedLayoutSize layoutSize = new SavedLayoutSize();
}
