package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * The bookmark store: the long-id tree under [root] (a [BookmarkList] with id 0, which no stored
 * item takes), kept as `bookmarks.json` (`{"version", "items"}`) in the app's `bookmarks`
 * directory, folders and sites written by BookmarkFolderSerializer / BookmarkSiteSerializer.
 * Every change is written at once.
 */
class BookmarkRepository(context: Context) : CacheSettings(), BookmarkStore {
    /** The app's named directories; the store's file is in "bookmarks". */
    val storage = FileCache(context)

    /** Held by the coroutine loaders and savers while they read or write the file. */
    val mutex = Mutex()

    /** The JSON format of `bookmarks.json`. */
    val codec: Json get() = json

    @JvmField
    var root = BookmarkRoot(emptyList())

    /** The root folder (the same list as [root]). */
    val rootFolder: BookmarkList get() = root

    /** [root] for the Java callers that read it through a getter. */
    fun getRoot(): BookmarkList = root

    /** The root folder under the name ItemExporter reads the tree by. */
    val tree: BookmarkList get() = root

    /** True once the file has been read. */
    val loaded = MutableStateFlow(false)

    /** The load state the bookmark list waits on before it shows [items] (the same flag as [loaded]). */
    val state: StateFlow<Boolean> get() = loaded

    /**
     * The root folder's items, as the bookmark list shows them. Set by the HTML import (ImageSizeValidator), whose parsed
     * items become the new root; [start] then writes them.
     */
    var items: List<Any?>
        get() = root
        set(value) {
            root = BookmarkRoot(value).also { adopt(it) }
        }

    init {
        load()
    }

    /** Reads `bookmarks.json`; a missing or unreadable file leaves an empty root. */
    @Synchronized
    fun load() {
        val file = storage.getDirectory("bookmarks").resolve("bookmarks.json")
        root = readRoot(file, json) ?: BookmarkRoot(emptyList())
        loaded.value = true
    }

    /**
     * Writes the tree as it stands and marks the store loaded: the name TaskContinuation's kinds use after a
     * dialog changed the tree (kind 5 follows ClickHandler's add-bookmark) and, with no file yet, for the first
     * (empty) file (kind 6).
     */
    @Synchronized
    fun reset() {
        save()
        loaded.value = true
    }

    /** [reset] under the name the HTML import calls once it has set [items]. */
    fun start() = reset()

    /** [BookmarkStore.sync]: the tree is written as it stands. */
    override suspend fun sync() = save()

    @Synchronized
    fun save() {
        val file = storage.getDirectory("bookmarks").resolve("bookmarks.json")
        val document = buildJsonObject {
            put("version", JsonPrimitive(VERSION))
            put("items", json.encodeToJsonElement(itemsSerializer, root.items as List<Any?>) as JsonArray)
        }
        OrderedFileWrites.writeWhole(file, document.toString())
    }

    /** The folder with [id] (the root for 0), or null. */
    @Synchronized
    fun findFolder(id: Long): BookmarkList? = ViewUtils.findChildById(root, id) as? BookmarkList

    /** The items of the folder with [folderId], in their order. */
    @Synchronized
    fun listFolder(folderId: Long): List<TitledNode> = findFolder(folderId)?.map { it as TitledNode } ?: emptyList()

    @Synchronized
    fun addSite(folder: BookmarkList, title: String?, url: String): BookmarkNode {
        val site = BookmarkNode(title ?: "", url)
        site.parent = folder
        folder.add(site)
        save()
        return site
    }

    /** The browser window's add-bookmark action (100): the page goes into the root folder. */
    override fun add(url: String, title: String) {
        addSite(root, title, url)
    }

    @Synchronized
    fun addFolder(parent: BookmarkList, title: String?): BookmarkList {
        val folder = BookmarkList(title ?: "")
        folder.parent = parent
        parent.add(folder)
        save()
        return folder
    }

    @Synchronized
    fun editSite(site: BookmarkNode, title: String?, url: String) {
        site.title = title ?: ""
        site.url = url
        save()
    }

    @Synchronized
    fun renameFolder(folder: BookmarkList, title: String?) {
        folder.title = title ?: ""
        save()
    }

    /** Moves [item] to the end of [target]; a folder is never moved into itself or below. */
    @Synchronized
    fun move(item: TitledNode, target: BookmarkList) {
        if (item is BookmarkList && ViewUtils.findChildById(item, target.id) != null) return
        item.parent?.remove(item)
        item.parent = target
        target.add(item)
        save()
    }

    @Synchronized
    fun delete(item: TitledNode) {
        item.parent?.remove(item)
        save()
    }

