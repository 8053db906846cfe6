package unnamed

import android.content.Context

/**
 * EntrySaver's name for the download service's environment (its RequestDispatcher, whose scope runs the
 * restart and which DownloadRestarter takes as its environment): a thin join onto [DownloadEnvironment].
 */
open class ForegroundRequestDispatcher(
    context: Context,
    scope: AppScope,
    fileNameResolver: FileNameResolver,
    events: EventSink,
    cookieRepository: CookieRepositoryApi,
    dao: DownloadStatusCodec,
) : DownloadEnvironment(context, scope, fileNameResolver, events, cookieRepository, dao)
