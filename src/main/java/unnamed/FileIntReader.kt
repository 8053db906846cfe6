package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

internal class FileIntReader(private val state: IntFileStore) {

    // Reads the number stored in the file under the store's lock; -1 when it is missing or not a number.
    suspend fun read(): Int {
        // The file is resolved before the lock is taken; only the read itself is guarded.
        val file = state.holder.getCurrentFile()
        return state.lock.withLock {
            try {
                file.readText().toInt()
            } catch (e: NumberFormatException) {
                -1
            } catch (e: FileNotFoundException) {
                -1
            } catch (e: IOException) {
                Timber.w(e)
                -1
            }
        }
    }

}
