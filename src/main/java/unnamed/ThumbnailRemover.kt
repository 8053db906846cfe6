// Named only by DeleteItemAction kind(s) 23 that no file creates; members from those calls.
package unnamed

import android.util.LruCache
import java.io.File

/** Kind 23: drops the thumbnails of the given ids, their files first, then their cache entries. */
interface ThumbnailRemover {
    val files: Any?
    val cache: LruCache<Int, *>
}

/** Kind 23: the thumbnail files stored for the given ids. */
interface ThumbnailFilesImpl {
    fun filesFor(ids: Collection<Number>): List<File>
}
