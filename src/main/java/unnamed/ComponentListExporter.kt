package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Writes the flattened component names of [source] to "text_processor.txt", one per line.
 */
class ComponentListExporter(private val source: ComponentNameSet){

    suspend fun export() {
        val file: File = source.directoryProvider.getDirectory("settings").resolve("text_processor.txt");
        try {
            // The mutex is held for the whole write, so other users of fileMutex never see a
            // half-written file.
            source.fileMutex.withLock {
                // bufferedWriter truncates the file, so each export replaces the previous list
                // entirely.
                file.bufferedWriter().use { writer ->
                    source.toList().forEach { component ->
                        writer.appendLine(component.flattenToString())
                    }
                }
            }
        }catch (ignored: FileNotFoundException){
            // the file cannot be opened, nothing is written
        }catch (error: IOException) {
            Timber.w(error)
        }
    }
}
