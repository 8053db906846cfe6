/*
 * Writes the byte array to a randomly named file in the temp directory and returns that file's URI
 * string, or null when the write throws an IOException.
 */
package unnamed

import android.net.Uri
import android.system.ErrnoException
import android.system.OsConstants
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

internal class BlobFileWriter(
    private val tempDirProvider: TempDirProvider,
    private val bytes: ByteArray,
) {

    suspend fun write(): String? {
        val tempDir = tempDirProvider.fileStore.provideTempDir("temp")

        // The bound 0x1000000 keeps the value within six hex digits; padStart(6) fills shorter
        // ones with leading spaces, so 255 gives "blob_    ff".
        val randomFileName = ColorUtils.implementation.nextIntBounded(0x100 * 0x10000)
        val tempFile = tempDir.resolve("blob_${randomFileName.toString(16).padStart(6)}")

        try {
            FileOutputStream(tempFile).use { it.write(bytes) }
        } catch (e: IOException) {
            // 容量不足の場合はもう成す術なし
            val cause = e.cause
            if (cause !is ErrnoException || cause.errno != OsConstants.ENOSPC) {
                Timber.w(e)
            }
            return null
        }

        return Uri.fromFile(tempFile).toString()
    }
}
