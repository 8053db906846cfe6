// Named only by AppWidgetCoroutine kind 3 that no file creates; members from those calls. The header look-up
// of a download before its file is named: the same work as DownloadInfoFetcher (CoroutineStateJob kind 1's twin step):
// a HEAD request whose Content-Disposition and Content-Type give the file name through the environment's FileNameResolver.
package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The headers of a download's URL that its name is taken from. */
class ResolvedHeaders(@JvmField val fileName: String?, @JvmField val mimeType: String?)

class HeaderResolverImpl(private val fileNameResolver: FileNameResolver) {
    /** Asks the server for [request]'s headers only (HEAD); null when the URL is unusable or the request fails. */
    fun resolve(request: DownloadRequest): ResolvedHeaders? {
        val connection = try {
            URL(request.url).openConnection() as? HttpURLConnection ?: return null
        } catch (e: IOException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        return try {
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            connection.setRequestProperty("User-Agent", request.userAgent)
            request.referrer?.let { connection.setRequestProperty("Referer", it) }
            connection.connect()
            val disposition = connection.getHeaderField("Content-Disposition")
            val mimeType = connection.getHeaderField("Content-Type")?.substringBefore(';')?.trim()?.ifEmpty { null }
            ResolvedHeaders(fileNameResolver.resolveFileName(request.url, mimeType, disposition, null), mimeType)
        } catch (e: IOException) {
            null
        } finally {
            connection.disconnect()
        }
    }
}

/** Kind 3's IO step (created as (request, resolver, continuation slot)). */
class ResolveHeadersTask(
    private val request: DownloadRequest,
    private val resolver: HeaderResolverImpl,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ResolvedHeaders? {
    override suspend fun invoke(scope: CoroutineScope): ResolvedHeaders? = resolver.resolve(request)
}

/** The environment's header look-up, over its file-name resolver. */
val DownloadEnvironment.headerResolver: HeaderResolverImpl
    get() = HeaderResolverImpl(fileNameResolver)
