// Named by the Java start path's Koin modules (ServiceDefinitions kind 23); members from that definition.
package unnamed;

import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase;

public class SiteSettingsRecordStore {
    public final SiteSettingsDatabase database;
    public final Monitor queryLogger;

    public SiteSettingsRecordStore(SiteSettingsDatabase database, Monitor queryLogger) {
        this.database = database;
        this.queryLogger = queryLogger;
    }
}
