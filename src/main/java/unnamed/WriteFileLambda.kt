package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Writes [content] to [file] (replacing it); run on the blocking dispatcher by its callers' withContext. */
class WriteFileLambda(private val file: File, private val content: String, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        file.writeText(content)
        return Unit
    }
}
