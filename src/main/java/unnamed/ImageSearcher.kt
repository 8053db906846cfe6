/*
 * Finds a page's image by fetching candidates for the URL on the IO dispatcher, loading each one,
 * and returning the bitmap with the largest byteCount.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageSearcher(
    val dataSource: Cleaner
) : BitmapFinder {

    override suspend fun findLargestBitmap(
        rawUrl: String?
    ): Bitmap? {
        if (rawUrl == null || rawUrl.length == 0 ||
            !rawUrl.startsWith("http://", true) && !rawUrl.startsWith("https://", true)
        ) {
            return null
        }
        // Longer URLs are cut to their first 2048 characters.
        val url = rawUrl.take(2048)
        val candidates = withContext(Dispatchers.IO) { FaviconFetcher(this@ImageSearcher, url).fetch() }

        var largest: Bitmap? = null
        for (candidate in candidates) {
            // Candidates load one after another; null results are skipped, and on equal byteCount
            // the earlier bitmap is kept.
            val bitmap = withContext(Dispatchers.IO, BitmapLoadCoroutine2(this, candidate, null)) as Bitmap?
            if (bitmap != null && (largest == null || bitmap.byteCount > largest.byteCount)) {
                largest = bitmap
            }
        }
        return largest
    }

    // Named by BitmapLoadCoroutine2 (requester) and BrowserTaskContinuation2.loadLargestBitmap (cache): the page-image
    // fetch over the app's Koin OkHttpClient (ImageRequesterImpl).
    val requester: ImageRequesterImpl
        get() = ImageRequesterImpl(org.koin.java.KoinJavaComponent.get(okhttp3.OkHttpClient::class.java))

    /**
     * Returns requester, so each read also builds a new ImageRequesterImpl.
     */
    val cache: ImageRequesterImpl
        get() = requester
}
