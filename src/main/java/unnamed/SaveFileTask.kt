/*
 * Writes one FileParams entry through an AtomicFile, so the target is either fully replaced or
 * left as it was. It then records the writer in the registry, appends the params to
 * SavedParams.entries and publishes them on ParamsEvents.updates, all only after finishWrite has
 * committed.
 */
package unnamed

import unnamed.extensions.*
import androidx.core.util.AtomicFile
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerializationException
import timber.log.Timber

class SaveFileTask(
    private val params: FileParams,
    private val fileResolver: Coordinator,
    private val writer: Action,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws IllegalArgumentException before any file is touched unless check() returns 1.
        require(params.check() == 1)
        val target = fileResolver.resolve(params) as File
        val backup = AtomicFile(target)
        var stream: FileOutputStream? = null
        try {
            stream = backup.startWrite()
            ContextHolder.write(
                fileResolver.encode(),
                ActivityProvider.type,
                writer,
                stream,
            )
            backup.finishWrite(stream)
            // The write is committed; a later failure must not roll it back.
            stream = null
            fileResolver.registry.collect(
                params.output,
                ActionEntry(writer),
            )
            SavedParams.entries = CollectionOps.plus(SavedParams.entries, params)
            ParamsEvents.updates.publish(params)
        } catch (e: FileNotFoundException) {
            Timber.w(e)
            backup.failWrite(stream)
        } catch (e: IOException) {
            Timber.w(e)
            backup.failWrite(stream)
        } catch (e: SerializationException) {
            Timber.w(e)
            backup.failWrite(stream)
        } catch (e: Throwable) {
            backup.failWrite(stream)
            throw e
        }
    }
}
