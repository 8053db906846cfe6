/*
 * Stores entities as a JSON list in synced_entities.json in the settings directory through an
 * AtomicFile, so the old file stays until finishWrite commits the new one.
 */
package unnamed

import androidx.core.util.AtomicFile
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.encodeToStream
import kotlin.io.resolve as resolveChild
import timber.log.Timber

class SyncedEntitiesWriter(
    private val updater: Updater,
    private val entities: List<DefaultEntity>
) {
    suspend fun write() {
        val file = (updater.fileStore as AppFileStore).getSettingsDirectory("settings")
            .resolveChild("synced_entities.json")
        val atomicFile = AtomicFile(file)

        var stream: FileOutputStream? = null
        try {
            try {
                stream = atomicFile.startWrite()

                JsonConfig.json().encodeToStream(
                    ListSerializer(DefaultEntity.serializer()),
                    entities,
                    stream
                )

                atomicFile.finishWrite(stream)
                // Returning here skips the failWrite at the end, which runs only after one of the
                // caught errors below.
                return
            } catch (e: FileNotFoundException) {
                // A file that cannot be opened is skipped without logging
            } catch (e: IOException) {
                Timber.w(e)
            } catch (e: SerializationException) {
                Timber.w(e)
            }
        } catch (e: Throwable) {
            atomicFile.failWrite(stream)
            throw e
        }
        atomicFile.failWrite(stream)
    }
}
