package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.encodeToStream

/**
 * SessionItemList.save's IO step: writes the snapshot to the file StrokeGestureLoader reads
 * (settings/stroke_gestures.json) through AtomicFile, so an interrupted write leaves the old file.
 */
class SaveGesturesTask(
    private val repository: GestureRepository,
    private val entries: List<*>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /** This snapshot's place among the saves of quick edits, each run on the IO pool on its own. */
    private val order = OrderedFileWrites.ticket()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val target = File(repository.store.getSettingsDir("settings"), "stroke_gestures.json")
        OrderedFileWrites.write(target, order) { write(AtomicFileUtils(target)) }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun write(file: AtomicFileUtils) {
        val stream = file.startWrite()
        try {
            repository.serializer.value.encodeToStream(entries as List<GestureEntry>, stream)
            file.finishWrite(stream)
        } catch (e: Exception) {
            file.abort(stream)
            throw e
        }
    }
}
