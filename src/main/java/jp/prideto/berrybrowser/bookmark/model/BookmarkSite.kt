/*
 * Models a single bookmarked site that can be written to and rebuilt from an Android Parcel.
 * writeToParcel stores the site id, title, url, a presence flag and the optional parent id, and
 * CREATOR reads them back in exactly that order. Equality and hashing use the site id alone.
 */
package jp.prideto.berrybrowser.bookmark.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.BookmarkItem

@Serializable
class BookmarkSite(
    val siteId: Int,
    override var title: String?,
    var url: String,
    override var parentId: Int? = null
) : BookmarkItem {

    /**
     * Sites compare equal when siteId matches, so edits to title, url or parent do not change
     * equality or hash.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is BookmarkSite && this.siteId == other.siteId)
    }

    override fun hashCode(): Int {
        return siteId
    }

    override val id: Int
        get() = siteId

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(siteId)
        parcel.writeString(title)
        parcel.writeString(url)
        // Nullable parent id: presence flag, then the value
        val parent = parentId
        // The flag precedes the optional parent id so the reader knows whether a second int
        // follows; 0 means no parent.
        if (parent != null) {
            parcel.writeInt(1)
            parcel.writeInt(parent)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookmarkSite> = object : Parcelable.Creator<BookmarkSite> {
            override fun createFromParcel(parcel: Parcel): BookmarkSite {
                val id = parcel.readInt()
                val title = parcel.readString()
                // The url must be non-null here, since writeToParcel writes it from a non-null
                // property.
                val url = parcel.readString()!!
                // The parent id is read only after a non-zero presence flag.
                val parentId = if (parcel.readInt() != 0) parcel.readInt() else null

                return BookmarkSite(
                    siteId = id,
                    title = title,
                    url = url,
                    parentId = parentId
                )
            }

            override fun newArray(size: Int): Array<BookmarkSite?> {
                return arrayOfNulls(size)
            }
        }
    }
}
