// Named only by CoroutineTask kind 23 that no file creates; members from those calls.
package unnamed

/** The bookmark screens' store of recently used folders: files under the cache's "bookmarks" directory. */
class RecentFoldersStore(@JvmField val directoryProvider: Any?)

/** The recently used bookmark folder ids, newest first. */
class RecentIdList(@JvmField val ids: List<Long>) {
    companion object {
        /** The first [max] ids, comma-separated, as RecentItemsLoader reads recent_folder_ids.txt back. */
        @JvmStatic
        fun serialize(list: RecentIdList, max: Int): String = list.ids.take(max).joinToString(",")
    }
}
