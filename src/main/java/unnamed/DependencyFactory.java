/*
 * Creates one preferences or settings object per call, chosen by the index fixed at construction,
 * and fits the ObjectProvider slot that LazyBinding defers to. Indexes 0, 2 and 8 each build a
 * PreferenceStore over a different SharedPreferences from the holder's PreferencesHolder, together
 * with the holder's debug flag. Indexes 7 and 9 wrap the PreferenceStore already held by
 * storageModule or networkModule. The remaining indexes pass getCoreHolder() to their
 * constructors.
 */
package unnamed;

import android.content.SharedPreferences;

public final class DependencyFactory implements ObjectProvider {
    public final int index;
    public final LazyComponentHolder module;

    public DependencyFactory(LazyComponentHolder holder, int id) {
        this.index = id;
        this.module = holder;
    }

    @Override
    public final Object provide() {
        // Each call constructs a new object, so sharing one instance depends on the caller keeping
        // the result.
        switch (this.index) {
            case 0:
                LazyComponentHolder holder = this.module;
                // holder.store is cast to PreferencesHolder, so indexes 0, 2 and 8 require the
                // holder's store to be of that type.
                return new PreferenceStore((SharedPreferences) ((PreferencesHolder) holder.store).defaultPreferences.getValue(), holder.debug);
            case 1:
                return new ToolbarSettings2(this.module.getCoreHolder());
            case 2:
                LazyComponentHolder holder2 = this.module;
                return new PreferenceStore((SharedPreferences) ((PreferencesHolder) holder2.store).secondaryPreferences.getValue(), holder2.debug);
            case 3:
                return new ThemeRepository(this.module.getCoreHolder());
            case 4:
                return new BrowserSettings(this.module.getCoreHolder());
            case 5:
                return new SpeedDialPreferences(this.module.getCoreHolder());
            case 6:
                return new SessionPreferences(this.module.getCoreHolder());
            case 7:
                // Indexes 7 and 9 depend on a store exposed through the holder's lazy modules
                // rather than on the core holder.
                return new DebugLogSettings((PreferenceStore) this.module.storageModule.getValue());
            case 8:
                LazyComponentHolder holder3 = this.module;
                return new PreferenceStore((SharedPreferences) ((PreferencesHolder) holder3.store).tertiaryPreferences.getValue(), holder3.debug);
            case 9:
                return new AppPreferences2((PreferenceStore) this.module.networkModule.getValue());
            case 10:
                return new VersionStore(this.module.getCoreHolder());
            case 11:
                return new BrowserPreferences(this.module.getCoreHolder());
            case 12:
                return new BrowserSettings2(this.module.getCoreHolder());
            case 13:
                return new BookmarkPreferences(this.module.getCoreHolder());
            case 14:
                return new HistoryPreferences(this.module.getCoreHolder());
            case 15:
                return new DownloadPreferences(this.module.getCoreHolder());
            case 16:
                return new SuggestionSettings(this.module.getCoreHolder());
            case 17:
                return new AdBlockSettings(this.module.getCoreHolder());
            case 18:
                return new WebViewSettings(this.module.getCoreHolder());
            case 19:
                return new PrivacyPrefs(this.module.getCoreHolder());
            case 20:
                return new AppPreferences(this.module.getCoreHolder());
            case 21:
                return new SystemUiPreferences(this.module.getCoreHolder());
            case 22:
                return new ToolbarPrefs(this.module.getCoreHolder());
            case 23:
                return new TabToolbarSettings(this.module.getCoreHolder());
            // Index 24 falls through here, and so does any unlisted index, negatives included,
            // each yielding UrlToolbarPrefs.
            default:
                return new UrlToolbarPrefs(this.module.getCoreHolder());
        }
    }
}
