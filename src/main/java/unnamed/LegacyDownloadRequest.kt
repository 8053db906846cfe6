package unnamed

import kotlinx.serialization.Serializable

/**
 * A download that waits for the download service: DownloadStartTask and DownloadStarter build it from the
 * DownloadRequest, and it is kept as JSON in the temp cache until the service runs it (TempFileWriter,
 * ExportCoroutine; read back by LoadTempEntry and loadDownloadFile). DownloadStarter names it DownloadMeta.
 */
@Serializable
data class LegacyDownloadRequest(
    val url: String,
    val userAgent: String?,
    val referrer: String?,
    val fileName: String?,
    val incognito: Boolean,
) {
    companion object {
        /** The characters a file name may not hold (as FileNames.INVALID_CHARS); each becomes "_". */
        @JvmField
        val sanitizeRegex: Lazy<Regex> = lazy { Regex("[\\u0000-\\u001f\\\\/:*?\"<>|]") }
    }
}

typealias DownloadMeta = LegacyDownloadRequest
