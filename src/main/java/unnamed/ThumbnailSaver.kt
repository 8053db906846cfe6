package unnamed

import android.graphics.Bitmap
import jp.prideto.berrybrowser.bitmap.BitmapPixel
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThumbnailSaver(
    private val host: ActivityContext,
    private val logger: FileLogger,
    private val settings: FileStore,
) {
    @JvmField val thumbnailCache = TaggedOperation(128, 16)

    fun logThumbnailTiming(i: Int, l: Duration, s: String) {
        val settings = AppContainer.INSTANCE.debugSettings
        val debugLoggingEnabled = settings.isTabStorageLog()
        // Nothing is formatted when debug logging is off.
        if (!debugLoggingEnabled) return

        val builder = StringBuilder("[tab] ")
        // The tab id is written in hex and fitted to 6 characters; when i <= 0 the id is left out.
        if (i > 0) {
            builder.append("#")
            val s0 = StringExtensions.fitLength(6, i.toString(16))
            builder.append(s0)
            builder.append(" ")
        }
        FileUtils2.appendAll(builder, "thumbnail ", s, " (")
        // Truncated to whole milliseconds, so 1.9 ms logs as 1ms.
        val duration = l.inWholeMilliseconds
        builder.append(duration).append("ms)")
        val str = builder.toString()
        FileLogger.log(logger, str)
    }

    fun launchThumbnailSave(i: Int, bitmap: Bitmap) {
        val scope = host.lifecycleScope
        // Tied to the host's lifecycleScope, so the save is cancelled if that lifecycle is
        // destroyed.
        scope.launch(Dispatchers.IO) { // IO dispatcher
            saveThumbnail(i, bitmap)
        }
    }

    suspend fun writeThumbnail(file: File, bitmap: Bitmap) {
        withContext(Dispatchers.IO) { // IO
            writeBitmapFile(file, bitmap)
        }
    }

    /** The app's file directories, where the "thumbnail" directory is (ThumbnailLoader2 reads the PNGs back from it). */
    val directoryProvider: FileCache by lazy { FileCache(host.applicationContext) }

    /** Writes a tab's thumbnail to "<id>.png" in the thumbnail directory and logs how long it took. */
    suspend fun saveThumbnail(i: Int, bitmap: Bitmap) {
        val mark = TimeSource.Monotonic.markNow()
        val file = File(directoryProvider.resolveDirectory("thumbnail"), "$i.png")
        writeThumbnail(file, bitmap)
        logThumbnailTiming(i, mark.elapsedNow(), "save")
    }

    private fun writeBitmapFile(file: File, bitmap: Bitmap) {
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Keeps a tab's captured page (BrowserTask2/TabUpdateTask, through BrowserActivity.getSiteSettingsStore()) in
     * the thumbnail cache under the tab's id, as ThumbnailLoader2 keeps the ones it reads back, and saves it.
     */
    fun putThumbnail(id: Int, bitmap: Bitmap) {
        thumbnailCache.put(id, BitmapEntry(BitmapPixel.instance.hashPixels(bitmap), bitmap))
        launchThumbnailSave(id, bitmap)
    }

    /** putThumbnail under the name TabUpdateTask calls. */
    fun b(id: Int, bitmap: Bitmap) = putThumbnail(id, bitmap)

    /** Told by TabManager when a tab is removed. */
    @JvmField
    val tabObserver = TabObserver()

    inner class TabObserver {
        /** A removed tab's thumbnail leaves the cache. */
        fun onRemoved(id: Int) {
            thumbnailCache.remove(id)
        }
    }
}
