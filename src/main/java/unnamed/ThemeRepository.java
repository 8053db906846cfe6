package unnamed;

/**
 * The custom toolbar's settings holder (DependencyFactory case 3), over the main PreferenceStore.
 * It shares the other toolbars' layout (position, priority, size, show, hide in fullscreen), but
 * no file gives its keys (only the old "toolbar_show_custom"), so it holds the store alone.
 */
public final class ThemeRepository {
    public final PreferenceStore store;

    public ThemeRepository(PreferenceStore store) {
        this.store = store;
    }
}
