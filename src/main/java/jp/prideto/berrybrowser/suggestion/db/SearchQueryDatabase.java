package jp.prideto.berrybrowser.suggestion.db;

import unnamed.BaseDatabase;
import unnamed.DatabaseCompanion;
import unnamed.SearchQueryDao;

public abstract class SearchQueryDatabase extends BaseDatabase {
    public static final DatabaseCompanion Companion = new DatabaseCompanion(11, 0);

    /**
     * Implemented by SearchQueryDatabase_Impl, which hands out one shared DAO per instance.
     */
    public abstract SearchQueryDao searchQueryDao();
}
