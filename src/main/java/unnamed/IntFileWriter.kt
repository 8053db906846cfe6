/*
 * Writes an integer's decimal text into the file the source's manager reports as current,
 * replacing any earlier content, all while holding the source's lock. A missing file is ignored,
 * and any other I/O failure is logged unless it is a full disk.
 */
package unnamed

import android.system.ErrnoException
import android.system.OsConstants
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

class IntFileWriter internal constructor(
    private val source: MutableState,
    private val value: Int,
) {
    internal suspend fun run() {
        val currentFile = source.manager.currentFile()
        val tabOpsLock = source.lock
        // The lock is taken before the try, so the finally only ever unlocks a lock this call
        // actually holds.
        tabOpsLock.lock()
        try {
            val content = value.toString()
            val charset = Charsets.UTF_8
            val out = FileOutputStream(currentFile)
            out.use {
                it.write(content.toByteArray(charset))
            }
        } catch (e: FileNotFoundException) {
            // nothing to write to
        } catch (e: IOException) {
            // running out of space is expected and not logged
            if (e.cause !is ErrnoException || (e.cause as ErrnoException).errno != OsConstants.ENOSPC) {
                Timber.w(e)
            }
        } finally {
            tabOpsLock.unlock(null)
        }
    }
}
