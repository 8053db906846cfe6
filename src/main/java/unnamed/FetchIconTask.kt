// SuspendTaskRunner kind 16's and SuspendTaskImpl kind 6's IO step, created as (url, owner, 0): the icon from a URL.
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * The largest icon the page at [url] leads to, through the app's page-image lookup (the Koin ImageSearcher, as
 * IconFetchTask does for the speed-dial edit dialog); null for text that is no http(s) URL or when no icon loads.
 */
class FetchIconTask(
    private val url: String,
    @Suppress("unused") private val owner: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? =
        KoinJavaComponent.get<ImageSearcher>(ImageSearcher::class.java).findLargestBitmap(url)
}
