// Named only by BrowserSuspendLambda kind 24 that no file creates; members from those calls.
package unnamed

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Creates the destination document of a download in the downloads folder (PermissionCompat) and returns its uri, or
 * null when the provider gives none. Kind 24 wraps the uri in a DocumentTarget only from API 29 (MediaStore.Downloads),
 * so below 29 nothing is created. Argument order as kind 24 passes them: (mime type, display name), the order of
 * SafDocumentFile.createChild / DocumentsContract.createDocument.
 */
class CreateUriLambda(
    private val mimeType: String,
    private val displayName: String,
    private val resolver: DownloadUriManager
) : suspend (CoroutineScope) -> Uri? {
    /** BrowserSuspendLambda's form (the compiled lambda's continuation slot last; DownloadUriResolver = DownloadUriManager). */
    constructor(mimeType: String, displayName: String, resolver: DownloadUriManager, completion: Continuation<*>?) :
        this(mimeType, displayName, resolver)

    override suspend fun invoke(scope: CoroutineScope): Uri? {
        if (Build.VERSION.SDK_INT < 29) return null
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        return resolver.context.contentResolver.insert(PermissionCompat.getDefaultDownloadFolder(), values)
    }
}
