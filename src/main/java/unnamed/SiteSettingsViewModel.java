// Named by the Java start path's Koin modules (ServiceDefinitions kind 25); members from that definition.
package unnamed;

public class SiteSettingsViewModel extends androidx.lifecycle.ViewModel {
    public final SiteSettingsRepository dataSource;

    /** Set by SiteSettingsFragment on its first onCreate, so the setup below runs once per view model. */
    public boolean initialized;
    /** The setting type the list shows (the fragment's args). */
    public SiteSettingsArgs type;
    /** The search text the list is narrowed to; the fragment restores it into its SearchView. */
    public String query = "";
    /** The list's tab: 1 or 2 (LambdaDispatcher kind 20); 0 until a tab is picked. */
    public int filterMode;

    public SiteSettingsViewModel(SiteSettingsRepository dataSource) {
        this.dataSource = dataSource;
    }

    /** The settings DAO behind this screen (its data source's); BrowserCoroutineTask kind 16 reads the rows through it. */
    public final SettingsDao getDao() {
        return dataSource.getDao();
    }
}
