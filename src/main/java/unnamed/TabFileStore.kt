/*
 * Maps tab storage to fixed file names inside a "tab" directory from the FileCache. Every accessor
 * goes through tabDir(), which resolves the directory on first use and reuses it afterwards. Page
 * files are named by integer id with a .dat suffix. listPageIds recovers those ids from the
 * directory listing.
 */
package unnamed

import androidx.collection.MutableIntList
import java.io.File
import androidx.core.util.AtomicFile

internal class TabFileStore(val storage: FileCache) : FileSourceHolder,
    StoreHandle {
    /**
     * Null until the first tabDir() call.
     */
    var tabDir: File? = null

    override suspend fun indexClosedFile(): AtomicFile {
        val file = tabDir().resolve("index_closed.json")
        return AtomicFile(file)
    }

    override suspend fun currentFile(): File {
        return tabDir().resolve("current.txt")
    }

    override suspend fun indexFile(): AtomicFile {
        val file = tabDir().resolve("index.json")
        return AtomicFile(file)
    }

    override suspend fun outdatedFile(): File {
        return tabDir().resolve("outdated")
    }

    override suspend fun getPageFile(id: Int): File {
        return tabDir().resolve("$id.dat")
    }

    override suspend fun listPageIds(): MutableIntList {
        // listFiles returns null when the directory is missing or unreadable, and this is treated
        // as no pages.
        val files = tabDir().listFiles() ?: emptyArray()
        val ids = MutableIntList()
        for (file in files) {
            try {
                // "12.dat" gives 12. Non-numeric names such as index.json, current.txt or outdated
                // throw and are skipped.
                ids.add(file.name.removeSuffix(".dat").toInt())
            } catch (_: NumberFormatException) {
            }
        }
        return ids
    }

    override suspend fun savePageIds(ids: MutableIntList): Sequence<File> {
        val store = tabDir()
        // tabDir() is resolved now, but FileChunkLoader runs only when the returned sequence is
        // iterated, and again on each iteration.
        return sequence { with(FileChunkLoader(ids, store)) { invoke() } }
    }

    /**
     * Resolves the "tab" directory once and caches it in tabDir. Later calls reuse it. Storage
     * must be a FileCache, or the cast throws.
     */
    override suspend fun tabDir(): File {
        val existing = tabDir
        if (existing != null) return existing
        return (storage as FileCache).getDirectory("tab").also { tabDir = it }
    }
}
