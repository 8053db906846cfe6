package unnamed;

/**
 * A batch of AppPrefs writes opened by AppSettings.edit(): the preferences' delegates put their
 * writes into the store's open editor, and commit() applies them together.
 */
public final class AppSettingsEditor {
    public final PreferenceStore store;
    public final AppPrefs preferences;

    public AppSettingsEditor(PreferenceStore store) {
        this.store = store;
        this.preferences = new AppPrefs(store);
    }

    public final AppPrefs getPreferences() {
        return preferences;
    }

    public final void commit() {
        store.release();
    }

    /** The automatic backup's times, under the name CoroutineTask4 kind 3 writes them by: the batch's AppPrefs. */
    public final AppPrefs backup() {
        return preferences;
    }

    /** The tab switcher's view-mode flags, under the name MenuClickListener4 writes them by: the batch's AppPrefs. */
    public final AppPrefs tabSettings() {
        return preferences;
    }

    /** commit() under MenuClickListener4's name. */
    public final void save() {
        commit();
    }
}
