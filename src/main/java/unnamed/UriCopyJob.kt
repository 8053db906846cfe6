/*
 * Copies the content behind a URI into a file that the repository returns for the URI's file name,
 * overwriting that file. A missing context, resolver, name or file ends the call with nothing
 * written. An IOException during the copy is logged, and then a ResourceFileTask built from the
 * repository and the name runs on the IO dispatcher.
 */
package unnamed

import android.net.Uri
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun copyUriToFile(fragment: ViewHolderItem, uri: Uri) {
    val context = fragment.context ?: return
    val contentResolver = context.contentResolver ?: return
    val fileName = RangeUtils.queryFileName(contentResolver, uri) ?: return
    val repository = fragment.viewModelLazy.value as FileRepository
    val file = repository.fetchByKey(fileName) ?: return
    try {
        // Passing append as false truncates an existing file, so the copy replaces its old
        // content.
        val fileOutputStream = FileOutputStream(file, false)
        val outputStream = BufferedOutputStream(fileOutputStream, 8 * 1024)
        
        // The nested use blocks close the input first and then the output, even when copyTo
        // throws, and the exception still reaches the catch below.
        outputStream.use { output ->
            val inputStream = RangeUtils.openInputStream(fragment.requireContext().contentResolver, uri)
            // An input stream that is already buffered is used as it is, which avoids adding a
            // second buffer layer.
            val bufferedInput = if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(inputStream, 8 * 1024)
            bufferedInput.use { input ->
                input.copyTo(output)
            }
        }
    } catch (e: IOException) {
        Timber.i(e)
        withContext(DispatcherIO.dispatcher, ResourceFileTask(repository, fileName, null))
    }
}
