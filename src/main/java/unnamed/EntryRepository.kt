package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import timber.log.Timber

/** The open tabs' list store that WriteCacheFileCoroutine writes through: storage holds index.json. */
class EntryRepository internal constructor(internal val storage: TabFileStore) {
    /** The saved list of open tabs, in order; empty when none was saved or it can't be read. */
    @OptIn(ExperimentalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<EntryPayload> {
        val file = storage.indexFile()
        return try {
            file.openRead().use {
                JsonProvider.getJson().decodeFromStream(ListSerializer(EntryPayload.Companion.serializer()), it) as List<EntryPayload>
            }
        } catch (e: FileNotFoundException) {
            emptyList()
        } catch (e: IOException) {
            Timber.w(e)
            emptyList()
        } catch (e: SerializationException) {
            Timber.w(e)
            emptyList()
        }
    }

    /** The recently closed tabs written to index_closed.json as the open tabs' list is (ReadCacheFileCoroutine reads it). */
    @OptIn(ExperimentalSerializationApi::class)
    suspend fun saveClosed(items: List<ClosedTabEntry>) {
        val file = storage.indexClosedFile()
        var stream: FileOutputStream? = null
        try {
            stream = file.startWrite()
            JsonProvider.getJson().encodeToStream(ListSerializer(ClosedTabEntry.serializer()), items, stream)
            file.finishWrite(stream)
        } catch (e: IOException) {
            Timber.w(e)
            file.failWrite(stream)
        } catch (e: SerializationException) {
            Timber.w(e)
            file.failWrite(stream)
        }
    }
}
