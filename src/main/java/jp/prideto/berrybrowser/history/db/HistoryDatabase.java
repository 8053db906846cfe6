/*
 * Declares the history database type over cz4, exposing a single abstract accessor for its
 * HistoryDao.
 */
package jp.prideto.berrybrowser.history.db;

import unnamed.cz4;
import unnamed.HistoryDao;

public abstract class HistoryDatabase extends cz4 {
    public abstract HistoryDao historyDao();
}
