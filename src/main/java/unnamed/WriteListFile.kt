/*
 * Writes the snapshot entry list as JSON through a start, finish and fail write sequence, like the
 * session event save but with no step after finishing.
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

internal suspend fun SnapshotStore.writeList(currentSessionSnapshot: List<SnapshotEntry>) {
    val file = files.snapshotFile()
    var stream: FileOutputStream? = null
    try {
        try {
            // Assigned before encoding so that an error while encoding hands the open stream to
            // failWrite.
            stream = file.startWrite()
            defaultJson.encodeToStream(ListSerializer(SnapshotEntry.Companion.serializer()), currentSessionSnapshot, stream)
            file.finishWrite(stream)
            // A successful write returns here and skips both failWrite calls.
            return
        } catch (e: FileNotFoundException) {
            //ignore
        } catch (e: IOException) {
            // A full disk (ENOSPC) is not logged; ignored and logged IO errors alike fall through
            // to failWrite below.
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
