/*
 * Imports bookmarks from a content Uri. It rejects files over 10 MB, parses the stream into a
 * BookmarkImportPipeline and titles the import after the document's display name. It then hands
 * the pipeline and the start offset to loadDisplayName on the main thread, waits for settings
 * sync, and emits the bookmark update events. Every outcome posts a BookmarkImport event with the
 * status, the size and the elapsed time, and returns the same status. The class is a suspend
 * function type, so an instance can be passed directly to withContext as its block.
 */
package unnamed

import jp.prideto.berrybrowser.R

import android.net.Uri
import java.io.IOException
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriContentLoader(
    private val deps: LoaderDeps,
    private val uri: Uri,
    private val startOffset: Long,
) : suspend (kotlinx.coroutines.CoroutineScope) -> ParseStatus {
    /** The form ApplyResultToastCoroutine hands to withContext: the load as a block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load(): ParseStatus {
        val context = deps.context
        val bus = deps.bus
        val start = TimeSource.Monotonic.markNow()

        val fileSize = ContentHelper.getFileSize(context.contentResolver, uri)
        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes. A file of 10,485,761 bytes is rejected
        // before it is opened, and the event reports its size as -1.
        if (fileSize > 10 * 1024 * 1024) { // 10 MB
            val elapsed = start.elapsedNow()
            bus.post(BookmarkImport(ParseStatus.INVALID_DATA, -1, elapsed))
            return ParseStatus.INVALID_DATA
        }

        val parser = BookmarkImportPipeline("")
        // Both failures return before the title is set or any update event is emitted. A read
        // error reports FAILED; an IllegalStateException from the reader reports INVALID_DATA.
        try {
            BookmarkStreamReader(ContentHelper.openInputStream(context.contentResolver, uri)).use {
                it.readInto(parser)
            }
        } catch (e: IOException) {
            val elapsed = start.elapsedNow()
            bus.post(BookmarkImport(ParseStatus.FAILED, fileSize, elapsed))
            return ParseStatus.FAILED
        } catch (e: IllegalStateException) {
            val elapsed = start.elapsedNow()
            bus.post(BookmarkImport(ParseStatus.INVALID_DATA, fileSize, elapsed))
            return ParseStatus.INVALID_DATA
        }

        val displayName = ContentHelper.getDisplayName(context.contentResolver, uri)
        // The name without its extension ("my.bookmarks.html" gives "my.bookmarks"). A name without
        // '.' is used whole; a null name falls back to the default folder string.
        parser.importTitle = displayName?.substringBeforeLast('.')
            ?: context.getString(R.string.default_folder_name)

        // Only loadDisplayName runs on Main; the rest of load resumes on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            loadDisplayName(deps, startOffset, parser)
        }

        val settingsState = deps.settings as SyncState
        // The update events and the SUCCEEDED result come only after the sync wait returns, so
        // listeners see the imported data once it is in place.
        settingsState.waitForSync()

        EventConfig.bookmarksUpdated.emitInternal(Unit)
        EventConfig.bookmarkListUpdated.emitInternal(Unit)

        val elapsed = start.elapsedNow()
        bus.post(BookmarkImport(ParseStatus.SUCCEEDED, fileSize, elapsed))
        return ParseStatus.SUCCEEDED
    }
}
