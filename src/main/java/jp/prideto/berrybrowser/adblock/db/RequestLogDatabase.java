package jp.prideto.berrybrowser.adblock.db;

import unnamed.cz4;
import unnamed.DialogEnumAdapter;

/**
 * Database that exposes the request-log DAO, typed as DialogEnumAdapter.
 */
public abstract class RequestLogDatabase
    extends cz4 {

    public RequestLogDatabase() {
    }

    public abstract DialogEnumAdapter requestLogDao();
}
