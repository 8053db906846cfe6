/*
 * For kind 0, saves the items through the attribute helper and returns Unit. For any other kind,
 * it returns what the paging flow collects for the connection.
 */
package unnamed

import androidx.sqlite.SQLiteConnection as Command

class ListFetcher(
    private val repo: ListRepository,
    private val items: ArrayList<Any?>,
    private val  kind: Byte
) {

    suspend fun fetch(key: Command): Any {
        if (kind.toInt() == 0) {
           repo.attributeHelper.saveItems(key, items)
           return Unit
        }
       return repo.pagingFlow.collectItems(key, items)
    }

}
