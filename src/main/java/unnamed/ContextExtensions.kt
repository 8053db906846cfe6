package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import java.io.File

/** This many dp in pixels, by the system display density. */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

fun Configuration.isLandscape(): Boolean = orientation == Configuration.ORIENTATION_LANDSCAPE

/** The part of a tree Uri's path after the volume's ':', shown from "/". */
fun Uri.toDisplayPath(): String {
    val path = path
    return "/" + (path?.substringAfter(':', path) ?: "")
}

/** Deletes the "temp" folder of the cache directory with everything in it. */
fun Context.clearTemporaryFiles() {
    File(cacheDir, "temp").deleteRecursively()
}
