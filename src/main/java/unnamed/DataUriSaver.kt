/*
 * Writes the payload of a data URI into a file in the temp directory and returns a shareable
 * reference to it, or null on any IOException. The header before the first comma is read from the
 * string, parsed, and must name an image type. The same stream, now positioned after the comma, is
 * decoded as Base64 or plain data and copied into the file.
 */
package unnamed

import android.util.Base64InputStream
import java.io.ByteArrayInputStream
import java.io.IOException
import timber.log.Timber

/** Utility class to save data: URLs to disk. */
class DataUriSaver(
    private val dataUri: String,
    private val dependencies: SaveDependencies,
) {
  /**
   * IO failures are logged and become null; a file with no shareable URI also yields null.
   */
  suspend fun save(): SavedDataUri? =
      try {
        val dataStream = ByteArrayInputStream(dataUri.toByteArray())

        val headerString: String =
            StringBuilder().let {
              // Each byte is turned into one char; a header of up to 1024 chars followed by a
              // comma is accepted, a longer one throws.
              while (it.length <= 1024) {
                when (val c = dataStream.read()) {
                  -1 -> throw IOException("Unexpected end of stream")
                  ','.code -> return@let it.toString()
                  else -> it.append(c.toChar())
                }
              }

              throw IOException("Header string too long")
            }

        val header = parseDataUriHeader(headerString)
        if (!header.mimeType.startsWith("image/")) {
          throw IOException("Unexpected type: ${header.mimeType}")
        }

        // The extension comes from the header type, else from a type guessed from the whole URI;
        // the name is the current millis plus it, e.g. 12345.png, or just 12345 without one.
        val fileName =
            (dependencies.mimeTypes.getExtensionFromMimeType(mimeType = header.mimeType)
                    ?: dependencies.mimeTypes.getMimeTypeFromUrl(dataUri)?.let { fallbackType ->
                      dependencies.mimeTypes.getExtensionFromMimeType(mimeType = fallbackType)
                    })
                ?.let { "${System.currentTimeMillis()}.${it}" } ?: "${System.currentTimeMillis()}"
        val outFile = childFile(dependencies.fileDirectories.getDirectory("temp"), fileName)

        // The decoder reads the same stream, so it starts right after the comma.
        outFile.outputStream().buffered().use { out ->
          (if (header.isBase64) Base64InputStream(dataStream, 0) else PlainDataInputStream(dataStream))
              .use { it.copyTo(out) }
        }

        dependencies.fileShares.getFileUri(outFile)?.let {
          // The result keeps the header's MIME type, not any fallback type used for the extension.
          SavedDataUri(file = it, originalUri = dataUri, type = header.mimeType)
        }
      } catch (e: IOException) {
        Timber.i(e)
        null
      }
}
