/*
 * Declares the site-settings database type, extending mv0, with accessors for its settings DAO and
 * its zoom DAO.
 */
package jp.prideto.berrybrowser.site.db;

import unnamed.SettingsDao;
import unnamed.SiteZoomDao;
import unnamed.mv0;

public abstract class SiteSettingsDatabase extends mv0 {
    public abstract SettingsDao siteSettingsDao();

    public abstract SiteZoomDao zoomDao();
}
