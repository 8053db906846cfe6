// Toasts.show (the suspend toast on the main thread) under the name and argument order BrowserSuspendLambda kind 25 uses.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

object Notices {
    @JvmStatic
    fun show(context: Context, resId: Int, continuation: Continuation<Any?>): Any? = Toasts.show(resId, continuation, context)
}
