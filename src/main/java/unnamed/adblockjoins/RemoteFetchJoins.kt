// RemoteFetchTask's names (another version of the filter-list download, SubscriptionDownloader's job) joined onto the
// live UpdateScheduler service and the Kotlin stdlib; imported by RemoteFetchTask.kt only.
package unnamed.adblockjoins

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import unnamed.JobController
import unnamed.RequestBuilder
import unnamed.Store
import unnamed.Telemetry
import unnamed.UpdateScheduler

private fun scheduler(): UpdateScheduler = KoinJavaComponent.get(UpdateScheduler::class.java)

/** kotlin.sequences under the names this file calls: transform = map, contains. */
object SequenceOps {
    fun <T, R> transform(sequence: Sequence<T>, transform: (T) -> R): Sequence<R> = sequence.map(transform)

    fun <T> contains(sequence: Sequence<T>, element: T): Boolean = sequence.contains(element)
}

/** A text's lines (kotlin.text.lineSequence; kind 7 is the only one named). */
fun TextSequence(text: CharSequence, kind: Int): Sequence<String> = text.lineSequence()

/** Each refused-URL line is trimmed before it is compared, as SubscriptionDownloader compares them. */
object BlacklistEntryTransform {
    val INSTANCE: (String) -> String = { it.trim() }
}

/** The URL rewrite a filter list's address goes through before the request (UpdateScheduler's rewriter). */
val JobController.Companion.pattern: UpdateScheduler.UrlRewriter
    get() = UpdateScheduler.httpClientHolder.value

fun UpdateScheduler.UrlRewriter.replace(url: CharSequence, replacement: Any?): String = rewrite(url, replacement)

/** The replacement the rewrite is given (SubscriptionDownloader passes RequestBuilder kind 4). */
fun MatchReplacement(kind: Int): Any = RequestBuilder(4)

/** The filter-list HTTP client (UpdateScheduler.httpClient); request = one GET, null when it fails. */
val JobController.client: UpdateScheduler.FilterListClient
    get() = scheduler().httpClient

fun UpdateScheduler.FilterListClient.request(url: String): UpdateScheduler.Download? = execute(url)

val UpdateScheduler.Download.contentType: String?
    get() = contentType()

val UpdateScheduler.Download.body: ResponseBody
    get() = body()

val UpdateScheduler.Download.byteStream: InputStream
    get() = byteStream()

/** The body's size in bytes as the server gives it (ResponseBody.contentLength). */
val ResponseBody.length: Long
    get() = contentLength()

/** Where download results go (UpdateScheduler.tracker); post = track. */
val JobController.bus: Telemetry
    get() = scheduler().tracker

fun Telemetry.post(event: Any?) = track(event)

/** The file a filter list is stored in (UpdateScheduler.preferences, the FilterListFileSource). */
suspend fun Store.loadFilterFile(id: Int): File = scheduler().preferences.loadFilterFile(id)

/** kotlin.io's stream copy. */
object Streams {
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
