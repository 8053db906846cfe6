package jp.prideto.berrybrowser.site.db;

import unnamed.SiteSettingsDao;
import unnamed.ZoomDao;
import unnamed.mv0;

/**
 * Declares one DAO accessor per table; SiteSettingsDatabase_Impl supplies both.
 */
public abstract class SiteSettingsDatabase extends mv0 {
    public abstract SiteSettingsDao siteSettingsDao();

    public abstract ZoomDao zoomDao();
}
