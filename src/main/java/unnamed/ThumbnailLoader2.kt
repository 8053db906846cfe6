/*
 * Fills the saver's thumbnail cache from "<index>.png" files in the "thumbnail" directory. The
 * directory is resolved first through a FileCache, which may suspend. Each index in indexList is
 * then decoded on the IO dispatcher, and every non-null bitmap is stored under its index with its
 * pixel hash. The loop stops once the cache size reaches its maxSize. Label 0 is the start, 1
 * follows directory resolution and 2 follows a decode; the loop state is saved in fields before
 * every decode.
 */
package unnamed

import android.graphics.Bitmap
import androidx.collection.IntList
import androidx.collection.MutableIntList
import jp.prideto.berrybrowser.bitmap.BitmapPixel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ThumbnailLoader2(
    val loaderContext: ThumbnailSaver,
    val indexList: MutableIntList,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>?, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>?): Any? =
        (create(completion, scope) as ThumbnailLoader2).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        ThumbnailLoader2(loaderContext, indexList, completion)

    /**
     * These fields carry the loop position, the key being decoded and the directory across each
     * suspension.
     */
    var startTime = 0L
    lateinit var context: ThumbnailSaver
    var index = 0
    var count = 0
    var currentIndex = 0
    lateinit var directory: File
    lateinit var indices: IntList
    var label: Byte = 0

    override fun invokeSuspend(result: Any?): Any? {
        val loaderContext = this.loaderContext
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label.toInt()
        val saver: ThumbnailSaver
        val directory: File
        val indices: IntList
        val count: Int
        val startTime: Long
        var index: Int
        if (label == 2) {
            // Resumed after a thumbnail bitmap was decoded
            val currentIndex = this.currentIndex
            count = this.count
            index = this.index
            startTime = this.startTime
            indices = this.indices
            saver = this.context
            directory = this.directory
            Results.throwOnFailure(result)
            // Handles a resumed decode exactly like the inline path below, then advances index
            // before re-entering the loop.
            val loaded = result as Bitmap?
            if (loaded != null) {
                val pixels = BitmapPixel.instance.hashPixels(loaded)
                saver.thumbnailCache.put(currentIndex, BitmapEntry(pixels, loaded))
            }
            index++
        } else {
            val directoryResult: Any?
            if (label == 1) {
                startTime = this.startTime
                Results.throwOnFailure(result)
                directoryResult = result
            } else if (label == 0) {
                Results.throwOnFailure(result)
                startTime = ElapsedTimer.elapsedNanos()
                val provider = loaderContext.directoryProvider
                this.startTime = startTime
                this.label = 1
                directoryResult = (provider as FileCache).resolveDirectory("thumbnail", this)
                if (directoryResult === suspended) {
                    return suspended
                }
            } else {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Reached from both label 0 and label 1; the loop starts at index 0.
            directory = directoryResult as File
            val list = indexList
            indices = list
            count = list.size
            saver = loaderContext
            index = 0
        }

        while (index < count) {
            val value = indices[index]
            val thumbnailCache = saver.thumbnailCache
            // Size and maxSize are read on every iteration, each under the cache's lock.
            val current = synchronized(thumbnailCache.lock) {
                thumbnailCache.size
            }
            val capacityCache = saver.thumbnailCache
            val capacity = synchronized(capacityCache.lock) {
                capacityCache.maxSize
            }
            // Indices left over are not loaded. Example: maxSize 10 with 10 entries present stops
            // here.
            if (current >= capacity) break

            // The file name comes from the list value, so value 42 maps to "42.png".
            val file = FileUtils.resolve(directory, "$value.png")
            this.directory = directory
            this.context = saver
            this.indices = indices
            this.startTime = startTime
            this.index = index
            this.count = count
            // Keeps the cache key so that a resumed decode stores its bitmap under the right
            // index.
            this.currentIndex = value
            this.label = 2
            val bmp = Utils2.withContext(IoDispatcher.instance, BitmapDecodeTask(file, null), this)
            if (bmp === suspended) {
                return suspended
            }
            // A null bitmap is skipped and nothing is cached for that index.
            val loaded = bmp as Bitmap?
            if (loaded != null) {
                val pixels = BitmapPixel.instance.hashPixels(loaded)
                val entry = BitmapEntry(pixels, loaded)
                saver.thumbnailCache.put(value, entry)
            }
            index++
        }
        // Runs whether the loop finished or broke on a full cache, and reports the time since
        // startTime.
        loaderContext.logElapsed(0, TimeMarks.elapsedNow(startTime), "initialized")
        return Unit
    }
}
