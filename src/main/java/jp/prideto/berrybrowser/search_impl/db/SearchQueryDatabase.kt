/*
 * Abstract database type whose only member supplies the search-query DAO.
 */
package jp.prideto.berrybrowser.search_impl.db

import unnamed.cz4
import unnamed.SearchQueryDao

abstract class SearchQueryDatabase : cz4() {

    abstract fun queryDao(): SearchQueryDao

    companion object
}
