package jp.prideto.berrybrowser.adblock.db;

import unnamed.cz4;
import unnamed.FilterListEntityDao;

/**
 * Database that exposes the filter-list entity DAO, typed as FilterListEntityDao.
 */
public abstract class FilterListEntityDatabase
    extends cz4 {

    public FilterListEntityDatabase() {
    }

    public abstract FilterListEntityDao filterListEntityDao();
}
