package unnamed

import android.graphics.Bitmap
import android.util.SparseArray
import android.util.SparseIntArray

/** The favicon cache BitmapCacheJob writes through: the mapping table's DAO, then per index the decoded entry and its state. */
class FaviconStore(val dao: FaviconMappingDao) {
    val entries = SparseArray<FaviconEntry>()
    val states = SparseIntArray()
}

/** A decoded favicon with its average colour. */
class FaviconEntry(val bitmap: Bitmap, val color: ColorStats)

/** ImageDiffCoroutine's name for [FaviconEntry] (the bitmap with its average colour that the favicon caches keep). */
typealias ColoredBitmap = FaviconEntry
