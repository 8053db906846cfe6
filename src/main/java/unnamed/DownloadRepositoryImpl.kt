// The downloads repository under the name the download screens cast their Koin DownloadRepository to (BrowserSuspendLambda
// kind 28, EntryIntentFactory): the download environment (its rename step, CoroutineBlock kind 3, takes it as the controller
// that holds the context and the downloads table), plus the MIME lookup EntryIntentFactory asks of it. Also the screen's
// DownloadStorage (DependencyProvider2 4), which the row menu's resend casts to the environment (ToolbarMenuClickListener 4).
package unnamed

import android.content.Context
import android.webkit.MimeTypeMap

open class DownloadRepositoryImpl(
    context: Context,
    scope: AppScope,
    fileNameResolver: FileNameResolver,
    events: EventSink,
    cookieRepository: CookieRepositoryApi,
    dao: DownloadStatusCodec,
) : DownloadEnvironment(context, scope, fileNameResolver, events, cookieRepository, dao), DownloadRepository, DownloadStorage {
    /** The MIME type the system knows for a file [extension] (no dot), or null. */
    fun getMimeTypeFromExtension(extension: String): String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}
