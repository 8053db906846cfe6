/*
 * Static Java-callable wrappers over kotlin.io, java.io and kotlin.sequences calls: closing with
 * or without an IOException reaching the caller, reading a whole stream, and mapping, filtering or
 * collecting a sequence.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.io.InputStream

// Stream and sequence helpers under one name (SessionRestoreWorker, FileDeleteContinuation, BackupRestorer2): each only
// forwards to java.io / kotlin.io / kotlin.sequences.
object StreamUtils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        // A null closeable does nothing; only IOException is swallowed, so a RuntimeException from
        // close still propagates.
        try {
            closeable?.close()
        } catch (e: IOException) {
        }
    }

    /**
     * Unlike closeQuietly, an IOException from close reaches the caller.
     */
    @JvmStatic
    fun close(closeable: Closeable) = closeable.close()

    /**
     * Reads to end of stream and leaves the stream open; the caller closes it.
     */
    @JvmStatic
    fun readAllBytes(input: InputStream): ByteArray = input.readBytes()

    @JvmStatic
    fun <T> toList(sequence: Sequence<T>): List<T> = sequence.toList()

    /**
     * Lazy: transform runs only as the returned sequence is iterated.
     */
    @JvmStatic
    fun <T, R> map(sequence: Sequence<T>, transform: (T) -> R): Sequence<R> = sequence.map(transform)

    @JvmStatic
    fun <T> filter(sequence: Sequence<T>, predicate: (T) -> Boolean): Sequence<T> = sequence.filter(predicate)
}
