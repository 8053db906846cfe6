// Named only by DeleteItemAction kind(s) 15 that no file creates; members from those calls.
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A speed dial entry's icon as the PNG bytes it stores (the encoding Conversions.compressBitmap does). */
object ImageCodec {
    @Suppress("UNCHECKED_CAST")
    suspend fun encode(bitmap: Bitmap): ByteArray =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            Conversions.compressBitmap(bitmap, continuation as Continuation<Any?>)
        }
}
