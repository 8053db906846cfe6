// Thin library forwards under the names BrowserCoroutineTask's kinds call; each object's comment names what it stands for.
// The explicit-continuation forms start the library suspend call on the caller's continuation.
package unnamed

import android.net.Uri
import androidx.core.net.toFile
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** kotlin.collections.EmptyList (emptyList()). */
object EmptyListRef {
    @JvmField
    val instance: List<Nothing> = emptyList()
}

/** kotlin.text StringsKt. */
object StringOps {
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)
}

/** kotlin.io FilesKt. */
object FileOps {
    fun resolve(directory: File, name: String): File = directory.resolve(name)
}

/** kotlin.time.Duration.compareTo. */
object DurationOps {
    fun compare(first: Duration, second: Duration): Int = first.compareTo(second)
}

/** androidx.core.net Uri.toFile and kotlinx.coroutines withTimeoutOrNull. */
object MiscOps {
    fun toFile(uri: Uri) = uri.toFile()

    @Suppress("UNCHECKED_CAST")
    fun withTimeoutOrNull(timeout: Duration, block: Any, continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withTimeoutOrNull(timeout, block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** kotlin.ExceptionsKt.addSuppressed. */
object ExceptionOps {
    fun addSuppressed(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)
}

/** kotlinx.coroutines.flow firstOrNull. */
object FlowOps {
    fun firstOrNull(flow: Flow<*>, continuation: Continuation<Any?>): Any? =
        (suspend { flow.firstOrNull() }).startCoroutineUninterceptedOrReturn(continuation)
}

/** kotlinx.serialization's list serializer (kind 0 of the collection serializers, ArrayListSerializer). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ListDeserializer(element: KSerializer<*>, kind: Byte): KSerializer<List<Any?>> =
    ListSerializer(element as KSerializer<Any?>)
