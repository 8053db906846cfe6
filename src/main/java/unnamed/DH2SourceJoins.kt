// kx27b (decisions 11/105): DelegatingHolder2.execute's names (kind 8, the data: URL source; its file step,
// BackgroundTask kind 8, yields no file, so this never runs yet).
package unnamed

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** The data: URL header DecodingSource takes. */
typealias hy0 = DataUrl

/**
 * Opens [file] (a data: URL's text): headerRef gets the header before the first ',' (without "data:") as a DataUrl,
 * streamRef the open stream after that comma.
 */
class SourceOpenTask(
    private val streamRef: Ref.ObjectRef<Any?>,
    private val file: File,
    private val headerRef: Ref.ObjectRef<Any?>,
    private val holder: DelegatingHolder2,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stream = BufferedInputStream(FileInputStream(file))
        val header = StringBuilder()
        while (true) {
            val c = stream.read()
            if (c == -1 || c == ','.code) break
            header.append(c.toChar())
        }
        headerRef.element = DataUrl.parse(header.toString().removePrefix("data:"))
        streamRef.element = stream
    }
}
