/*
 * Serializes a list of closed-tab entries as JSON into the store's closed-tab index file, using a
 * start, finish or fail write cycle, and then clears each entry's favicon. The provider's store
 * must be a TabFileStore, or the cast throws. Every failure path hands the stream to failWrite.
 * Out-of-space errors are not logged, and unexpected throwables are rethrown after cleanup.
 */
package unnamed

import android.system.ErrnoException
import android.system.OsConstants
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.encodeToStream
import timber.log.Timber

internal class ListFileWriter(
    private val provider: TabStoreProvider,
    private val items: List<ClosedTabEntry>,
) {
    suspend operator fun invoke() {
        val file = (provider.store as TabFileStore).indexClosedFile()
        var stream: FileOutputStream? = null
        try {
            // If startWrite itself throws, stream is still null, so failWrite receives null.
            stream = file.startWrite()
            JsonDefaults.json.encodeToStream(ListSerializer(ClosedTabEntry.serializer()), items, stream)
            file.finishWrite(stream)
            // The write is committed, so later failures no longer hand the stream back.
            stream = null
            CoroutineUtils.runScoped {
                // Favicons are dropped only after the file has been committed; a failed write
                // leaves them in place.
                items.forEach { it.favicon = null }
            }
        } catch (e: FileNotFoundException) {
            file.failWrite(stream)
        } catch (e: IOException) {
            val cause = e.cause
            // An IOException caused by ENOSPC, meaning no space left on the device, skips the
            // warning, and other IO errors are logged. Both cases still abandon the write.
            if (cause !is ErrnoException || cause.errno != OsConstants.ENOSPC) {
                Timber.w(e)
            }

            file.failWrite(stream)
        } catch (e: SerializationException) {
            Timber.w(e)

            file.failWrite(stream)
        } catch (e: Throwable) {
            file.failWrite(stream)
            // Rethrown, so cancellation and other unexpected errors still reach the caller after
            // the write has been abandoned.
            throw e
        }
    }
}
