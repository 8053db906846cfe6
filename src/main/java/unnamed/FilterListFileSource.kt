package unnamed

import java.io.File

/** Where the downloaded filter lists are kept: one file per list, found by the list's index. */
interface FilterListFileSource {
    suspend fun loadFilterFile(index: Int): File
}
