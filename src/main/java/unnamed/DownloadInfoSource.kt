// CoroutineStateJob kind 1 (UrlNavigator2's download start) probes the server as downloader.infoSource.fetch(request) and
// reads the result's fileName: the environment's header look-up (HeaderResolverImpl, the HEAD request that
// DownloadInfoFetcher and AppWidgetCoroutine kind 3 make) under the names that kind uses.
package unnamed

val DownloadEnvironment.infoSource: HeaderResolverImpl
    get() = headerResolver

/** The file name and type the server's headers give for [request]; null when the request fails. */
fun HeaderResolverImpl.fetch(request: DownloadRequest): ResolvedHeaders? = resolve(request)
