package jp.prideto.berrybrowser.site_impl.db;

import unnamed.cz4;
import unnamed.SiteZoomDao;
import unnamed.ContentSettingRepository;

/**
 * Declares the two DAOs that SiteSettingsDatabase_Impl supplies.
 */
public abstract class SiteSettingsDatabase
extends cz4 {
    public abstract ContentSettingRepository settingsDao();

    public abstract SiteZoomDao zoomDao();
}
