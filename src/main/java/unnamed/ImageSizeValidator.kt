/*
 * Restores bookmark items from a content Uri and reports the outcome. validate checks the file
 * size, parses the stream into a fresh ItemList, and swaps that list into the repository only if
 * parsing succeeds. It then starts the repository and emits change and refresh events. Every path
 * ends in report, which posts the status, size and elapsed time and returns the same status.
 */
package unnamed

import android.net.Uri
import java.io.IOException

internal class ImageSizeValidator(private val owner: ValidatorOwner, private val uri: Uri) {
    suspend fun validate(): ParseStatus {
        val context = owner.context
        val settings = owner.settings
        val events = owner.events
        val startTime = ElapsedTimer.elapsedNanos()
        val fileSize = ContentHelper.getFileSize(context.contentResolver, uri)
        // 10_485_760 bytes is 10 MiB; a larger file is rejected as INVALID_DATA before any stream
        // is opened.
        if (fileSize > 10_485_760L) {
            return report(events, ParseStatus.INVALID_DATA, -1L, startTime)
        } else {
            IdGenerator2.resetRandom()
            val items = ItemList(emptyList())
            try {
                // use closes the parser even when parse throws.
                BookmarkParser(ContentHelper.openStream(context.contentResolver, uri)).use { bookmarkParser ->
                    bookmarkParser.parse(items)
                }
            } catch (_: IOException) {
                // An IOException maps to FAILED, and the repository keeps its previous items.
                cleanup(settings)
                return report(events, ParseStatus.FAILED, -1L, startTime)
            } catch (_: IllegalStateException) {
                cleanup(settings)
                // An IllegalStateException from the parser is treated as malformed content, not as
                // an I/O failure.
                return report(events, ParseStatus.INVALID_DATA, -1L, startTime)
            }
            (settings as BookmarkRepository).items = items
            settings.start()
            DispatcherProvider.changeEvents.emit(Unit)
            DispatcherProvider.refreshEvents.emit(Unit)
            // Only success reports the real file size; every failure reports -1.
            return report(events, ParseStatus.SUCCEEDED, fileSize, startTime)
        }
    }
    private fun cleanup(settings: CacheSettings) {
        val entries = (settings as BookmarkRepository).items.entrySequence()
        for (entry in entries) {
            IdGenerator2.isValidId(entry.getId())
        }
    }

    private fun report(
        events: EventSink,
        status: ParseStatus,
        size: Long,
        startTime: Long
    ): ParseStatus {
        // Elapsed time is measured from startTime, so it includes the size check and parsing.
        val elapsed = ValueTimeMark.elapsedSince(startTime)
        (events as EventBus).post(BookmarkRestore(status, size, elapsed))
        return status
    }
}
