// The browser screen's helpers: the clipboard's text and a file Uri's File.
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import java.io.File

// The text of the primary clip's first item, or null when the clipboard is empty.
fun Context.clipboardText(): String? {
    val clip = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip ?: return null
    if (clip.itemCount == 0) return null
    return clip.getItemAt(0).coerceToText(this)?.toString()
}

fun Uri.toLocalFile(): File = toFile()