    /** Sites whose title or url contains [query] (ignoring case), depth-first, at most [limit]. */
    @Synchronized
    fun searchBookmarkSites(query: String, limit: Int): List<BookmarkNode> {
        val found = ArrayList<BookmarkNode>()
        collectSites(root, query, limit, found)
        return found
    }

    /** The first site (depth-first) whose url is [url], or null. */
    @Synchronized
    fun findByUrl(url: String): BookmarkNode? = findSite(root, url)

    private fun findSite(folder: BookmarkList, url: String): BookmarkNode? {
        for (item in folder) {
            if (item is BookmarkNode && item.url == url) return item
            if (item is BookmarkList) findSite(item, url)?.let { return it }
        }
        return null
    }

    private fun collectSites(folder: BookmarkList, query: String, limit: Int, out: MutableList<BookmarkNode>) {
        for (item in folder) {
            if (out.size >= limit) return
            if (item is BookmarkList) {
                collectSites(item, query, limit, out)
            } else if (item is BookmarkNode &&
                (item.url.contains(query, true) || item.title?.contains(query, true) == true)) {
                out.add(item)
            }
        }
    }

    // Named only by BrowserTaskContinuation2.applyTabScroll that no file calls; members from those calls.
    /** The page reached its edge in the scroll's direction: no file shows work for it. */
    fun onEdgeReached() {}

    companion object {
        /** The root folder's id: 0 is never a stored item's id (IdGenerator2.isValidId). */
        const val ROOT_ID = 0L
        private const val VERSION = 1

        /** The root folder read from [file] with [codec], or null when the file is missing or unreadable. */
        fun readRoot(file: File, codec: Json): BookmarkList? {
            if (!file.isFile) return null
            BookmarkFiles.prepare()
            return try {
                val element = codec.parseToJsonElement(file.readText()).jsonObject["items"] ?: return null
                BookmarkRoot(codec.decodeFromJsonElement(itemsSerializer, element)).also { adopt(it) }
            } catch (e: Exception) {
                null
            }
        }

        /** Points each item's parent at the folder that holds it (the serializers leave it unset). */
        internal fun adopt(folder: BookmarkList) {
            for (item in folder) {
                (item as TitledNode).parent = folder
                if (item is BookmarkList) adopt(item)
            }
        }

        @Suppress("UNCHECKED_CAST")
        private val itemsSerializer = BookmarkFolderSerializer.itemsSerializer() as KSerializer<List<Any?>>

        @Suppress("UNCHECKED_CAST")
        private val json = Json {
            ignoreUnknownKeys = true
            serializersModule = SerializersModule {
                polymorphic(TitledNode::class) {
                    subclass(BookmarkList::class, BookmarkFolderSerializer.INSTANCE as KSerializer<BookmarkList>)
                    subclass(BookmarkNode::class, BookmarkSiteSerializer.INSTANCE as KSerializer<BookmarkNode>)
                }
            }
        }
    }
}

/**
 * Every item under these items, depth first, each folder before its own items: the ids the HTML import marks as taken
 * again (IdGenerator2.isValidId) when a failed parse leaves the store's tree as it was.
 */
fun List<*>.entrySequence(): Sequence<HasId> = sequence {
    for (item in this@entrySequence) {
        yield(item as HasId)
        if (item is BookmarkFolder) yieldAll(item.descendants().map { it as HasId })
    }
}

/** The loader's step before a read of `bookmarks.json`. */
object BookmarkFiles {
    /**
     * Empties IdGenerator2's table, so the stored ids are checked against the ids seen in this read only (the
     * serializers' isValidId replaces an id already in the table), as the HTML import does before a parse.
     */
    fun prepare() = IdGenerator2.resetRandom()
}

/** The format [BookmarkRepository.codec] reads and writes `bookmarks.json` with. */
typealias JsonBookmarkCodec = Json

/** The bookmark tree's root folder (id [BookmarkRepository.ROOT_ID], no title) holding [items]. */
fun BookmarkRoot(items: List<Any?>): BookmarkList = BookmarkList(BookmarkRepository.ROOT_ID, 0L, "", items)

/** Reads the root folder from `bookmarks.json` (run on the IO dispatcher by the store's loader); null when missing or unreadable. */
class ReadBookmarksBlock(private val file: File, private val codec: JsonBookmarkCodec) : suspend (CoroutineScope) -> BookmarkList? {
    override suspend fun invoke(scope: CoroutineScope): BookmarkList? = BookmarkRepository.readRoot(file, codec)
}
