package unnamed

import java.io.File

/** Where the downloaded filter lists are kept: one file per list, found by the list's index. */
interface FilterListFileSource : FileSaver {
    suspend fun loadFilterFile(index: Int): File
}
