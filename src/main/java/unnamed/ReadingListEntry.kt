// OpenUrlAction2 case 5's name for the reading list's row (ReadingItem) and the items that case imports.
package unnamed

typealias ReadingListEntry = ReadingItem

/**
 * A new, unread row for url and title under the given id: 0 makes the upsert add a row, a stored
 * row's id makes it replace that row.
 */
fun ReadingListEntry(id: Int = 0, url: String, title: String): ReadingItem =
    ReadingItem(id, System.currentTimeMillis(), url, title, false)

/** Case 5's imported item (named only there; no file creates case 5): the page's url and title. */
interface ReadingListItem {
    val url: String
    val title: String
}
