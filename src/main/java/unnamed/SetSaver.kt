/*
 * Writes one action item as JSON to the button's file through an atomic file, records the button
 * in SavedParams.entries after a committed write, and aborts the write on any failure.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.serialization.SerializationException
import timber.log.Timber

class SetSaver(val dao: ToolbarDao, val button: ToolbarButton, val item: ActionItem) {
    suspend fun invoke() {
        val file = ToolbarDao.fileFor(dao, button)
        val atomic = AtomicFileUtils(file)
        var stream: FileOutputStream? = null
        try {
            stream = atomic.startWrite()
            JsonStreams.encodeToStream(dao.json.value, NothingSerializer2.serializer, item, stream)
            atomic.finishWrite(stream)
            // The write is committed; later failures have nothing to roll back.
            stream = null
            // Reached only after finishWrite, so entries never list a button whose write failed.
            SavedParams.entries = CollectionOps.plus(SavedParams.entries, button)
        } catch (e: FileNotFoundException) {
            atomic.failWrite(stream)
        } catch (e: IOException) {
            Timber.w(e)
            atomic.failWrite(stream)
        } catch (e: SerializationException) {
            Timber.w(e)
            atomic.failWrite(stream)
        } catch (e: Throwable) {
            atomic.failWrite(stream)
            throw e
        }
    }
}
