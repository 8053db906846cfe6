// ItemExporter's names: Clock2 = TimeMarks (now() is an ElapsedTimer reading),
// reading.elapsedSince() the Duration since it, ExportEvent the bookmark export report ItemRef2 (status, size, elapsed as the
// raw Duration long, partial flag: true here, false for UriExportCoroutine's full export), and the content resolver's output
// stream and size under the names ItemExporter calls them by.
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.OutputStream
import kotlin.time.Duration

typealias Clock2 = TimeMarks

@JvmName("elapsedSinceReading")
fun Long.elapsedSince(): Duration = TimeMarks.elapsedSince(this)

fun elapsedSince(reading: Long): Duration = TimeMarks.elapsedSince(reading)

fun ExportEvent(status: ParseStatus, size: Long, elapsed: Duration, partial: Boolean): ItemRef2 =
    ItemRef2(status, size, DurationRaw.of(elapsed), partial)

fun ContentResolver.openOutput(uri: Uri, mode: String?): OutputStream = ContentHelper.openOutputStream(this, uri, mode)

fun ContentResolver.querySize(uri: Uri): Long = ContentHelper.querySize(this, uri)
