/*
 * Copies a resource to the clipboard. One of two loaders reads the source off the main thread. The
 * loaded content's MIME type and text then become the primary clip, and a failed load ends in an
 * error toast.
 */
package unnamed

import jp.prideto.berrybrowser.R

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * コンテンツをクリップボードにコピーする
 */
suspend fun ClipboardCopier(host: ClipboardHost, sourceUrl: String) {
    // A URL beginning with "data:" in any case goes to DataUriSaver. Every other URL, including an
    // empty one, goes to ImageSaverJob.
    val content = withContext(Dispatchers.IO) {
        when {
            sourceUrl.isNotEmpty() && sourceUrl.startsWith(
                "data:",
                ignoreCase = true
            ) -> withContext(Dispatchers.IO) { DataUriSaver(sourceUrl, host) }

            else -> withContext(Dispatchers.IO) { ImageSaverJob(host, sourceUrl) }
        }
    }

    if (content == null) {
        host.context.makeToast(R.string.toast_error_saving_image).show()
    } else {
        // requireNotNull throws if the system returns no clipboard service.
        val manager =
            requireNotNull(host.context.getSystemService(ClipboardManager::class.java))
        manager.setPrimaryClip(
            ClipData(
                // Label
                null,
                // MIMEType
                arrayOf(content.mimeType),
                ClipData.Item(
                    // text
                    content.text
                )
            )
        )
        // From Android 13 the system shows its own copy confirmation, so this toast appears only
        // on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            host.context.makeToast(R.string.toast_clipboard_copy_successful).show()
    }
}
