package unnamed

import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import unnamed.adblockjoins.BlacklistEntryTransform
import unnamed.adblockjoins.MatchReplacement
import unnamed.adblockjoins.SequenceOps
import unnamed.adblockjoins.Streams
import unnamed.adblockjoins.TextSequence
import unnamed.adblockjoins.body
import unnamed.adblockjoins.bus
import unnamed.adblockjoins.byteStream
import unnamed.adblockjoins.client
import unnamed.adblockjoins.contentType
import unnamed.adblockjoins.length
import unnamed.adblockjoins.loadFilterFile
import unnamed.adblockjoins.pattern
import unnamed.adblockjoins.post
import unnamed.adblockjoins.replace
import unnamed.adblockjoins.request

class RemoteFetchTask(
    private val url: String?,
    private val controller: JobController,
    private val filter: FilterListEntity,
    private val notifyFlag: Boolean,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        if (url.isNullOrEmpty()) return false
        if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) return false

        val settings = AppSettings.instance.get()
        val blacklist = settings.badFilterListUrls
        val entries = SequenceOps.transform(TextSequence(blacklist, 7), BlacklistEntryTransform.INSTANCE)
        if (SequenceOps.contains(entries, url)) {
            return false
        }

        // The request goes to the rewritten location, but every event still reports the original
        // url.
        val location = JobController.pattern.replace(url, MatchReplacement(23))
        val t0 = ElapsedTimer.elapsedNanos()
        val mime = controller.client.request(location)
        if (mime == null) {
            controller.bus.post(
                DownloadEvent(
                    url,
                    filter.title,
                    notifyFlag,
                    "request_failure",
                    Durations.since(t0),
                ),
            )
            return false
        }

        // The content type is compared by exact string equality, so only a value of exactly
        // text/plain is accepted.
        if (mime.contentType != "text/plain") {
            controller.bus.post(
                DownloadEvent(
                    url,
                    filter.title,
                    notifyFlag,
                    "invalid_type",
                    Durations.since(t0),
                ),
            )
            mime.close()
            return false
        }

        // The cap is 10 MiB (10 × 1024 × 1024 bytes); a body of exactly that length is still
        // accepted.
        if (mime.body.length > 10_485_760) {
            controller.bus.post(
                DownloadEvent(
                    url,
                    filter.title,
                    notifyFlag,
                    "size_large",
                    Durations.since(t0),
                ),
            )
            mime.close()
            return false
        }

        // Exceptions other than IOException escape without posting an event, but the finally block
        // still closes the response; on the stream_error path, that close also runs before false
        // is returned.
        try {
            val dst = controller.store.loadFilterFile(filter.id)
            val channel = FileOutputStream(dst).buffered()
            channel.use { writer ->
                Streams.copy(mime.byteStream, writer)
            }
        } catch (e: IOException) {
            controller.bus.post(
                DownloadEvent(
                    url,
                    filter.title,
                    notifyFlag,
                    "stream_error",
                    Durations.since(t0),
                ),
            )
            return false
        } finally {
            mime.close()
        }

        controller.bus.post(
            DownloadEvent(
                url,
                filter.title,
                notifyFlag,
                null,
                Durations.since(t0),
            ),
        )
        return true
    }
}
