package unnamed

import android.net.Uri
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BrowserSuspendLambda kind 12 (no file creates it): writes the fragment's content to the picked uri.
 * True when written; false with nothing to write or on an I/O failure.
 */
class SaveFileLambda(private val fragment: SaveFragment, private val uri: Uri) : suspend (CoroutineScope) -> Boolean {
    constructor(fragment: SaveFragment, uri: Uri, completion: Continuation<*>?) : this(fragment, uri)

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val bytes = fragment.content ?: return false
        return try {
            val output = fragment.requireContext().contentResolver.openOutputStream(uri) ?: return false
            output.use { it.write(bytes) }
            true
        } catch (e: IOException) {
            timber.log.Timber.i(e)
            false
        }
    }
}
