/*
 * Reloads a TabFileStore's cache from the text_processor.txt file in the settings directory. load
 * first awaits FileCache.getDirectory, then calls mutex.a on the store's mutex. readAll then reads
 * the lines, passes them through LineMapper, LineCheck and LineConverter, sorts them, clears the
 * store and adds them to its cache, unlocking the mutex on both success and failure. label tracks
 * three passes: 0 at the start, 1 after the directory, and 2 after mutex.a. file, mutex and
 * storage keep their values across the second suspension.
 */
package unnamed

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections

import timber.log.Timber
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation

class TextProcessorLoader(val store: TabFileStore, completion: Continuation?) : SuspendLambda(2, completion),
    Function2 {
    /**
     * Saved before mutex.a can suspend, and read back on the state-2 pass instead of being
     * recomputed.
     */
    lateinit var file: File
    lateinit var mutex: Mutex
    lateinit var storage: TabFileStore
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (n(p2 as Continuation?, p1) as TextProcessorLoader).invokeSuspend(Unit.INSTANCE)
    }

    override fun n(completion: Continuation?, value: Any?): Continuation =
        TextProcessorLoader(store, completion)

    override fun invokeSuspend(result: Any?): Any? {
        return this.load(result)
    }

    private fun load(result: Any?): Any? {
        var outcome = result
        // 0 is the first pass, 1 the resume after getDirectory, and 2 the resume after mutex.a;
        // any other value throws IllegalStateException.
        val state = label.toInt()
        var tabFileStore = this.store
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        lateinit var file: File
        // States 0 and 1 both end by resolving the file; state 2 skips this and restores the file
        // from the fields instead.
        if (state != 2) {
            if (state == 0) {
                AppUtils.throwOnFailure(outcome)
                val directories = tabFileStore.storage
                label = 1.toByte()
                outcome = (directories as FileCache).getDirectory("settings", this)
                if (outcome === suspended) {
                    return suspended
                }
            } else if (state == 1) {
                AppUtils.throwOnFailure(outcome)
            } else {
                ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            file = (outcome as File).resolve("text_processor.txt")
        }
        try {
            val mutex: Mutex
            if (state == 2) {
                tabFileStore = this.storage
                mutex = this.mutex
                file = this.file
                AppUtils.throwOnFailure(outcome)
            } else {
                mutex = tabFileStore.mutex
                this.file = file
                this.mutex = mutex
                this.storage = tabFileStore
                // label becomes 2 before mutex.a, so a resume lands in the state-2 branch above.
                this.label = 2.toByte()
                if (mutex.a(this) === suspended) {
                    return suspended
                }
            }
            // readAll unlocks the mutex itself, on success and on failure alike.
            return readAll(file, mutex, tabFileStore)
        } catch (e: FileNotFoundException) {
            // A missing file leaves the list unchanged.
        } catch (e2: IOException) {
            // An IOException from readAll arrives after readAll has unlocked the mutex; it is
            // logged and the load ends with Unit.
            Timber.Forest.w(e2)
        }
        return Unit.INSTANCE
    }

    private fun readAll(file: File, mutex: Mutex, tabFileStore: TabFileStore): Any? {
        val added = try {
            val charset: Charset = Charsets.UTF_8
            // The use block closes the reader even if reading fails; a missing file throws
            // FileNotFoundException here, which load catches.
            val bufferedReader = BufferedReader(InputStreamReader(FileInputStream(file), charset), 8192)
            val list: List<Any?> = bufferedReader.use { reader ->
                val lines = SequencesKt.toMutableList(
                    SequencesKt.K(
                        SequencesKt.O(
                            SequencesKt.L(
                                TransformingSequence(TextStreamsKt.lineSequence(reader), LineMapper.INSTANCE),
                                LineCheck.INSTANCE
                            ),
                            LineConverter.INSTANCE
                        )
                    )
                )
                // Sorts in natural order, so every converted line value must be Comparable with
                // the others.
                CollectionsKt.sort(lines)
                // Copies the sorted lines, sharing the empty and single-element lists.
                val iterator = lines.iterator()
                if (!iterator.hasNext()) {
                    EmptyList.INSTANCE
                } else {
                    val first = iterator.next()
                    if (!iterator.hasNext()) {
                        Collections.singletonList(first)
                    } else {
                        val copy = ArrayList<Any?>()
                        copy.add(first)
                        while (iterator.hasNext()) {
                            copy.add(iterator.next())
                        }
                        copy
                    }
                }
            }
            // clear and addAll run only after the whole file has been read, so a read failure
            // leaves the store untouched.
            tabFileStore.clear()
            tabFileStore.cache.addAll(list)
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
        mutex.unlock(null)
        // added is the value of the try expression, the result of cache.addAll, and load returns
        // it as the block's result.
        return added
    }
}
