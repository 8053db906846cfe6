/*
 * Downloads a filter subscription over HTTP or HTTPS into the file kept for its subscription id
 * and reports each outcome to the service tracker with the elapsed time and host. A missing,
 * non-http(s) or bad-listed URL returns false without tracking; after the request, a null
 * response, a non-text/plain type, an oversized body or a write failure is tracked as fail,
 * invalid, large or fail and returns false.
 */
package unnamed

import android.net.Uri
import timber.log.Timber
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException
import unnamed.DownloadEvent as ToastMessage

class SubscriptionDownloader(
    private val url: String?,
    private val service: UpdateScheduler,
    private val subscriptionId: Int
) {
    suspend fun download(): Boolean {
        val url0 = url
        if (url0 == null || url0.isEmpty() || (!url0.startsWith("http://", true) && !url0.startsWith("https://", true))) {
            return false
        }
        val badUrls = AppPrefs.holder.get().badFilterListUrls
        // Each listed line is trimmed before the exact comparison, so padded entries still match,
        // but case must match.
        if (badUrls.lineSequence().map { it.trim() }.contains(url0)) {
            return false
        }
        val safeUrl = UpdateScheduler.httpClientHolder.value.rewrite(url0, RequestBuilder(4))
        val host = HostNames.normalize(Uri.parse(url0).host)
        val t = SystemClock2.now()
        val response = service.httpClient.execute(safeUrl)
        if (response == null) {
            service.tracker.track(ToastMessage(TimeMarks.elapsedSince(t), host, "fail"))
            return false
        }
        if (response.contentType() != "text/plain") {
            service.tracker.track(ToastMessage(TimeMarks.elapsedSince(t), host, "invalid"))
            response.close()
            return false
        }
        // 10 MiB limit
        if (response.body().contentLength() > 10485760L) {
            service.tracker.track(ToastMessage(TimeMarks.elapsedSince(t), host, "large"))
            response.close()
            return false
        }
        try {
            val file = service.preferences.subscriptionFile(subscriptionId)
            val output = BufferedOutputStream(FileOutputStream(file), 8192)
            output.use { stream ->
                response.byteStream().copyTo(stream)
            }
        } catch (e: IOException) {
            Timber.i(e)
            service.tracker.track(ToastMessage(TimeMarks.elapsedSince(t), host, "fail"))
            return false
        } finally {
            // Closes the response both after a successful copy and after a write failure.
            response.close()
        }
        service.tracker.track(ToastMessage(TimeMarks.elapsedSince(t), host, "success"))
        return true
    }
}
