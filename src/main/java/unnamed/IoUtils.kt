// kotlin.io.ByteStreamsKt.copyTo (InputStream.copyTo(OutputStream)) under the name CopyFileToUriSuspend calls.
package unnamed

import java.io.InputStream
import java.io.OutputStream

object IoUtils {
    /** Copies every byte of [input] to [output]; the number copied. */
    @JvmStatic
    fun copyStream(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
