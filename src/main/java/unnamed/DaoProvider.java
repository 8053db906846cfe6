package unnamed;

import jp.prideto.berrybrowser.site.db.SiteSettingsDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Makes a DAO of the site/db SiteSettingsDatabase on first use: 0 the settings DAO, 1 the zoom DAO.
 */
public final class DaoProvider implements Function0 {
    public final SiteSettingsDatabase_Impl database;
    public final int index;

    public DaoProvider(SiteSettingsDatabase_Impl database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return index == 0 ? new SettingsDao(database) : new SiteZoomDao(database);
    }
}
