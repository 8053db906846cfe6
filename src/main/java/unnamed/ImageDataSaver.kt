/*
 * Saves the payload of an image data URL to a file in the "temp" directory and returns its content
 * URI with the URL and MIME type. One stream over the URL's UTF-8 bytes is read up to the first
 * comma for the header, then the same stream, left on the first payload byte, is decoded into the
 * file. Any IOException is logged and yields null.
 */
package unnamed

import android.util.Base64InputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ImageDataSaver(private val owner: SaveImageHost, private val dataUrl: String) : suspend (CoroutineScope) -> ImageDataResult? {

    override suspend fun invoke(scope: CoroutineScope): ImageDataResult? {
        val resolver = owner.mimeLookup as MimeLookup2
        return try {
            val input = ByteArrayInputStream(dataUrl.toByteArray(Charsets.UTF_8))
            // Read the data URL header up to the first comma
            val builder = StringBuilder()
            while (true) {
                // Checked before each read, so a header of 1024 characters passes but a 1025th
                // character throws.
                if (builder.length > 1024) throw IOException("Header string too long")
                val read = input.read()
                if (read < 0) throw IOException("Unexpected end of stream")
                // Each byte becomes its own char, so multi-byte characters in the header are not
                // rebuilt.
                val c = read.toChar()
                // The comma is consumed but not kept, leaving the stream at the payload.
                if (c == ',') break
                builder.append(c)
            }
            val header = parseDataHeader(builder.toString())
            val mimeType = header.type
            if (!mimeType.startsWith("image/")) throw IOException("Unexpected type: $mimeType")
            // Falls back to the URL; if both give null the name has no extension.
            val extension = resolver.extensionFromMimeType(mimeType) ?: resolver.extensionFromUrl(dataUrl)
            val fileName = buildString {
                append("image_")
                append(generateHexId())
                if (extension != null) {
                    append('.')
                    append(extension)
                }
            }
            val targetFile = owner.dirProvider.getDir("temp").resolve(fileName)
            // use closes both streams even when decoding throws.
            BufferedOutputStream(FileOutputStream(targetFile), 8192).use { output ->
                (if (header.base64) Base64InputStream(input, 0) else UrlDecodingInputStream(input)).use { stream ->
                    stream.copyTo(output)
                }
            }
            // Returns null without logging when no content URI is given.
            val fileUri = owner.uriProvider.toContentUri(targetFile) ?: return null
            ImageDataResult(fileUri, dataUrl, mimeType)
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
    }
}
