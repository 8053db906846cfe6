package unnamed

import android.content.Context
import jp.prideto.berrybrowser.search.model.SearchEngine

/**
 * The stored search engines, settings/search_engines.json of the app's named directories, read and
 * written by SearchEnginesReader and SearchEnginesWriter.
 */
class SearchEngineStorage(context: Context, store: FileDirectoryProvider) {
    private val holder = ObjectHolder(store)

    suspend fun readAll(): List<SearchEngine> = SearchEnginesReader(holder).read()

    suspend fun writeAll(engines: List<SearchEngine>) = SearchEnginesWriter(holder, engines).write()
}
