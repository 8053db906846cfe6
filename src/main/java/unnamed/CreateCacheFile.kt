/*
 * Creates a file with the given name in the source's directory and wraps it in a FileAccessor,
 * returning null if preparing the source, creating the directory or creating the file fails.
 */
package unnamed

import java.io.File
import java.io.IOException
import timber.log.Timber

internal class CreateCacheFile(
    private val source: UriSource,
    private val fileName: String,
) {
    suspend operator fun invoke(): FileAccessor? {
        val directory = source.directory as File
        if (!source.prepare() || !directory.exists() && !directory.mkdirs()) return null
        val cacheFile = directory.resolve(fileName)
        try {
            // createNewFile returns false without throwing when the file already exists, so an
            // existing file is reused.
            cacheFile.createNewFile()
        } catch (e: IOException) {
            Timber.i(e)
            return null
        }
        return FileAccessor(source.context, FileSource(cacheFile))
    }
}
