/*
 * Writes text into a randomly named file in the "temp" directory and returns that file's file URI
 * string, or null when writing fails.
 */
package unnamed

import android.net.Uri
import java.io.IOException
import java.io.PrintWriter
import kotlin.random.Random
import timber.log.Timber

internal suspend fun writeDataUri(store: FileDirectoryProvider, text: String): String? {
    val file = store.getDirectory("temp")
    // A random value below 0x1000000 prints as at most six hex digits.
    val suffix = Integer.toString(Random.nextInt(0x1000000), 16)
    val file2 = file.resolve("data_uri_${StringUtils.padToLength(6, suffix)}.txt")
    try {
        PrintWriter(file2).use { writer ->
            writer.write(text.replace("%0A", ""))
            if (writer.checkError()) throw IOException("Failed to write temp file")
        }
    } catch (e: IOException) {
        Timber.w(e)
        return null
    }
    return Uri.fromFile(file2).toString()
}
