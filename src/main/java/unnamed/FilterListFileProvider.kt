/*
 * Maps a filter list index to its file, e.g. 3 to 3.txt in filter_list.
 */
package unnamed

import java.io.File

class FilterListFileProvider(val store: FileDirectoryProvider) : FilterListFileSource {
    override suspend fun loadFilterFile(index: Int): File {
        val filterListDirectory = store.getDirectory("filter_list")

        return filterListDirectory.resolve("$index.txt")
    }
}
