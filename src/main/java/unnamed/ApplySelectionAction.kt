package unnamed

import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ProfileFragment's block. Kind 26 (saveSharedFile, the document picked for the file the fragment holds as
 * sharedFile) copies that file into the picked document, off the main thread. The fragment's other kinds
 * (27 file info, 29 import dialog) take ProfileState / DialogInputHolder, which no file declares, and are not
 * written here.
 */
class ApplySelectionAction(
    private val fragment: ProfileFragment,
    private val uri: Uri,
    private val file: File,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resolver = fragment.requireContext().contentResolver
        withContext(Dispatchers.IO) {
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        }
    }
}
