package unnamed

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Toasts that the hubs' state machines show with their own continuation. */
object Toasts {
    /** Shows a short toast of the string [resId] on the main thread; done when it is shown. */
    @JvmStatic
    fun show(resId: Int, continuation: Continuation<Any?>, context: Context): Any? =
        suspend {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
