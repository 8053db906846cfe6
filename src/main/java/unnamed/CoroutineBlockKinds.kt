// Named only by CoroutineBlock kinds 2, 7, 9 and 10 that no file creates; members from those calls.
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

/** Kind 2: the bundled filter lists ("filter_list_entities" of [preferences]) as kind 2 syncs them into [dao]. */
abstract class FilterListManager {
    abstract val dao: Dao
    abstract val preferences: PreferenceStore
    abstract val settings: Settings

    /** The bundled lists as last saved by a sync; kind 2 compares them with the current ones. */
    abstract var savedDefaults: List<DefaultFilterList>

    interface Dao {
        /** The stored filter lists as they change. */
        fun observeAll(): Flow<List<FilterList>>

        suspend fun upsertAll(lists: List<FilterList>)
    }

    interface Settings {
        /** Whether changed lists are updated at once. */
        val autoUpdate: StateFlow<Boolean>
    }
}

/** A bundled filter list as the preference stores it; kind 2 calls its key id. */
typealias DefaultFilterList = FilterListEntry

val FilterListEntry.id: String
    get() = key

/** Kind 2's IO read of the bundled lists saved by the last sync. */
class LoadSavedDefaultsBlock(private val manager: FilterListManager) : suspend (CoroutineScope) -> List<DefaultFilterList> {
    override suspend fun invoke(scope: CoroutineScope): List<DefaultFilterList> = manager.savedDefaults
}

/** Kind 2's IO write of the bundled lists it synced. */
class SaveDefaultsBlock(
    private val manager: FilterListManager,
    private val defaults: List<DefaultFilterList>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.savedDefaults = defaults
    }
}

/** Kind 2's update launched after a change when auto update is on; its work (task kind 1) is in no file. */
class FilterListTaskBlock(private val manager: FilterListManager, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** Kinds 9/10: a store that saves records, one at a time, under its [mutex]. */
abstract class RecordStore {
    val mutex = Mutex()

    abstract suspend fun save(record: Any?)
}

/** Kind 10: a store whose replacement of all records is bracketed by [prepare] and [finish]. */
abstract class SyncedRecordStore : RecordStore() {
    abstract fun prepare()

    abstract fun finish()
}

/** Kind 9's IO write: each record saved in order. */
class WriteRecordsBlock(private val store: RecordStore, private val records: List<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (record in records) {
            store.save(record)
        }
    }
}

/** Kind 10's IO write between prepare and finish: each record saved in order. */
class ReplaceRecordsBlock(private val store: SyncedRecordStore, private val records: List<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (record in records) {
            store.save(record)
        }
    }
}

/** Kind 7's icon bytes: Conversions.compressBitmap (PNG off the main thread) as a suspend call. */
object BitmapUtils {
    /** A picked page's icon as the explorer's item host (WebViewCompatAdapter kind 0) hands it on: the bitmap as drawn
     *  (GUESS: no file shows any further step). */
    @JvmStatic
    fun prepare(bitmap: Bitmap): Bitmap = bitmap

    suspend fun compressToBytes(bitmap: Bitmap): ByteArray? =
        suspendCoroutineUninterceptedOrReturn<Any?> { Conversions.compressBitmap(bitmap, it) } as ByteArray?
}
