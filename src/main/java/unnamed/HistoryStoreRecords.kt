// HistoryStore3's record file (its store's readRecords/writeRecords): the filter lists' error records (ItemRef: time, id, count;
// CacheExpiryChecker asks isFrequent(list id) of the job controller's HistoryStore3), one "time id count" line each, in the
// filter_list directory beside states.json. GUESS: no file names the file; error_counts.txt.
package unnamed

import java.io.File
import org.koin.core.context.GlobalContext

/** The filter_list directory, from the FileDirectoryProvider that Koin binds (FileCache), as GestureStoreJoins' getSettingsDir does. */
fun FileStore.recordFile(): File =
    File(GlobalContext.get().get<FileDirectoryProvider>().getDirectory("filter_list"), "error_counts.txt")

fun FileStore.readRecords(): List<ItemRef> {
    val file = recordFile()
    if (!file.exists()) return emptyList()
    return file.readLines().mapNotNull { line ->
        val parts = line.split(' ')
        if (parts.size == 3) ItemRef(parts[0].toLong(), parts[1].toInt(), parts[2].toInt()) else null
    }
}

fun FileStore.writeRecords(items: List<ItemRef>) {
    recordFile().writeText(items.joinToString("") { "${it.time} ${it.id} ${it.count}\n" })
}
