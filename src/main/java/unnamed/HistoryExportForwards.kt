// UriExporter's hand-written coroutine body calls HistoryExporter.exportHistory with its own
// continuation; this runs the suspend function on it (COROUTINE_SUSPENDED while it runs).
package unnamed

import java.io.BufferedOutputStream
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun HistoryExporter.exportHistory(
    repository: HistoryRepository,
    cacheDir: File,
    metadata: HistoryMetadata,
    outputStream: BufferedOutputStream,
    continuation: Continuation<*>,
): Any? {
    val export: suspend () -> Unit = { exportHistory(repository, cacheDir, metadata, outputStream) }
    @Suppress("UNCHECKED_CAST")
    return export.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
