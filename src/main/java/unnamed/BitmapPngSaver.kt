/*
 * Saves a bitmap as a PNG in the storage's temp directory under a randomly named file, returning
 * that file on success and null if compression fails or the file cannot be written.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ceil
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class BitmapPngSaver(private val storage: ThumbnailGenerator,
  private val bitmap: Bitmap) : suspend (CoroutineScope) -> File? {
  override suspend fun invoke(scope: CoroutineScope): File? {
    val dataDir = storage.dataStore.getDirectory("temp")
    // Random 24-bit suffix written as six hex digits
    val suffix = Random.nextInt(16777216).toString(16).padStart(ceil(6.0).toInt(), '0')
    val file = dataDir.resolve("screen_$suffix.png")
    try {
      val outputStream = FileOutputStream(file).buffered()
      // use closes the buffered stream even if compress throws; PNG is lossless, so the quality of
      // 100 has no effect.
      val compressed = outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
      return if (compressed) file else null
    } catch (e: FileNotFoundException) {
      // ignored
    } catch (e: IOException) {
      Timber.w(e)
    }

    return null
  }
}
