/*
 * Opens an http(s) download for FileDownloadTask with a blocking GET that carries the download's
 * user agent and referrer; a failed or bodiless response becomes an IOException, otherwise the
 * body stream is returned with its length and any header-derived name.
 */
package unnamed

import android.content.Context
import android.webkit.URLUtil
import jp.prideto.berrybrowser.download.model.DownloadFile
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.IOException

/**
 * Fetches an http(s) download with the app's OkHttpClient. A Content-Disposition file name in the
 * response names the file unless the user named it.
 */
class HttpDownloadTask(context: Context, download: DownloadFile, listener: DownloadListener) :
    FileDownloadTask(context, download, listener), KoinComponent {

    /**
     * Resolved from Koin on first use.
     */
    private val client: OkHttpClient by inject()

    override fun openSource(): Source {
        val request = Request.Builder().url(download.url)
        download.userAgent?.let { request.header("User-Agent", it) }
        download.referrer?.let { request.header("Referer", it) }
        val response = client.newCall(request.build()).execute()
        val body = response.body
        // Closing before the throw releases the response.
        if (!response.isSuccessful || body == null) {
            response.close()
            throw IOException("HTTP " + response.code + " for " + download.url)
        }
        // With no Content-Disposition header, name stays null.
        val name = response.header("Content-Disposition")?.let {
            URLUtil.guessFileName(download.url, it, body.contentType()?.toString())
        }
        // OkHttp's contentLength() is -1 when the length is unknown.
        return Source(body.byteStream(), body.contentLength(), name)
    }
}
