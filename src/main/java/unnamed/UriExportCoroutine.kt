package unnamed

import android.net.Uri
import java.io.IOException
import java.util.ConcurrentModificationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * Writes the tree under deps.store.root as bookmark HTML to uri, then reports the status, size and
 * elapsed time through events.
 */
class UriExportCoroutine(
    private val deps: LoaderDeps,
    private val uri: Uri
) : suspend (CoroutineScope) -> ParseStatus {
    override suspend operator fun invoke(scope: CoroutineScope): ParseStatus {
        val deps = this.deps
        val ctx = deps.context
        val events = deps.events
        val start = ElapsedTimer.elapsedNanos()
        try {
            // The tree may change while it is being written; retry until it succeeds or the scope is cancelled.
            // Each try opens the output again, so no part of an interrupted try is left before the document.
            while (scope.isActive) {
                try {
                    val stream = ContentHelper.openOutputStream(ctx.contentResolver, this.uri, null)
                    BookmarkHtmlWriter(stream).use { w ->
                        w.writeDocument(w.writer, deps.store.root)
                    }
                    break
                } catch (e: ConcurrentModificationException) {
                    Timber.w(e)
                }
            }
            scope.ensureActive()
        } catch (e: IOException) {
            // An IOException from opening or writing ends the export as FAILED, reported with size
            // -1.
            return reportFailure(events, start)
        }
        val contentResolver = ctx.contentResolver
        val status = ParseStatus.SUCCEEDED
        // Runs only after use has closed the writer.
        val size = ContentHelper.writeFile(contentResolver, this.uri)
        val elapsed = ElapsedTimer.since(start)
        events.update(ItemRef2(status, size, elapsed, false))
        return status
    }

    private fun reportFailure(events: ThreadUtils, start: Long): ParseStatus {
        val elapsed = ElapsedTimer.since(start)
        val failed = ParseStatus.FAILED
        events.update(ItemRef2(failed, -1L, elapsed, false))
        return failed
    }
}
