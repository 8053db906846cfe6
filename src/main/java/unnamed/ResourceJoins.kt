package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Names the resource-folder tasks (ResourceLister, ResourceFileTask, UriCopyJob) use for CloudSyncRepository's parts.

/** The named-directory store ResourceFileTask casts the repository's source to (FileCache.get). */
typealias FileCacheProvider = FileCache

/** The resource file for a relative path (null for paths that leave the folder), on the IO dispatcher. */
suspend fun CloudSyncRepository.fetchByKey(key: String): File? =
    withContext(Dispatchers.IO) { ResourceFileTask(this@fetchByKey, key).resolveResource() }

/** One row of the resource folder's listing: the file's name and its length in bytes. */
data class SizedFile(val name: String, val size: Long)

/** The listing's order: by name, ignoring case (the only kind ResourceLister asks for is 3). */
class FileComparators(private val kind: Int) : Comparator<SizedFile> {
    override fun compare(a: SizedFile, b: SizedFile): Int = a.name.compareTo(b.name, ignoreCase = true)
}
