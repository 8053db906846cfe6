/*
 * Wraps a buffered stream and its file as a body source: the stream is exposed directly, and
 * first() and second() run on the IO dispatcher for the two load steps.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BufferedFileSource(
    val stream: BufferedInputStream,
    val file: File,
) : BodySourceApi {
    override val inputStream: InputStream = stream

    override suspend fun loadFirst() {
        withContext(Dispatchers.IO) {
            first()
        }
    }

    override suspend fun loadSecond() {
        withContext(Dispatchers.IO) {
            second()
        }
    }
}
