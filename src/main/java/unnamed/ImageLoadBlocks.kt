// Named only by CoroutineTask kind 19 that no file creates; members from those calls.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An image kind 19 loaded. */
class LoadedImage(@JvmField val bitmap: Bitmap)

/** Kind 19's IO block for a data: URI: its payload (base64 or percent-encoded) decoded; null when it is no image. */
class DataUriLoadLambda(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val source: ImageSource,
    @JvmField val uri: String,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val comma = uri.indexOf(',')
        if (comma < 0) {
            return null
        }
        val header = uri.substring(0, comma)
        val payload = uri.substring(comma + 1)
        val bytes = try {
            if (header.endsWith(";base64", ignoreCase = true)) Base64.decode(payload, Base64.DEFAULT)
            else (Uri.decode(payload) ?: return null).toByteArray()
        } catch (e: IllegalArgumentException) {
            return null
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        return LoadedImage(bitmap)
    }
}

/** Kind 19's IO block for any other URI: loaded through the ImageSource, which declares no member in any file, so nothing loads. */
class UrlLoadLambda(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val source: ImageSource,
    @JvmField val uri: String,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = null
}
