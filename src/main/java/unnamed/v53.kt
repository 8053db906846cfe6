// Named only by BrowserActivityTask kind 11: a short text message (R8 name v53.a) = ViewExtensions' toastText.
package unnamed

import android.content.Context

object v53 {
    @JvmStatic
    fun a(context: Context, text: CharSequence) = context.toastText(text)
}
