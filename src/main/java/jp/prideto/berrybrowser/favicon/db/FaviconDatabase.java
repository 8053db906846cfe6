package jp.prideto.berrybrowser.favicon.db;

import unnamed.cz4;
import unnamed.MappingDao;
import unnamed.SuspendingStore;

/**
 * Database that gives access to the bitmap store and the mapping DAO.
 */
public abstract class FaviconDatabase extends cz4 {
    public abstract SuspendingStore getBitmapDao();

    public abstract MappingDao getMappingDao();
}
