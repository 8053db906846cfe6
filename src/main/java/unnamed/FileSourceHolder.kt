package unnamed

import androidx.collection.MutableIntList
import androidx.core.util.AtomicFile
import java.io.File

/** The tab files' locations (TabFileStore, bound to this type in Koin): index lists, pages and the "tab" folder. */
interface FileSourceHolder {
    suspend fun indexClosedFile(): AtomicFile

    suspend fun currentFile(): File

    suspend fun indexFile(): AtomicFile

    suspend fun outdatedFile(): File

    suspend fun getPageFile(id: Int): File

    suspend fun listPageIds(): MutableIntList

    suspend fun savePageIds(ids: MutableIntList): Sequence<File>

    suspend fun tabDir(): File
}
