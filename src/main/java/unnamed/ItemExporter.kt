/*
 * Writes the chosen children of a parent item to a content URI as a bookmark HTML document and
 * reports the outcome. Every return path posts an ExportEvent with the status, a size (-1 on
 * failure) and the elapsed time. Cancellation ends the export without an event.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import timber.log.Timber
import java.io.IOException
import java.util.ConcurrentModificationException

class ItemExporter(
    private val deps: LoaderDeps,
    private val parentId: Long,
    private val uri: Uri,
    private val ids: LongArray,
) {
    suspend fun export(scope: CoroutineScope): ParseStatus {
        val context = deps.context
        val bus = deps.events
        val start = Clock2.now()
        // Null when the parent has no children list; the filter keeps only children whose id is in
        // ids, in the tree's order.
        val list = deps.repository.tree.childrenOf(parentId)?.filter { it.id in ids }

        // An unknown parent and a selection that matches no child both end here.
        if (list.isNullOrEmpty()) {
            bus.post(ExportEvent(ParseStatus.INVALID_DATA, -1, start.elapsedSince(), true))
            return ParseStatus.INVALID_DATA
        }

        try {
            // Retry while the item list is being modified concurrently; each try opens the output
            // again, so no part of an interrupted try is left before the document
            while (scope.isActive) {
                try {
                    BookmarkHtmlWriter(context.contentResolver.openOutput(uri, null)).use { writer ->
                        writer.writeDocument(writer.output, list)
                    }
                    // Leaving the loop only after a complete write keeps a concurrent-modification
                    // failure from ending the export.
                    break
                } catch (e: ConcurrentModificationException) {
                    Timber.w(e)
                }
            }
            // If the loop stopped because the scope was cancelled, this throws
            // CancellationException, which the IOException handler does not catch.
            scope.ensureActive()
        } catch (e: IOException) {
            Timber.e(e, "Failed to write the output file")
            bus.post(ExportEvent(ParseStatus.FAILED, -1, start.elapsedSince(), true))
            return ParseStatus.FAILED
        }

        return ParseStatus.SUCCEEDED.also {
            // The reported size is whatever querySize returns for the written URI.
            bus.post(ExportEvent(it, context.contentResolver.querySize(uri), start.elapsedSince(), true))
        }
    }
}
