/*
 * Saves a thumbnail for a page. It skips degenerate, oversized or non-HTTP cases, and it skips
 * pages already seen in a host+path cache. It then waits on owner.flow and encodes the bitmap as
 * PNG. The stored bitmap id is reused by pixel hash, or a new row is inserted. Finally it runs a
 * BitmapFetchJob with that id, resets the counter and emits the page URL.
 */
package unnamed

import android.graphics.Bitmap
import jp.prideto.berrybrowser.bitmap.BitmapPixel
import kotlin.jvm.internal.Ref

internal class ThumbnailSaver2(
    private val bitmap: Bitmap,
    private val pageUrl: String,
    private val owner: ThumbnailOwner,
) {
    suspend fun save() {
        val repository = owner.repository
        val cache = owner.cache
        if (bitmap.width <= 1) return
        if (bitmap.height <= 1) return
        // 1048576 bytes is 1 MiB of bitmap allocation.
        if (bitmap.allocationByteCount > 1048576) return
        if (!ViewDragUtil.isHttpUrl(pageUrl)) return
        val host = (ViewDragUtil.getHost(pageUrl) ?: "").take(2048)
        val path = ViewDragUtil.getPath(pageUrl)?.take(2048)
        val normalizedPath = when {
            path.isNullOrEmpty() -> "/"
            // For example, "about" becomes "/about", and a missing path becomes "/".
            path[0] != '/' -> "/$path"
            else -> path
        }
        // The key is the sum of two hash codes, so different host/path pairs can share a key and
        // be skipped.
        val cacheKey = host.hashCode() + normalizedPath.hashCode()
        if (cache.get(cacheKey) != null) return
        // Marked before the suspending work, so a concurrent call for the same page returns early.
        // The mark stays even if PNG encoding fails.
        cache.put(cacheKey, Unit)
        ViewFinder.waitFor(owner.flow, Delay(2, null, 27))
        val pngBytes = AndroidUtils.compressBitmapPng(bitmap) ?: return
        val imageHash = BitmapPixel.instance.hashPixels(bitmap)
        // A mutable holder lets the fetch job receive this id.
        val bitmapId = Ref.ObjectRef<Any?>()
        bitmapId.element = repository.getBitmapIdByImageHash(imageHash)
        if (bitmapId.element == null) {
            val entity = BitmapEntity(
                id = 0,
                bytes = pngBytes,
                imageHash = imageHash,
                width = bitmap.width,
                height = bitmap.height,
                updateDateTime = System.currentTimeMillis(),
            )
            // Id 0 is passed for a new row, and the returned row id is narrowed to Int.
            bitmapId.element = repository.insertBitmap(entity).toInt()
        }
        val fetchJob = BitmapFetchJob(
            path = normalizedPath,
            host = host,
            owner = owner,
            imageHash = imageHash,
            holder = bitmapId,
            bitmap = bitmap,
            continuation = null
        )
        CoroutineUtils.runWith(this, fetchJob)
        owner.counter.setValue(-1)
        owner.emitter.emit(pageUrl)
    }
}
