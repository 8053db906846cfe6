/*
 * Writes every entry of the repository to settings/text_processor.txt, one flattened component
 * name per line, while holding the repository's mutex so the list cannot change mid-write.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

suspend fun ComponentListSaver(
    repository: ComponentNameSet
) {
    val dir = (repository.dataStore as FileCache).getDirectory("settings")
    val file = dir.resolve("text_processor.txt")

    // A missing file is ignored silently, and other I/O errors are logged without being rethrown.
    try {
        repository.mutex.withLock {
            file.bufferedWriter().use { writer ->
                repository.toList().forEach {
                    writer.appendLine(it.flattenToString())
                }
            }
        }
    } catch (e: FileNotFoundException) {
    } catch (e: IOException) {
        Timber.w(e)
    }
}
