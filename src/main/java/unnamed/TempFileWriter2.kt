/*
 * Writes content to a randomly named file in the temp directory and returns that file's URI
 * string, or null when the write fails.
 */
package unnamed

import android.net.Uri
import java.io.IOException
import java.io.PrintWriter
import timber.log.Timber

class TempFileWriter2(
    private val storage: DownloadNotifier2,
    private val content: String
) {
    suspend fun invoke(): String? {
        // PrintWriter truncates any existing file, so a repeated random name overwrites the
        // earlier file.
        val name = (1..Int.MAX_VALUE).random().toString()
        val dir = storage.fileStore.getDirectory("temp")
        val file = dir.resolve(name)
        try {
            // Every "%0A" is removed, then the first character is skipped; for "x%0Aab" the text
            // is "xab" and "ab" is written.
            PrintWriter(file).use { writer ->
                val text = content.replace("%0A", "")
                // Skip the leading character
                writer.write(
                    text,
                    1,
                    text.length - 1
                )
                // PrintWriter does not throw on write errors, so checkError turns a failed write
                // into the null result.
                if (writer.checkError()) throw IOException("Failed to write temp file")
            }
        } catch (e: IOException) {
            Timber.w(e)
            return null
        }
        return Uri.fromFile(file).toString()
    }
}
