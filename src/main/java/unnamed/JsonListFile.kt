// The project's JSON list file under the name MeasurementHolder (the library copy MeasurementHolder.java, Firebase
// measurement, is another thing and is not built): SwipeGestureList creates it with the app's directory store and
// a file name; readSettings (SettingsReader.kt) and write (SettingsWriter.kt) read and write the list through it.
package unnamed

import java.io.File
import kotlinx.serialization.json.Json

class MeasurementHolder(private val store: Any?, @JvmField val tertiary: String) {
    /** The store's named directories (the "settings" directory holds the file). */
    val primary: FileDirectoryProvider get() = store as FileDirectoryProvider

    /** The same store under the name the writer reads. */
    val dataDir: FileDirectoryProvider get() = primary

    /** The app's Json that encodes and decodes the list. */
    @JvmField val secondary: Lazy<Json> = lazy { JsonProvider.getJson() }

    /** The stored list; empty when nothing is stored yet or it can't be read. */
    suspend fun fetch(): List<SwipeArgs> = readSettings(this)

    /** Replaces the stored list with [list]. */
    suspend fun processList(list: List<SwipeArgs>) = write(list)
}

/** The list item SettingsWriter writes: the swipe gestures SwipeGestureList saves and readSettings reads back. */
typealias AppSetting = SwipeArgs

/** The named app directory (getDirectory) under the name the list writers use. */
fun FileDirectoryProvider.getDir(name: String): File = getDirectory(name)

/** The named app directory under the name the list reader uses. */
fun FileDirectoryProvider.read(name: String): File = getDirectory(name)

/** The file at [path] below this directory (resolveFile(baseDir, path)). */
fun File.resolveFile(path: String): File = resolveFile(this, path)

/** Renames this file onto [target], as AtomicFile restores its backup (JsonFileStore.moveFile). */
fun File.moveTo(target: File) = JsonFileStore.moveFile(this, target)
