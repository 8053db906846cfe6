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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val file = AtomicFileUtils(File(repository.store.getSettingsDir("settings"), "stroke_gestures.json"))
        val stream = file.startWrite()
        try {
            repository.serializer.value.encodeToStream(entries as List<GestureEntry>, stream)
            file.finishWrite(stream)
        } catch (e: Exception) {
            file.abort(stream)
            throw e
        }
        return Unit
    }
}
