// Stands for library names that CoroutineTask4 uses under made-up names: kx3 = androidx.datastore
// Preferences (its a() is asMap(), pointed in kind 22), dw1 = kotlin.collections.EmptyMap, gp4 = androidx.room.coroutines.FlowUtil (through QueryFlows);
// each member only forwards to the library. Below them, the hubs' names for project classes (joins).
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.encodeToStream

/** androidx.room.coroutines.FlowUtil.createFlow outside a transaction (p), as QueryFlows.create. */
object gp4 {
    @JvmStatic
    fun <R> p(db: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> = QueryFlows.create(db, tables, block)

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

