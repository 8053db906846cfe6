package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream

/** Streams of a content or file uri, as the backup restore (ZipStreamReader) and the exporter (UriExporter) open them. */
object UriStreams {
    /** A provider that cannot open the uri is reported as the missing file it is. */
    @JvmStatic
    fun openInput(resolver: ContentResolver, uri: Uri): InputStream =
        resolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())

    /** With no mode the provider's default ("w") is used. */
    @JvmStatic
    fun openOutputStream(resolver: ContentResolver, uri: Uri, mode: String?): OutputStream =
        (if (mode == null) resolver.openOutputStream(uri) else resolver.openOutputStream(uri, mode))
            ?: throw FileNotFoundException(uri.toString())
}
