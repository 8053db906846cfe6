/*
 * An abstract database that exposes two DAOs, one for bitmap rows and one for mapping rows; its
 * implementation supplies both.
 */
package jp.prideto.berrybrowser.favicon.db;

import unnamed.cz4;
import unnamed.FaviconMappingDao;
import unnamed.BitmapDao;

public abstract class FaviconDatabase extends cz4 {
    public abstract BitmapDao getBitmapDao();

    public abstract FaviconMappingDao getMappingDao();
}
