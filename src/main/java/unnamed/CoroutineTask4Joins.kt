// Stands for a library name used under a made-up name: gp4.v = kotlinx.serialization.json's encodeToStream
// on the xa3 join's format. Below it, the hubs' names for project classes (joins).
package unnamed

import kotlinx.serialization.json.encodeToStream

object gp4 {
    /** R8 merged kotlinx.serialization.json.JvmStreamsKt.encodeToStream here too (AutocompleteCacheWriter), as sy0.u. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    fun v(json: xa3, serializer: kotlinx.serialization.SerializationStrategy<*>, value: Any?, stream: java.io.OutputStream) =
        (json.format as kotlinx.serialization.json.Json).encodeToStream(serializer as kotlinx.serialization.SerializationStrategy<Any?>, value, stream)
}

/** The query log that CoroutineTask4 kind 26 reports its flow query to; track = CacheLogger.log. */
typealias QueryTrackerImpl = CacheLogger

fun QueryTrackerImpl.track(table: String, method: String, args: Array<out Any?>, elapsedMillis: Long) = log(table, method, args, elapsedMillis)

/** The read-it-later view model as ReadingListFragment creates it for CoroutineTask4 kind 26. */
typealias ReadItLaterViewModel = StateViewModel

/** CoroutineTask4 kind 16's refresh request type; RequestType is the request log's own enum. */
enum class RequestType2 {
    DEFAULT
}

