/*
 * Builds the current directory's listing as FileItems, sorted by the file sort order read from the
 * current settings.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileListJob(
    private val browser: FileBrowser
) {
    suspend fun invoke(): List<FileItem> {
        val settings = SettingsHolder.settings.value
        // The when is used as a value, so it must cover every FileSortOrder; adding an order means
        // adding its comparator here.
        val comparator: Comparator<FileItem> = when (FileSortOrder.fromValue(settings.fileSortOrder)) {
            FileSortOrder.NAME_ASCENDING -> compareBy { it.name }
            FileSortOrder.NAME_DESCENDING -> compareByDescending { it.name }
            FileSortOrder.DATE_ASCENDING -> compareBy { it.lastModified }
            FileSortOrder.DATE_DESCENDING -> compareByDescending { it.lastModified }
        }
        // A null listing becomes an empty array, so the result is then an empty list rather than a
        // failure.
        val files = browser.currentDir.listFiles() ?: emptyArray()
        return files.asList()
            .map { file -> withContext(Dispatchers.IO) { FileItem.from(file) } }
            .sortedWith(comparator)
    }
}
