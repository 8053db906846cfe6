package jp.prideto.berrybrowser.history.db;

import unnamed.ContentSource;
import unnamed.HistoryDao;

/**
 * Subclasses such as HistoryDatabase_Impl supply the DAO instance.
 */
public abstract class HistoryDatabase extends ContentSource {
    public abstract HistoryDao historyDao();
}
