// HistoryStore3's visit record (the shape with the most uses keeps the name ItemRef; the bookmark
// callers' ItemRef is CacheEntry, UriExportCoroutine's export result is ItemRef2). Members from
// HistoryStore3: when the site was last visited, its id, and how many visits it has (ten or more counts as frequent).
package unnamed

data class ItemRef(
    val time: Long,
    val id: Int,
    val count: Int,
)
