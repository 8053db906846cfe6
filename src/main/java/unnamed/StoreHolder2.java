package unnamed;

/**
 * Wraps one ShortcutRepository that is fixed at construction.
 */
public final class StoreHolder2 implements RepositoryFactory {
    public final ShortcutRepository delegate;

    public StoreHolder2(ShortcutRepository shortcutRepository) {
        this.delegate = shortcutRepository;
    }
}
