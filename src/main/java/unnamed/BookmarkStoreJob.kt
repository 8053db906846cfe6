package unnamed

import kotlinx.coroutines.Dispatchers
import android.graphics.Bitmap
import jp.prideto.berrybrowser.bitmap.BitmapPixel
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Writes the bookmarks to `bookmarks.json` and loads saved thumbnails into the
 * thumbnail cache.
 */
class BookmarkStoreJob {

    /**
     * Writes `bookmarks.json` into the bookmarks directory on the I/O dispatcher while
     * holding the repository lock. The write is skipped when the recorded write mark is
     * later than the start of this call; otherwise the time of the write is recorded
     * and the repository's flag [d] is set.
     */
    suspend fun saveBookmarks(repository: BookmarkRootHolder) {
        // Taken before waiting for the lock, so a save that finished while this call waited has a
        // later mark and makes this write unnecessary.
        val start = ElapsedTimer.elapsedNanos()
        val dir = repository.a.getDirectory("bookmarks")
        repository.c.withLock {
            // A later mark means another save already wrote after this call began. The early
            // return also skips setting flag d.
            if (ValueTimeMark.compareMarks(start, repository.e.value.reading) < 0) {
                return
            }
            val file = resolveChild(dir, "bookmarks.json")
            withContext(Dispatchers.IO, SaveFileJob(file, repository.b, repository.f, null))
            // The mark is taken after the file is written, so it never predates data on disk.
            val now = ElapsedTimer.elapsedNanos()
            repository.e.updateState(null, ValueTimeMark(now))
        }
        repository.d.updateState(null, true)
    }

    /**
     * Loads `<id>.png` from the thumbnail directory into the cache for each id until the
     * cache is full, then logs the elapsed time.
     */
    suspend fun saveThumbnails(
        repository: ThumbnailCoordinator,
        ids: ArrayList<Int>,
    ) {
        val startMark = ElapsedTimer.elapsedNanos()
        val directory = repository.c.resolveDirectory("thumbnail")
        for (id in ids) {
            val cache = repository.cache
            // The cache is checked before each load, so no file is read once it is full and the
            // remaining ids are skipped.
            val currentSize = synchronized(cache.lock) { cache.size }
            val cap = synchronized(cache.lock) { cache.maxSize }
            if (currentSize >= cap) {
                break
            }
            val pngFile = resolveChild(directory, "$id.png")
            val decoded = withContext(Dispatchers.IO, BitmapFileLoader(pngFile, null)) as Bitmap?
            if (decoded != null) {
                val pixelHash = BitmapPixel.pixelHash(decoded)
                cache.put(id, BitmapSlice(pixelHash, decoded))
            }
        }
        // Logged even when ids is empty or the loop stopped early.
        ThumbnailCoordinator.logThumbnail(
            repository,
            null,
            "initialized",
            ValueTimeMark.elapsedSince(startMark),
        )
    }
}
