package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Icon conversions of the speed dial screens, called from the hubs' state machines with their continuation. */
object Conversions {
    /** The icon as the PNG bytes a speed dial entry stores, encoded off the main thread; or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun compressBitmap(bitmap: Bitmap, continuation: Continuation<Any?>): Any? =
        suspend {
            withContext(Dispatchers.Default) {
                ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The icon the speed-dial dialogs keep: an ARGB_8888 copy of the picked or loaded bitmap; null when there is
     * none or it cannot be copied (the callers then show their failure message). No file gives an icon size.
     */
    @JvmStatic
    fun normalizeIcon(bitmap: Bitmap?): Bitmap? = bitmap?.copy(Bitmap.Config.ARGB_8888, false)
}
