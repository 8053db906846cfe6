/*
 * Writes saveFormat as JSON to the file that storage gives for pendingItem, and only on success
 * adds the item to SavedParams.entries. I/O and serialization failures are logged and swallowed,
 * while any other throwable is rethrown.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.serialization.SerializationException
import timber.log.Timber

class StateFileWriter(
    private val storage: ToolbarDao,
    private val pendingItem: ToolbarButton,
    private val saveFormat: SwipeAction,
) {
    suspend fun write() {
        val file = storage.fileFor(pendingItem)

        val jsonFile = al(file)
        // This stays null unless writing fails after jsonFile.e() returned, so a failure while
        // opening passes null to jsonFile.a.
        var stream: FileOutputStream? = null
        try {
            val opened = jsonFile.e()
            try {
                sy0.u(storage.json.value, SwipeAction.serializer(),
                    saveFormat, opened)
                jsonFile.b(opened)
            } catch (t: Throwable) {
                // Only errors while writing hand the open stream to the failure path.
                stream = opened
                throw t
            }

            SavedParams.entries += pendingItem

        } catch (_: FileNotFoundException) {
            // A missing file is dropped without logging.
            jsonFile.a(stream)
        } catch (e: IOException) {
            try {
                Timber.w(e)
            } finally {
                jsonFile.a(stream)
            }
        } catch (e: SerializationException) {
            try {
                Timber.w(e)
            } finally {
                jsonFile.a(stream)
            }
        } catch (t: Throwable) {
            // Other throwables, cancellation included, go through the same jsonFile.a call and
            // then propagate.
            jsonFile.a(stream)
            throw t
        }
    }
}
