/*
 * Holds an input stream, an output file and copy settings as an event channel. Both copy calls run
 * a transfer block on the IO dispatcher, differing only in its mode number.
 */
package unnamed

import android.util.Base64
import android.util.Base64InputStream
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BodySource(
    val settings: CopySettings,
    val input: InputStream,
    val output: File
) : EventChannel {
    override suspend fun copyTo() {
        withContext(Dispatchers.IO, BodyTransferLambda(this, 0))
    }

    override suspend fun copyFrom() {
        withContext(Dispatchers.IO, BodyTransferLambda(this, 1))
    }

    /**
     * When the settings mark the body as Base64, reads are decoded on the fly with default flags;
     * otherwise bytes pass through a plain wrapper.
     */
    override fun openInputStream(): InputStream = when {
        settings.isBase64 -> Base64InputStream(input, Base64.DEFAULT)
        else -> PassThroughInputStream(input)
    }
}
