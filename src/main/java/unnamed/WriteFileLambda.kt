package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Writes [content] to [file] (replacing it); run on the blocking dispatcher by its callers' withContext. */
class WriteFileLambda(private val file: File, private val content: String, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /** SuspendLambdaSwitch kind 8's form (the resource store, the target document, the edited file): the file copied to [target]. */
    private var target: android.net.Uri? = null

    constructor(@Suppress("UNUSED_PARAMETER") repository: Any?, target: android.net.Uri, file: File, completion: Continuation<*>?) : this(file, "", completion) {
        this.target = target
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val target = target
        if (target != null) {
            // Kind 8 shows its toast from the result: true when the whole file reached the document.
            val resolver = org.koin.java.KoinJavaComponent.get<android.content.Context>(android.content.Context::class.java).contentResolver
            return try {
                resolver.openOutputStream(target)?.use { out -> file.inputStream().use { it.copyTo(out) }; true } ?: false
            } catch (e: java.io.IOException) {
                false
            }
        }
        file.writeText(content)
        return Unit
    }
}
