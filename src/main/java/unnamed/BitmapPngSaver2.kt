package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

/** Saves [pixmap] as PNG in the `temp` directory and returns the Uri for the file, or null on IO failure. */
suspend fun savePixmapNow(saver: PixmapSaver, pixmap: Bitmap): Uri? {
    val tempDir = saver.directories.getCacheDirectory("temp")
    // The name is a millisecond timestamp, so two saves in the same millisecond target one file.
    val file = File(tempDir, "${System.currentTimeMillis()}.png")

    // A failed open returns null here, before any stream exists to close.
    val opened = try {
        BufferedOutputStream(FileOutputStream(file))
    } catch (exception: IOException) {
        Timber.w(exception)
        return null
    }

    try {
        // use closes the stream even if compress throws, before the Uri is requested.
        opened.use { output ->
            pixmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        }
        return saver.sharing.getFileUri(file)
    } catch (exception: IOException) {
        Timber.w(exception)
        return null
    }
}
