package unnamed;

/**
 * Wraps one ShortcutRepository that is fixed at construction.
 */
public final class StoreHolder2 implements RepositoryFactory {
    public final ShortcutRepository delegate;

    public StoreHolder2(ShortcutRepository shortcutRepository) {
        this.delegate = shortcutRepository;
    }

    // Named only by BrowserViewModel.openLocalResponse (no file creates the view model); members from those calls.
    /** The stored copy of a redirect resource: this holder keeps none, so the caller serves the bundled asset. */
    public final java.io.BufferedInputStream open(String url) {
        return null;
    }
}
