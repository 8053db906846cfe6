/*
 * Caches a tab thumbnail without blocking the caller. A bitmap whose pixel hash matches the cached
 * entry is ignored. A changed one replaces the entry, emits a change event for its key, is saved
 * as a PNG and has its timing logged.
 */
package unnamed

import android.graphics.Bitmap

import jp.prideto.berrybrowser.bitmap.BitmapPixel
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * サムネイルをキャッシュに書き込む
 */
fun Mediator.writeThumbnailCache(key: Int, bmp: Bitmap) {
    // The function returns at once, and the hashing and file writing run on the Default
    // dispatcher.
    GlobalScope.launch(Dispatchers.Main) {
        withContext(Dispatchers.Default) {
            val startMark = TimeSource.Monotonic.markNow()
            val hashCode = BitmapPixel.hashPixels(bmp)

            thumbnailCache[key].also {
                // A matching hash counts as an unchanged thumbnail, so nothing is stored, emitted
                // or written.
                if (it != null && hashCode == it.hashCode) {
                    return@withContext
                }
            }

            thumbnailCache[key] = ThumbnailCache.Entry(
                hashCode, bmp
            )
            TabThumbnailEvents.changed.emit(key)

            val file = dataStore("thumbnail").resolve("$key.png")
            writeThumbnail(file, bmp)
            logThumbnailTime(key, startMark.elapsedNow(), "saved")
        }
    }
}
