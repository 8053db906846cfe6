package unnamed

import android.content.Context
import android.net.Uri
import jp.prideto.berrybrowser.download.model.DownloadFile
import okhttp3.OkHttpClient
import java.io.IOException

/** Copies a download whose URL is not http(s) (content:, file:) through the content resolver. */
class StorageDownloadTask(
    context: Context,
    private val okHttpClient: OkHttpClient,
    download: DownloadFile,
    listener: DownloadListener,
) : FileDownloadTask(context, download, listener) {

    override fun openSource(): Source {
        val stream = context.contentResolver.openInputStream(Uri.parse(download.url))
            ?: throw IOException("Cannot read " + download.url)
        return Source(stream, -1, null)
    }
}
