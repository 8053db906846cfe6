/*
 * A coroutine body that finds the settings directory and decodes the saved pattern matches from
 * it. h binds a fresh loader to the given completion through n and runs q. The first call to q
 * sets started and asks the store's FileCache for the directory. If that suspends, the resume
 * comes back into q with the directory as its argument.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.serialization.SerializationException
import timber.log.Timber
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Reads the saved pattern matches, falling back to an empty list when the file is missing or unreadable.
class PatternMatchLoader(val store: PatternMatchStore, completion: Continuation<Any?>?) : ix5(2, completion), fl2<Any?, Any?, Any?> {
    var started = false

    override fun h(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        return (n(o1 as Continuation<Any?>, scope) as PatternMatchLoader).q(Unit)
    }

    override fun n(p: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        return PatternMatchLoader(store, p)
    }

    override fun q(o: Any?): Any? {
        var result = o
        if (started) {
            g87.M(result)
        } else {
            g87.M(result)
            val directories = store.directories
            started = true
            // The cast sits outside the try. A directories object that is not a FileCache fails
            // here instead of giving an empty list.
            result = (directories as FileCache).getDirectory("settings", this)
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val file = e62.j0(result as File, "pattern_match.json")
        val newFile = File(FileNames.appendSuffix(file, StringBuilder(), ".new"))
        val backupFile = File(FileNames.appendSuffix(file, StringBuilder(), ".bak"))
        return try {
            // Same recovery as AtomicFile: a leftover backup replaces the base file.
            if (backupFile.exists()) {
                sn.d(backupFile, file)
            }
            // A .new file is deleted only when the base file also exists. A failed delete is only
            // logged, and reading continues.
            if (newFile.exists() && file.exists() && !newFile.delete()) {
                Log.e("AtomicFile", "Failed to delete outdated new file $newFile")
            }
            FileInputStream(file).use { stream ->
                val json: xa3 = store.json.value
                val module = json.b
                val kClass = PatternMatch::class
                val serializer = na5.i(module, kClass) ?: ag4(kClass)
                gp4.u(json, zl(serializer, 0), stream)
            }
        } catch (e: FileNotFoundException) {
            emptyList()
        } catch (e: IOException) {
            Timber.w(e)
            emptyList()
        } catch (e: SerializationException) {
            emptyList()
        }
    }
}
