/*
 * Writes each stored BlockPattern to the given content Uri as an Adblock Plus filter list: a
 * header line, a title comment, a blank line, then one trimmed pattern per line. It returns false
 * if opening or writing the stream throws IOException, and true otherwise.
 */
package unnamed

import android.net.Uri
import timber.log.Timber
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStreamWriter

class FilterExporter(
    private val fragment: androidx.fragment.app.Fragment,
    private val uri: Uri
) {
    suspend fun export(): Boolean {
        val repository = blockPatternRepository(fragment)
        val patterns = repository.getAllPatterns()
        // Opening is kept apart from writing so a failed open returns before use, which closes the
        // writer even when a write throws.
        val writer = try {
            val resolver = fragment.requireContext().contentResolver
            val stream = ContentStreams.openOutput(resolver, uri, null)
            BufferedWriter(OutputStreamWriter(stream, Charsets.UTF_8), 8192)
        } catch (e: IOException) {
            Timber.i(e)
            return false
        }
        try {
            writer.use {
                val diskScope = patterns.filterIsInstance<BlockPattern>()
                it.appendLine("[Adblock Plus]")
                it.appendLine("! Title: My filters (exported from Sample App)")
                it.appendLine()

                diskScope.forEach { pattern ->
                    it.appendLine(pattern.pattern.trim())
                }
            }
        } catch (e: IOException) {
            Timber.i(e)
            return false
        }
        return true
    }
}
