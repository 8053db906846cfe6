/*
 * Models a bookmark folder as a list of child bookmark items that can be written to and rebuilt
 * from an Android Parcel and walked recursively as coroutine flows. The class is itself a
 * MutableList of its children by delegating to items, so size, forEach and every list call act on
 * that one backing list. The parcel layout is the folder id, the title, a presence flag with the
 * optional parent id, then the child count and each child; CREATOR reads the fields back in that
 * same order. Equality and hashing use the folder id alone.
 */
package jp.prideto.berrybrowser.bookmark.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.Serializable
import unnamed.BookmarkItem

@Serializable
class BookmarkFolder(
    val folderId: Int,
    override var title: String? = null,
    override var parentId: Int? = null,
    val items: MutableList<BookmarkItem> = mutableListOf()
) : MutableList<BookmarkItem> by items, BookmarkItem {
    /**
     * Two folders are equal when their folderId matches, even if their titles, parents or children
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is BookmarkFolder && this.folderId == other.folderId)
    }

    override fun hashCode(): Int {
        return folderId
    }

    override val id: Int
        get() = folderId

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(folderId)
        parcel.writeString(title)
        // Nullable parent id: presence flag, then the value
        val parent = parentId
        // A flag of 1 is followed by the id; a flag of 0 stands alone, which createFromParcel maps
        // back to null.
        if (parent != null) {
            parcel.writeInt(1)
            parcel.writeInt(parent)
        } else {
            parcel.writeInt(0)
        }

        // The count followed by each child through writeParcelable is the layout that
        // readParcelableList reads back in createFromParcel.
        parcel.writeInt(size)
        forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookmarkFolder> = object : Parcelable.Creator<BookmarkFolder> {
            override fun createFromParcel(parcel: Parcel): BookmarkFolder {
                val id = parcel.readInt()
                val title = parcel.readString()
                // The second readInt runs only when the presence flag is non-zero, matching the
                // optional field in writeToParcel.
                val parentId = if (parcel.readInt() != 0) parcel.readInt() else null
                val items = mutableListOf<BookmarkItem>().apply {
                    parcel.readParcelableList(this, BookmarkFolder::class.java.classLoader)
                }
                return BookmarkFolder(
                    folderId = id,
                    title = title,
                    parentId = parentId,
                    items = items
                )
            }

            override fun newArray(size: Int): Array<BookmarkFolder?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Depth-first, in list order: each folder is emitted before its own subfolders, so a tree
     * [A[B], C] yields A, B, C.
     */
    fun observeSubfolders(): Flow<BookmarkFolder> = flow {
        items.forEach { item ->
            if (item is BookmarkFolder) {
                emit(item)
                emitAll(item.observeSubfolders())
            }
        }
    }

    /**
     * Sites are flattened depth-first in list order: [site1, F[site2], site3] emits site1, site2,
     * site3, and F itself is not emitted.
     */
    fun observeSites(): Flow<BookmarkSite> = flow {
        items.forEach { item ->
            if (item is BookmarkFolder) {
                emitAll(item.observeSites())
            } else if (item is BookmarkSite) {
                emit(item)
            }
        }
    }
}
