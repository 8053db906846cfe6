// The app's named directories ("settings", "bookmarks", "temp", "tab", ...): each a folder under the files dir, created on demand by DirectoryCreator (kind 0: under the cache dir).
package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileCache(context: Context) : FileDirectoryProvider, DataStore, j63, DirectorySource, StorageDirectoriesImpl {
    @JvmField val baseDir: Lazy<File> = lazy { context.filesDir }
    @JvmField val primaryRoot: Lazy<File> = baseDir
    @JvmField val secondaryRoot: Lazy<File> = lazy { context.cacheDir }

    override fun getDirectory(name: String): File = DirectoryCreator(this, name, null, 1).q(Unit) as File

    fun get(name: String): File = getDirectory(name)

    override fun getFile(name: String): File = getDirectory(name)

    fun getTempFile(name: String): File = getDirectory(name)

    /** getDirectory under the name SyncedEntitiesWriter asks for its "settings" folder by. */
    fun getSettingsDirectory(name: String): File = getDirectory(name)

    /** getDirectory under the name SearchEnginesSaver asks for its "settings" folder by. */
    fun getPersistentDirectory(name: String): File = getDirectory(name)

    override fun directory(name: String): File = getDirectory(name)

    fun resolveDirectory(name: String): File = getDirectory(name)

    /** getDirectory under the name LoadSearchEngines asks for its "settings" folder by. */
    fun getFilesDirectory(name: String): File = getDirectory(name)

    /** getDirectory under the name UriImportCoroutine asks for its "temp" folder by. */
    fun getTempDir(name: String): File = getDirectory(name)

    /** Empties the "temp" directory (TempFilesCleaner.kt's cleanTempFiles); the directory itself stays. */
    fun deleteTempFiles() {
        getDirectory("temp").listFiles()?.forEach { it.deleteRecursively() }
    }

    // The callers' state machines pass their continuation themselves.
    fun getDirectory(name: String, continuation: Continuation<File>): Any? =
        suspend { withContext(Dispatchers.IO) { getDirectory(name) } }.startCoroutineUninterceptedOrReturn(continuation)

    fun directory(name: String, continuation: Continuation<File>): Any? = getDirectory(name, continuation)

    fun resolveDirectory(name: String, continuation: Continuation<File>): Any? = getDirectory(name, continuation)

    /** getDirectory under the name UriExporter's state machine asks for its "temp" folder by. */
    fun create(name: String, continuation: Continuation<File>): Any? = getDirectory(name, continuation)
}

/** The named-directory provider under the name LoadSearchEngines casts its holder's storage to. */
typealias AppStorage = FileCache
