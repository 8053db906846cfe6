/*
 * Declares the abstract database type whose subclasses must supply the search query DAO, with one
 * shared static companion.
 */
package jp.prideto.berrybrowser.suggestion.db;

import unnamed.MergedCompanions;
import unnamed.cz4;
import unnamed.SearchQueryDao;

public abstract class SearchQueryDatabase extends cz4 {
    public static final MergedCompanions Companion = new MergedCompanions(null, 11);

    public abstract SearchQueryDao searchQueryDao();
}
