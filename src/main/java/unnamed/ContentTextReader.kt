package unnamed

import android.content.Context
import android.net.Uri
import timber.log.Timber
import java.io.IOException

/**
 * Reads the whole text behind a content URI (UserscriptFragment's reader: OpenUrlAction2 case 11
 * imports a picked file as a user script). A URI that cannot be opened or read gives null; the
 * failure is logged as ReadUriTextCoroutine logs it.
 */
class ContentTextReader(private val context: Context) {

    fun readText(uri: Uri): String? = try {
        context.contentResolver.openInputStream(uri)?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
    } catch (e: IOException) {
        Timber.i(e)
        null
    }
}
