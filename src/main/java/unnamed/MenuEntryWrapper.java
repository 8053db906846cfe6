package unnamed;

/**
 * Every accessor forwards to delegate unchanged, including isVisible; owner is held but not
 * consulted by these methods.
 */
public final class MenuEntryWrapper implements MenuEntry {
    public final MenuEntry delegate;
    public final VisibilityRule owner;

    public MenuEntryWrapper(MenuEntry delegate, VisibilityRule owner) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final String getSummary() {
        return this.delegate.getSummary();
    }

    @Override
    public final MenuEntry getParent() {
        return this.delegate.getParent();
    }

    @Override
    public final String getKey() {
        return this.delegate.getKey();
    }

    @Override
    public final CharSequence getTitle() {
        return this.delegate.getTitle();
    }

    @Override
    public final boolean isVisible() {
        return this.delegate.isVisible();
    }
}
