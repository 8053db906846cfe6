package jp.prideto.berrybrowser.adblock.db;

import unnamed.BaseDatabase;
import unnamed.ReaderActionHandler;

/**
 * Database that exposes the filter-list entity DAO, typed as ReaderActionHandler.
 */
public abstract class FilterListEntityDatabase
    extends BaseDatabase {

    public FilterListEntityDatabase() {
    }

    public abstract ReaderActionHandler filterListEntityDao();
}
