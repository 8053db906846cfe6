package jp.prideto.berrybrowser.favicon.db;

import unnamed.BaseDatabase;
import unnamed.MappingDao;
import unnamed.SuspendingStore;

/**
 * Database that gives access to the bitmap store and the mapping DAO.
 */
public abstract class FaviconDatabase extends BaseDatabase {
    public abstract SuspendingStore getBitmapDao();

    public abstract MappingDao getMappingDao();
}
