/*
 * A coroutine body that reads one page of strokes from the settings directory. h binds a fresh
 * loader to the completion through n and runs q. The first call to q sets started and fetches the
 * directory from the store's FileCache. A resume brings the directory back as q's argument.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import timber.log.Timber
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Reads the strokes of one page, or null when the file is missing or unreadable.
class StrokeLoader(
    val store: StrokeStore,
    val boardId: Int,
    val pageIndex: Int,
    completion: Continuation<Any?>?,
) : ix5(2, completion), fl2<Any?, Any?, Any?> {
    var started = false

    override fun h(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        return (n(o1 as Continuation<Any?>, scope) as StrokeLoader).q(Unit)
    }

    override fun n(p: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        return StrokeLoader(store, boardId, pageIndex, p)
    }

    override fun q(o: Any?): Any? {
        var result = o
        if (started) {
            g87.M(result)
        } else {
            g87.M(result)
            val directories = store.directories
            started = true
            result = (directories as FileCache).getDirectory("settings", this)
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // For example, board 3, page 0 resolves to strokes/3_0.pts under the settings directory.
        val file = (result as File).resolve("strokes").resolve("${boardId}_$pageIndex.pts")
        val newFile = File(FileNames.appendSuffix(file, StringBuilder(), ".new"))
        val backupFile = File(FileNames.appendSuffix(file, StringBuilder(), ".bak"))
        return try {
            // Same recovery as AtomicFile: a leftover backup replaces the base file.
            if (backupFile.exists()) {
                sn.d(backupFile, file)
            }
            // A .new file is deleted only when the base file exists. A failed delete is only
            // logged.
            if (newFile.exists() && file.exists() && !newFile.delete()) {
                Log.e("AtomicFile", "Failed to delete outdated new file $newFile")
            }
            // 8192 is the buffer size in bytes. use closes the whole stream chain after reading.
            DataInputStream(BufferedInputStream(FileInputStream(file), 8192)).use { stream ->
                StrokeReader.read(stream)
            }
        } catch (e: FileNotFoundException) {
            // Only IO errors are caught, with the missing-file case first since it is a subclass
            // of IOException. Other exceptions from StrokeReader.read propagate.
            null
        } catch (e: IOException) {
            Timber.w(e)
            null
        }
    }
}
