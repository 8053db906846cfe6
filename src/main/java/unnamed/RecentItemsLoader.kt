/*
 * Loads a FolderObserver's saved bookmark-folder state from text files in the cache's bookmarks
 * directory, reading on the IO dispatcher and then setting the observer's fields.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun FolderObserver.loadLastParentId() {
    // scope must be a FileCache, or this cast throws ClassCastException.
    val lastParentIdFile = (scope as FileCache)
        .getDirectory("bookmarks").resolve("last_parent_id.txt")
    val lastParentIdVal = withContext(Dispatchers.IO) {
        lastParentIdFile.readFile()?.toLongOrNull()
    } ?: -1L
    currentId = lastParentIdVal
}

private suspend fun FolderObserver.loadRecentFolderIds() {
    val recentParentIdsFile = (scope as FileCache)
        .getDirectory("bookmarks").resolve("recent_folder_ids.txt")
    val recentParentIds = withContext(Dispatchers.IO) {
        recentParentIdsFile.readFile()
    }
    // Text such as "3,x,7" yields [3, 7] because unparsable entries are dropped; a missing file
    // gives an empty list.
    ids = (recentParentIds?.splitToSequence(',') ?: emptySequence())
        .mapNotNull { it.toLongOrNull() }
        .toList()
}

/** The file's text, or null when it does not exist (the loaders above then keep their defaults). */
private fun java.io.File.readFile(): String? = if (exists()) readText() else null
