package jp.prideto.berrybrowser.adblock.db;

import unnamed.cz4;
import unnamed.RequestLogDao;

/**
 * Database that exposes the request-log DAO, typed as RequestLogDao.
 */
public abstract class RequestLogDatabase
    extends cz4 {

    public RequestLogDatabase() {
    }

    public abstract RequestLogDao requestLogDao();
}
