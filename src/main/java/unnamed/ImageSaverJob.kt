package unnamed

import java.io.IOException
import timber.log.Timber

/**
 * Job: Save an image to a temporary directory.
 */
class ImageSaverJob(
    private val dependencies: ImageSaver,
    private val url: String,
) {
    /**
     * @return the saved image, or null if it could not be saved
     */
    suspend fun execute(): SavedImage? {
        // Only IOException is turned into null; any other exception reaches the caller.
        return try {
            // Get image from URL
            val responseBody = dependencies.fetcher.fetch(url) ?: return null
            responseBody.use { body ->
                // Check content-type
                val contentType = body.contentType()
                // A missing or non-image content type aborts the save before any file is written.
                if (contentType == null || !contentType.startsWith("image/")) {
                    throw IOException("Unexpected type: $contentType")
                }

                // Which file name should be used?
                val fileName = (contentType.let { dependencies.mimeTypeResolver.getExtensionFromMimeType2(it) } ?: dependencies.mimeTypeResolver.getMimeTypeFromUrl(url)?.let { dependencies.mimeTypeResolver.getExtensionFromMimeType2(it) })
                    ?.let { ext -> System.currentTimeMillis().toString() + "." + ext }
                    ?: System.currentTimeMillis().toString()

                // Prepare target file
                val file = tq1.R(dependencies.fileDirectoryProvider.getDirectory("temp"), fileName)
                file.outputStream().buffered().use { output ->
                    body.byteStream().copyTo(output)
                }

                // Return saved file as URI
                dependencies.shareIntentFactory.getFileUri(file)?.let { uri ->
                    SavedImage(uri, url, contentType)
                }
            }
        } catch (e: IOException) {
            Timber.i(e)
            null
        }
    }
}
