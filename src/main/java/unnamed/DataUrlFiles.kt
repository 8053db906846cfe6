package unnamed

import android.content.Context

/** DownloadHandler's form of writeDataUri: the data: URL's text in the app's temp directory; its file: URL, or null. */
suspend fun writeDataUrl(context: Context, url: String): String? = writeDataUri(FileCache(context), url)
