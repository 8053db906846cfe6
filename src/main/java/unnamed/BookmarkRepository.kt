package unnamed

import android.content.Context
import java.io.File
import jp.prideto.berrybrowser.bookmark.model.BookmarkFolder
import jp.prideto.berrybrowser.bookmark.model.BookmarkSite
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * The bookmark store: the tree under [root] (id 0), kept as `bookmarks.json` in the app's
 * `files/bookmarks` directory. Every change is written at once.
 */
class BookmarkRepository(context: Context) : BookmarkStore {
    private val file = File(File(context.filesDir, "bookmarks"), "bookmarks.json")

    var root = BookmarkFolder(0)
        private set

    init {
        load()
    }

    /** Reads `bookmarks.json`; a missing or unreadable file leaves an empty root. */
    @Synchronized
    fun load() {
        root = try {
            if (file.isFile) json.decodeFromString(BookmarkFolder.serializer(), file.readText()) else BookmarkFolder(0)
        } catch (e: Exception) {
            BookmarkFolder(0)
        }
    }

    @Synchronized
    fun save() {
        file.parentFile?.mkdirs()
        file.writeText(json.encodeToString(BookmarkFolder.serializer(), root))
    }

    /** The folder with [id] (the root for 0), or null. */
    @Synchronized
    fun findFolder(id: Int): BookmarkFolder? = if (id == root.folderId) root else find(root, id) as? BookmarkFolder

    @Synchronized
    fun findItem(id: Int): BookmarkItem? = if (id == root.folderId) root else find(root, id)

    /** The items of the folder with [folderId], in their order. */
    @Synchronized
    fun listFolder(folderId: Int): List<BookmarkItem> = findFolder(folderId)?.toList() ?: emptyList()

    @Synchronized
    fun addSite(folder: BookmarkFolder, title: String?, url: String): BookmarkSite {
        val site = BookmarkSite(nextId(), title, url, folder.folderId)
        folder.add(site)
        save()
        return site
    }

    /** The browser window's add-bookmark action (100): the page goes into the root folder. */
    override fun add(url: String, title: String) {
        addSite(root, title, url)
    }

    @Synchronized
    fun addFolder(parent: BookmarkFolder, title: String?): BookmarkFolder {
        val folder = BookmarkFolder(nextId(), title, parent.folderId)
        parent.add(folder)
        save()
        return folder
    }

    @Synchronized
    fun editSite(site: BookmarkSite, title: String?, url: String) {
        site.title = title
        site.url = url
        save()
    }

    @Synchronized
    fun renameFolder(folder: BookmarkFolder, title: String?) {
        folder.title = title
        save()
    }

    /** Moves [item] to the end of [target]; a folder is never moved into itself or below. */
    @Synchronized
    fun move(item: BookmarkItem, target: BookmarkFolder) {
        if (item is BookmarkFolder && (item == target || find(item, target.folderId) != null)) return
        parentOf(item)?.remove(item)
        item.parentId = target.folderId
        target.add(item)
        save()
    }

    @Synchronized
    fun delete(item: BookmarkItem) {
        parentOf(item)?.remove(item)
        save()
    }

    /** Sites whose title or url contains [query] (ignoring case), depth-first, at most [limit]. */
    @Synchronized
    fun searchBookmarkSites(query: String, limit: Int): List<BookmarkSite> {
        val found = ArrayList<BookmarkSite>()
        collectSites(root, query, limit, found)
        return found
    }

    /** The first site (depth-first) whose url is [url], or null. */
    @Synchronized
    fun findByUrl(url: String): BookmarkSite? = findSite(root, url)

    private fun findSite(folder: BookmarkFolder, url: String): BookmarkSite? {
        for (item in folder) {
            if (item is BookmarkSite && item.url == url) return item
            if (item is BookmarkFolder) findSite(item, url)?.let { return it }
        }
        return null
    }

    private fun collectSites(folder: BookmarkFolder, query: String, limit: Int, out: MutableList<BookmarkSite>) {
        for (item in folder) {
            if (out.size >= limit) return
            if (item is BookmarkFolder) {
                collectSites(item, query, limit, out)
            } else if (item is BookmarkSite &&
                (item.url.contains(query, true) || item.title?.contains(query, true) == true)) {
                out.add(item)
            }
        }
    }

    private fun parentOf(item: BookmarkItem): BookmarkFolder? = item.parentId?.let { findFolder(it) }

    private fun find(folder: BookmarkFolder, id: Int): BookmarkItem? {
        for (item in folder) {
            if (item.id == id) return item
            if (item is BookmarkFolder) find(item, id)?.let { return it }
        }
        return null
    }

    private fun nextId(): Int = maxId(root) + 1

    private fun maxId(folder: BookmarkFolder): Int =
        folder.fold(folder.folderId) { max, item -> maxOf(max, if (item is BookmarkFolder) maxId(item) else item.id) }

    companion object {
        private val json = Json {
            ignoreUnknownKeys = true
            serializersModule = SerializersModule {
                polymorphic(BookmarkItem::class) {
                    subclass(BookmarkFolder::class)
                    subclass(BookmarkSite::class)
                }
            }
        }
    }
}
