package jp.prideto.berrybrowser.adblock.db;

import unnamed.BaseDatabase;
import unnamed.DialogEnumAdapter;

/**
 * Database that exposes the request-log DAO, typed as DialogEnumAdapter.
 */
public abstract class RequestLogDatabase
    extends BaseDatabase {

    public RequestLogDatabase() {
    }

    public abstract DialogEnumAdapter requestLogDao();
}
