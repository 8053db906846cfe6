/*
 * Writes each given line, followed by a line break, to a new file in the cache's "temp" directory
 * and returns its file: URI, or null if writing throws an IOException.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.io.IOException
import java.util.UUID
import timber.log.Timber

class TempFileWriter3(
    private val tempDirSource: FileCache,
    private val lines: List<String>
) {
    suspend fun write(): Uri? {
        val cacheTemp = tempDirSource.getDirectory("temp")
        // The timestamp plus a random UUID gives each call its own file name.
        val outFile = File(cacheTemp, "${System.currentTimeMillis()}-${UUID.randomUUID()}")
        try {
            outFile.bufferedWriter().use { writer ->
                for (line in lines) {
                    writer.appendLine(line)
                }
            }
        } catch (e: IOException) {
            Timber.w(e)
            return null
        }
        return Uri.fromFile(outFile)
    }
}
