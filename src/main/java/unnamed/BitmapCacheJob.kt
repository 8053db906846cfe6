/*
 * Saves a favicon mapping and, only when the database reports at least one affected row, caches
 * the bitmap with its average color and records the state under the same index.
 */
package unnamed

import android.graphics.Bitmap
import jp.prideto.berrybrowser.bitmap.BitmapPixel

class BitmapCacheJob(
    private val key: String,
    private val previousKey: String,
    private val store: FaviconStore,
    private val mapping: FaviconMapping,
    private val bitmap: Bitmap,
    private val index: Int,
    private val state: Int
) {
    suspend fun invoke() {
        // Inserts when key equals previousKey, otherwise updates; either way the returned count
        // decides whether the in-memory caches change.
        val count = if (key == previousKey) store.dao.insert(mapping) else store.dao.update(mapping)
        if (count.toInt() > 0) {
            store.entries.put(index, FaviconEntry(bitmap, BitmapPixel.averageColor(bitmap)))
            store.states.put(index, state)
        }
    }
}
