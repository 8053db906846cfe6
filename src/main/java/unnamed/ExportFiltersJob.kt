/*
 * Writes the filters loaded from the fragment's view model to the given content URI as UTF-8 text:
 * a fixed two-line header, a blank line, then one trimmed pattern per line. It returns true once
 * the writer closes, or logs the IOException and returns false.
 */
package unnamed

import android.net.Uri
import timber.log.Timber
import java.io.IOException

internal class ExportFiltersJob(
    private val fragment: UserFiltersFragment,
    private val uri: Uri,
) {
    suspend fun run(): Boolean {
        // Loading runs before the try, so a failure here is not caught and reaches the caller
        // instead of returning false.
        val allRecords = fragment.viewModel.loadFilters()
        return try {
            fragment.requireContext().contentResolver.openOutputStreamOrThrow(uri, null)
                .bufferedWriter(Charsets.UTF_8)
                .use { outputStream ->
                    outputStream.append("[Adblock Plus]").append('\n')
                    outputStream.append("! Title: My filters (exported from Berry Browser)").append('\n')
                    outputStream.append('\n')

                    allRecords.forEach { record ->
                        outputStream.append(record.pattern.trim()).append('\n')
                    }
                }
            true
        } catch (e: IOException) {
            Timber.e(e)
            false
        }
    }
}
