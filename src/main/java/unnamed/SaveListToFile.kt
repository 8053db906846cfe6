/*
 * Writes the session event list as JSON through a start, finish and fail write sequence, then runs
 * afterSave with the same snapshot. A missing file, a full disk or a serialization error is
 * swallowed and the write abandoned through failWrite; any other throwable also abandons it and is
 * rethrown.
 */
package unnamed

import android.system.ErrnoException
import android.system.OsConstants
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.encodeToStream
import timber.log.Timber

internal suspend fun SettingsStore.saveList(currentSnapshot: List<SessionEvent>) {
    val file = files.sessionEventsFile()
    var stream: FileOutputStream? = null
    try {
        try {
            val published = file.startWrite()
            // Held in stream so that a failure while encoding or finishing passes the open stream
            // to failWrite.
            stream = published
            defaultJson.encodeToStream(ListSerializer(SessionEvent.Companion.serializer()), currentSnapshot, published)
            file.finishWrite(published)
            // The write is already finished, so a later failure must not fail it again
            stream = null
            coroutineScope {
                afterSave(currentSnapshot)
            }
            // Returning here skips the final failWrite, which runs only after a caught error.
            return
        } catch (e: FileNotFoundException) {
            //ignore
        } catch (e: IOException) {
            // ENOSPC (no space left on device) is dropped silently; other IO errors are logged,
            // and both then abandon the write.
            if (e.cause is ErrnoException && (e.cause as ErrnoException).errno == OsConstants.ENOSPC) {
                //ignore
            } else {
                Timber.w(e)
            }
        } catch (e: SerializationException) {
            Timber.w(e)
        }
    } catch (e: Throwable) {
        file.failWrite(stream)
        throw e
    }
    file.failWrite(stream)
}
