// DownloadStarter's names for its file: / data: branch: "historyStore" hands the URL to the Koin DownloadHandler
// (BrowserModuleInstaller's singleton), which saves file: and data: URLs as downloads and records them in the history
// store; startDownload is its download() under DownloadStarter's named arguments. The handler picks the file name and
// folder itself, so destination, name and incognito are not handed on (GUESS: no file shows a handler that takes them).
// A member (not a top-level extension), so that it does not change what the other files' startDownload calls resolve to.
package unnamed

import org.koin.java.KoinJavaComponent

/** The saver of file: and data: URLs (DownloadHandler). */
val DownloadEnvironment.historyStore: FileUrlDownloader
    get() = FileUrlDownloader(KoinJavaComponent.get(DownloadHandler::class.java))

class FileUrlDownloader(private val handler: DownloadHandler) {
    /** Saves [url] (file: or data:) as a download; false when it is neither (DownloadHandler.download). */
    @Suppress("UNUSED_PARAMETER")
    suspend fun startDownload(
        url: String?,
        referrer: String?,
        mimeType: String?,
        incognito: Boolean,
        destination: String,
        name: String?,
    ): Boolean = handler.download(url, mimeType, null, url?.startsWith("data:", ignoreCase = true) == true, null, referrer)

    /** DownloadStartTask's name for [startDownload] (its twin, DownloadStarter, calls it through historyStore). */
    suspend fun downloadAndNotify(url: String?, referrer: String?, mimeType: String?, incognito: Boolean, destination: String, name: String?) =
        startDownload(url, referrer, mimeType, incognito, destination, name)
}

/** DownloadStartTask's name for [historyStore]. */
val DownloadEnvironment.router: FileUrlDownloader get() = historyStore
