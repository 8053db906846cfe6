/*
 * Stores a favicon mapping and, when the store reports a positive write count, caches the bitmap
 * with its average color, plus a size value, under cacheKey.
 */
package unnamed

import android.graphics.Bitmap
import jp.prideto.berrybrowser.bitmap.BitmapPixel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ImageDiffCoroutine(
    private val sourceKey: String,
    private val targetKey: String,
    private val owner: ThumbnailOwner,
    private val mapping: FaviconMapping,
    private val bitmap: Bitmap,
    private val cacheKey: Int,
    private val cacheValue: Int,
) : suspend (CoroutineScope) -> Unit {
    /** BitmapFetchJob's form: the same arguments, then the compiled lambda's continuation slot. */
    constructor(
        sourceKey: String, targetKey: String, owner: ThumbnailOwner, mapping: FaviconMapping, bitmap: Bitmap,
        cacheKey: Int, cacheValue: Int, completion: Continuation<*>?,
    ) : this(sourceKey, targetKey, owner, mapping, bitmap, cacheKey, cacheValue)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val store = owner.mappingStore
        // Equal keys use the replacing insert and different keys use the ignoring insert; the
        // returned count decides below whether the caches are touched.
        val written: Long = if (sourceKey == targetKey) {
            store.insertReplaceMapping(mapping)
        } else {
            store.insertIgnoreMapping(mapping)
        }

        // Only a count above zero, after narrowing to Int, updates both caches, and both use the
        // same cacheKey.
        if (written.toInt() > 0) {
            val color = BitmapPixel.computeAverageColor(bitmap)
            owner.colorCache.put(cacheKey, ColoredBitmap(bitmap, color))
            owner.sizeCache.put(cacheKey, cacheValue)
        }
    }
}
