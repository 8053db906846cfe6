package unnamed

import android.os.Parcelable

/** An entry of the bookmark tree (bookmark/model BookmarkFolder or BookmarkSite). */
interface BookmarkItem : Parcelable {
    val id: Int
    var title: String?
    var parentId: Int?
}
