package unnamed

import android.os.Parcelable

/** An entry of the bookmark tree (bookmark/model BookmarkFolder or BookmarkSite). */
interface BookmarkItem : Parcelable {
    val id: Int
    var title: String?
    var parentId: Int?

    // Named only by MultiModeTask kinds 13-15 that no file creates; member from those calls.
    /** The entries this one covers: itself, then (for a folder) every entry beneath it, depth first. */
    val source: Sequence<Any?>
        get() = sequence {
            yield(this@BookmarkItem)
            (this@BookmarkItem as? List<*>)?.forEach { yieldAll((it as BookmarkItem).source) }
        }
}
