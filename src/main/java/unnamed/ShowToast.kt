package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A short toast of the string [resId], shown on the main thread (the Kotlin callers' form of ToastUtils.showToast). */
suspend fun showToast(context: Context, resId: Int) {
    withContext(Dispatchers.Main) {
        ToastUtils.make(context, resId).show()
    }
}
