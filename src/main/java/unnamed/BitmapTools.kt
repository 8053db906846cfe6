// Conversions (the speed dial screens' icon conversions) under the names SuspendTaskRunner kind 16 calls from a suspend body.
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object BitmapTools {
    /** Conversions.normalizeIcon. */
    @JvmStatic
    fun scaleIcon(bitmap: Bitmap): Bitmap? = Conversions.normalizeIcon(bitmap)

    /** Conversions.compressBitmap: the icon's PNG bytes. */
    @JvmStatic
    suspend fun compress(bitmap: Bitmap): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> Conversions.compressBitmap(bitmap, continuation) }
}
