package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BrowserSuspendLambda kind 18 (no file creates it): writes the screenshot as a PNG to the picked
 * uri through the window's content resolver. True when the bitmap was compressed and the stream closed.
 */
class SaveScreenshotLambda(private val saver: ScreenshotSaver, private val uri: Uri, private val bitmap: Bitmap) :
    suspend (CoroutineScope) -> Boolean {
    constructor(saver: ScreenshotSaver, uri: Uri, bitmap: Bitmap, completion: Continuation<*>?) : this(saver, uri, bitmap)

    override suspend fun invoke(scope: CoroutineScope): Boolean = try {
        val output = saver.activity.contentResolver.openOutputStream(uri) ?: throw IOException("No stream for $uri")
        output.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: IOException) {
        timber.log.Timber.i(e)
        false
    }
}
