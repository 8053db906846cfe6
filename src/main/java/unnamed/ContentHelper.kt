package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream

/**
 * The content-resolver helpers of the import, export and download code (UriContentLoader, UriExportCoroutine,
 * UriCopier, ImageSizeValidator, DownloadPreparer, CopyFileToUriSuspend): a document's display name and size, and its
 * streams. Members from those calls.
 */
open class ContentHelper {
    companion object {
        /** The document's display name, or null when the provider gives none. */
        @JvmStatic
        fun getDisplayName(resolver: ContentResolver, uri: Uri): String? =
            queryColumn(resolver, uri, OpenableColumns.DISPLAY_NAME) { cursor, index -> cursor.getString(index) }

        @JvmStatic
        fun getFileName(resolver: ContentResolver, uri: Uri): String? = getDisplayName(resolver, uri)

        /** The document's size in bytes, or -1 when the provider does not know it. */
        @JvmStatic
        fun getFileSize(resolver: ContentResolver, uri: Uri): Long =
            queryColumn(resolver, uri, OpenableColumns.SIZE) { cursor, index -> cursor.getLong(index) } ?: -1L

        @JvmStatic
        fun querySize(contentResolver: ContentResolver, sourceUri: Uri?): Long =
            if (sourceUri == null) -1L else getFileSize(contentResolver, sourceUri)

        /** The size of a document just written (UriExportCoroutine reports it after the writer is closed). */
        @JvmStatic
        fun writeFile(resolver: ContentResolver, uri: Uri): Long = getFileSize(resolver, uri)

        @JvmStatic
        fun openInputStream(resolver: ContentResolver, uri: Uri): InputStream =
            resolver.openInputStream(uri) ?: throw FileNotFoundException("No input stream for $uri")

        @JvmStatic
        fun openStream(resolver: ContentResolver, uri: Uri): InputStream = openInputStream(resolver, uri)

        /** A null mode opens the document as ContentResolver.openOutputStream(uri) does. */
        @JvmStatic
        @Throws(java.io.IOException::class)
        fun openOutputStream(resolver: ContentResolver, uri: Uri, mode: String?): OutputStream =
            (if (mode == null) resolver.openOutputStream(uri) else resolver.openOutputStream(uri, mode))
                ?: throw FileNotFoundException("No output stream for $uri")

        private fun <T> queryColumn(
            resolver: ContentResolver,
            uri: Uri,
            column: String,
            read: (android.database.Cursor, Int) -> T,
        ): T? = resolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(column)
            if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) read(cursor, index) else null
        }
    }
}
