package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.OutputStream

/** UriStreams.openOutputStream under the top-level name DownloadSuspendLambda's stream copy and SaveToUriCoroutine2 call. */
internal fun openOutputStream(resolver: ContentResolver, uri: Uri, mode: String?): OutputStream =
    UriStreams.openOutputStream(resolver, uri, mode)
