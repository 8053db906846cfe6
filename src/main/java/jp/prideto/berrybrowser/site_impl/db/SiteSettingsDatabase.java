/*
 * Abstract database that hands out a SettingsDao and a SiteZoomDao.
 */
package jp.prideto.berrybrowser.site_impl.db;

import unnamed.cz4;
import unnamed.SiteZoomDao;
import unnamed.SettingsDao;

public abstract class SiteSettingsDatabase
extends cz4 {
    public abstract SettingsDao settingsDao();

    public abstract SiteZoomDao zoomDao();
}
