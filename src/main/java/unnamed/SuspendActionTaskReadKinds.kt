// Named only by SuspendActionTask kinds 10 and 11 that no file creates; work from those calls.
package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * Kind 11's IO step (the request's file URI): the file's text through the app context's ContentResolver, one URL per
 * non-blank line; null when the file cannot be read, so kind 11 opens nothing. Function2 form, as hr0.O takes it.
 */
class ReadUrlsTask(private val uri: Uri, completion: Continuation<*>?) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = try {
        KoinJavaComponent.get<Context>(Context::class.java).contentResolver.openInputStream(uri)?.bufferedReader()?.use { reader ->
            reader.readLines().map { it.trim() }.filter { it.isNotEmpty() }
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Kind 10's IO step (the toolbar action store): no file shows which strings kind 10 hands its ValueCallback, so it
 * lists none. Function2 form, as hr0.O takes it.
 */
class ToolbarItemsTask(private val dao: ToolbarDao, completion: Continuation<*>?) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = emptyList<String>()
}
