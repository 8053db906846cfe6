package jp.prideto.berrybrowser.adblock.db;

import unnamed.cz4;
import unnamed.ReaderActionHandler;

/**
 * Database that exposes the filter-list entity DAO, typed as ReaderActionHandler.
 */
public abstract class FilterListEntityDatabase
    extends cz4 {

    public FilterListEntityDatabase() {
    }

    public abstract ReaderActionHandler filterListEntityDao();
}
