// The download folder that a destination setting names, as a DocumentFile, by the rule DownloadFile.getDocumentFile
// and UriSourceFactory.resolveSource use: a file: path directly, a picked tree through its tree URI; null otherwise.
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import java.io.File

object DownloadTargets {
    @JvmStatic
    fun resolve(context: Context, destination: String?): DocumentFile? {
        if (destination.isNullOrEmpty()) return null
        val uri = Uri.parse(destination)
        val path = uri.path
        return when {
            uri.scheme == "file" && path != null -> DocumentFile.fromFile(File(path))
            DocumentsContract.isTreeUri(uri) -> DocumentFile.fromTreeUri(context, uri)
            else -> null
        }
    }
}
