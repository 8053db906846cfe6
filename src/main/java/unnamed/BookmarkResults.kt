// UriContentLoader's form of the bookmark import/restore results: the elapsed time as a Duration, which the Java result
// classes hold as its raw long (TimedResult reads it back as one).
package unnamed

import kotlin.time.Duration

fun BookmarkImport(result: ParseStatus, size: Long, duration: Duration): BookmarkImport =
    BookmarkImport(result, size, DurationRaw.of(duration))

fun BookmarkRestore(result: ParseStatus, size: Long, duration: Duration): BookmarkRestore =
    BookmarkRestore(result, size, DurationRaw.of(duration))
