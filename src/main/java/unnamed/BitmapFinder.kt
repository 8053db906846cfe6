package unnamed

import android.graphics.Bitmap

/** The page-image lookup ImageSearcher implements: the largest bitmap a page's URL leads to, or null. */
interface BitmapFinder {
    suspend fun findLargestBitmap(rawUrl: String?): Bitmap?
}
