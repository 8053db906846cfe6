package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayOutputStream
import jp.prideto.berrybrowser.bitmap.BitmapPixel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a page's favicon: the bitmap once per distinct pixels (by pixel hash), and the page's host and path
 * pointing at it. Only http(s) pages, and icons bigger than one pixel and at most 1 MiB, are kept.
 */
class SaveFaviconLambda(private val bitmap: Bitmap, private val url: String?, private val repository: FaviconRepository) : suspend (CoroutineScope) -> Unit {
    /** BrowserSuspendLambda's form (bitmap, url, repository, the compiled lambda's continuation slot). */
    constructor(bitmap: Bitmap, url: String?, repository: FaviconRepository, completion: Continuation<*>?) : this(bitmap, url, repository)

    /** BrowserSuspendLambda kind 13's form: the repository comes through the favicon loader it casts to (FaviconRepositoryImpl). */
    constructor(bitmap: Bitmap, url: String?, loader: FaviconLoaderImpl, completion: Continuation<*>?) : this(bitmap, url, loader.repository)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (bitmap.width <= 1 || bitmap.height <= 1 || bitmap.allocationByteCount > 1048576) return
        val uri = Uri.parse(url ?: return)
        if (uri.scheme != "http" && uri.scheme != "https") return
        val host = (uri.host ?: "").take(2048)
        val path = uri.path.let { if (it.isNullOrEmpty()) "/" else it }.take(2048)
        val now = System.currentTimeMillis()
        val imageHash = BitmapPixel.instance.hashPixels(bitmap)
        val bitmapId = repository.getBitmapIdByImageHash(imageHash) ?: run {
            val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            repository.insertBitmap(BitmapEntity(0, png, imageHash.toLong(), bitmap.width, bitmap.height, now)).toInt()
        }
        repository.insertReplaceMapping(FaviconMapping(0, host, path, bitmapId, now))
    }
}
