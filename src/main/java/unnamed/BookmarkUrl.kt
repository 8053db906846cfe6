package unnamed

import android.net.Uri

/** Reads the bookmark folder that a "berry://bookmarks" URL opens (as BerryUrlRouter.parseBookmarkId does). */
object BookmarkUrl {
    /**
     * The "id" query parameter wins, even when malformed ("?id=x" gives 0); otherwise exactly one
     * path segment is read ("berry://bookmarks/42"); anything else gives 0.
     */
    @JvmStatic
    fun parseId(url: String): Long {
        val uri = Uri.parse(url)
        if (!uri.isHierarchical) return 0L
        uri.getQueryParameter("id")?.let { return it.toLongOrNull() ?: 0L }
        return uri.pathSegments.singleOrNull()?.toLongOrNull() ?: 0L
    }
}
