/*
 * Writes a bitmap as a PNG into a temp folder and returns a content Uri for it, or null after
 * logging an I/O failure.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.io.IOException
import kotlin.math.ceil
import kotlin.io.resolve as resolveChild
import kotlin.random.Random
import timber.log.Timber

class FaviconSaver(
    private val owner: TextShareHelper,
    private val bitmap: Bitmap
) {
    suspend fun saveFavicon(): Uri? {
        val tempDir = (owner.settings as AppFileStore).getTempDir("temp")
        // A value below 0x1000000 has at most six hex digits and is left-padded to six, e.g. 255
        // becomes 0000ff.
        val randomKey = Random.nextInt(0x1000000).toString(16).let { it.padStart(ceil(6.0).toInt(), '0') }
        val tempFile = tempDir.resolveChild("favicon_$randomKey.png")

        return try {
            tempFile.outputStream().buffered().use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }

            (owner.navigator as FileUriProvider).toContentUri(tempFile)
        } catch (e: IOException) {
            Timber.w(e)

            null
        }
    }
}
