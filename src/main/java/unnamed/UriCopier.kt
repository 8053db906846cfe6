/*
 * Copies the content behind a Uri into a file that the fragment's view model prepares. It returns
 * false when the context, resolver, file name or destination file is missing, or when the copy
 * fails with an IOException.
 */
package unnamed

import android.net.Uri
import java.io.FileOutputStream
import java.io.IOException

class UriCopier(
    private val fragment: ResourceFragment,
    private val uri: Uri,
) {
    suspend fun copy(): Boolean {
        val context = fragment.context ?: return false

        val contentResolver = context.contentResolver ?: return false

        val fileName = ContentHelper.getFileName(contentResolver, uri) ?: return false

        val destFile =
            fragment.viewModel.prepareFile(fileName) ?: return false

        return try {
            FileOutputStream(destFile).buffered().use { output ->
                ContentHelper.openInputStream(fragment.requireContext().contentResolver, uri).buffered().use { input ->
                    input.copyTo(output)
                }
            }
            true
        } catch (e: IOException) {
            fragment.viewModel.sync(fileName)
            false
        }
    }
}
