/*
 * Reads the provider's current file as an integer and returns -1 when the file is missing, its
 * text is not a number, or it cannot be read.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import timber.log.Timber

class ReadFileIntCoroutine(private var fileProvider: ProviderWrapper) {
    suspend fun run(): Int {
        val file: File = (fileProvider.provider as AssetFileProvider).getCurrent()

        return try {
            file.readText().toIntOrNull() ?: -1
        } catch (e: FileNotFoundException) {
            -1
        } catch (e: IOException) {
            // FileNotFoundException is caught first because it is an IOException. Only the
            // remaining I/O errors are logged.
            Timber.w(e)
            -1
        }
    }
}
