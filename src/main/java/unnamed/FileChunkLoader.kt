package unnamed

import androidx.collection.MutableIntList
import java.io.File

class FileChunkLoader(
    val ids: MutableIntList,
    val directory: File
) {
    // Yields "<id>.dat" inside the directory for every id held.
    suspend operator fun SequenceScope<File>.invoke() {
        val values = ids
        val size = ids.size
        for (i in 0 until size) {
            // Ids 3 and 7 yield "3.dat" then "7.dat". Only the first size entries of values are
            // used, and a size of 0 yields nothing.
            val file = directory.resolve("${values[i]}.dat")
            yield(file)
        }
    }
}
