package unnamed

import android.content.Context

fun Context.copyToClipboard(text: CharSequence) = ClipboardUtils.copyText(this, text)
