package unnamed;

/**
 * The session settings holder (DependencyFactory case 6), over the main PreferenceStore. Its
 * readers use two boolean flags (a startup flag first), but no file gives their keys, so it holds
 * the store alone.
 */
public final class SessionPreferences {
    public final PreferenceStore store;

    public SessionPreferences(PreferenceStore store) {
        this.store = store;
    }
}
