/*
 * Abstract database base that exposes a single search query DAO.
 */
package jp.prideto.berrybrowser.suggestion.db;

import unnamed.SearchQueryDao;
import unnamed.cz4;

public abstract class QueryHistoryDatabase extends cz4 {
    public abstract SearchQueryDao getSearchQueryDao();
}
