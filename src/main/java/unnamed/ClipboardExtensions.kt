package unnamed

import android.content.Context

fun Context.copyToClipboard(text: CharSequence) = GlanceWidgetUtils.copyToClipboard(this, text)
