/*
 * Loads the list stored for a type-2 key. It returns the coordinator's cached ActionListEntry when
 * one exists. Otherwise it reads the key's file: a leftover .bak file is first moved back over the
 * main file, and a stale .new file is deleted. The decoded actions are then mapped to entries and
 * cached. On any failure the empty list is cached and returned instead.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.decodeFromStream
import timber.log.Timber

class AtomicFileLoader(
    private val store: FileParams,
    private val coordinator: Coordinator
) : suspend (CoroutineScope) -> List<*> {

    override suspend fun invoke(scope: CoroutineScope): List<*> {
        val cache = coordinator.cache
        val key = store.key
        val empty = emptyList<Any?>()
        require(store.type() == 2)
        val cached = cache.get(key)
        if (cached is ActionListEntry) return cached.items
        val file = coordinator.fileFor(store)

        val newFile = File("$file.new")
        val backupFile = File("$file.bak")

        try {
            if (backupFile.exists()) FileMover.move(backupFile, file)

            if (newFile.exists() && file.exists() && !newFile.delete()) {
                Log.e("AtomicFile", "Failed to delete outdated new file $newFile")
            }

            val mapped = FileInputStream(file).use { stream ->
                val format = coordinator.format()
                val serializer = ServiceStartAction.serializer
                val iterable = format.decodeFromStream(ElementSerializer(serializer, 0), stream) as Iterable<Action>
                iterable.map { (coordinator.mapper as EntryMapperImpl).toEntry(it) }
            }
            cache.put(key, ActionListEntry(mapped))
            return mapped
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is a subclass of IOException, so it must be caught first; this
            // is what makes a missing file write an empty list back rather than only being logged.
            coordinator.writeEntries(store, empty)
        } catch (e: IOException) {
            Timber.Forest.w(e)
        } catch (e: SerializationException) {
            // unreadable content falls back to the empty list
        }

        cache.put(key, ActionListEntry(empty))
        return empty
    }
}
