package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.LruCache

/**
 * The browser window's thumbnail cache: the tabs' pages drawn into bitmaps, kept in memory by tab id.
 * [maxSize] is the number of thumbnails kept (the window sets it from BrowserSettings.thumbnailCacheSize);
 * the least recently used ones are dropped first.
 */
class TabThumbnailCache(maxSize: Int) {
    val cache = LruCache<Int, Bitmap>(maxSize)

    var maxSize: Int
        get() = cache.maxSize()
        set(value) = cache.resize(value)

    /** The cached thumbnails as TabSwitcherDialog reads them (thumbnails.get(tabId) as a BitmapEntry; no rotation). */
    @JvmField
    val thumbnails = Thumbnails(cache)

    class Thumbnails(private val cache: LruCache<Int, Bitmap>) {
        fun get(tabId: Int): BitmapEntry? = cache.get(tabId)?.let { BitmapEntry(0, it) }
    }

    /** Draws the tab's view (its web page) at its own size into the cache; a view not laid out yet is skipped. */
    fun capture(tab: WebViewTab) {
        val view = tab.view
        if (view.width <= 0 || view.height <= 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        cache.put(tab.id, bitmap)
    }

    /** TabManagerBridge.detachTab keeps a captured thumbnail under its tab id. */
    fun put(tabId: Int, bitmap: Bitmap) {
        cache.put(tabId, bitmap)
    }
}
