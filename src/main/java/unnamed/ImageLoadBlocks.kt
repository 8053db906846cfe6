// Named only by CoroutineTask kind 19 that no file creates; members from those calls.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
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
            else percentDecodeBytes(payload)
        } catch (e: IllegalArgumentException) {
            return null
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        return LoadedImage(bitmap)
    }
}

/** Percent-decodes [s] straight to bytes; other characters are taken as UTF-8 and a malformed escape stays literal. */
internal fun percentDecodeBytes(s: String): ByteArray {
    val out = ByteArrayOutputStream()
    var i = 0
    while (i < s.length) {
        if (s[i] == '%' && i + 2 < s.length) {
            val hi = Character.digit(s[i + 1], 16)
            val lo = Character.digit(s[i + 2], 16)
            if (hi >= 0 && lo >= 0) {
                out.write(hi * 16 + lo)
                i += 3
                continue
            }
        }
        val end = i + Character.charCount(s.codePointAt(i))
        val b = s.substring(i, end).toByteArray()
        out.write(b, 0, b.size)
        i = end
    }
    return out.toByteArray()
}

/** Kind 19's IO block for any other URI: loaded through the ImageSource, which declares no member in any file, so nothing loads. */
class UrlLoadLambda(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val source: ImageSource,
    @JvmField val uri: String,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = null
}
