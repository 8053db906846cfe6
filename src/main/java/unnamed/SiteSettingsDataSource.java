// Named by the Java start path's Koin modules (ServiceDefinitions kind 22); members from that definition.
package unnamed;

import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase;

public class SiteSettingsDataSource {
    public final SiteSettingsDatabase database;
    public final Monitor queryLogger;

    public SiteSettingsDataSource(SiteSettingsDatabase database, Monitor queryLogger) {
        this.database = database;
        this.queryLogger = queryLogger;
    }
}
