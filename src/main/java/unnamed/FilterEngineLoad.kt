// The load and compile steps of the filter-list reload (FilterListLoader2 and the ItemLoader it runs) that no file
// declares; members from those calls. Each list is parsed as the built engine parses it
// (FilterEngineState.parse, LoadFilterListsBlock's files filter_list/<id>.txt through the filter-list file store), and
// the whole set is indexed by FilterEngineState.compile.
package unnamed

import androidx.collection.MutableIntSet
import androidx.collection.MutableObjectList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The list id the user's block patterns are filed under (getRuleDescription names it apart). */
private const val BLOCK_PATTERNS_ID = -1

/**
 * The user's block patterns as one more list: the previous engine's entry is reused while the patterns' collection time
 * (the host's timestamp) is unchanged, else they are parsed anew.
 */
suspend fun prefetch(
    store: Store2,
    timestamp: Long,
    lock: Mutex,
    loader: DependencyHolder,
    patterns: List<String>,
    entries: MutableObjectList<Any?>,
    loaded: MutableObjectList<Any?>,
    cachedCount: Counter,
    loadedCount: Counter,
) {
    var cached: BufferEntry? = null
    store.entries.forEach {
        val entry = it as BufferEntry
        if (cached == null && entry.key.id == BLOCK_PATTERNS_ID && entry.timestamp == timestamp) cached = entry
    }
    val entry = cached?.key ?: FilterEngineState.parse(BLOCK_PATTERNS_ID, patterns.joinToString("\n"), null)
    lock.withLock {
        entries.add(entry)
        loaded.add(BufferEntry(entry, timestamp))
        if (cached != null) ++cachedCount.count else ++loadedCount.count
    }
}

/**
 * Loads one filter list anew from its file (a list not downloaded yet has none and adds nothing); the capacity hint's
 * sizes for the list, when it has them, presize the parser.
 */
suspend fun refreshAll(
    loader: DependencyHolder,
    list: FilterListEntity,
    hint: CapacityHint?,
    lock: Mutex,
    entries: MutableObjectList<Any?>,
    loaded: MutableObjectList<Any?>,
    loadedCount: Counter,
) {
    val file = (loader.navigator as FilterListFileSource).loadFilterFile(list.id)
    if (!file.isFile) return
    val entry = FilterEngineState.parse(list.id, file.readText(), seedFor(hint, list.id))
    lock.withLock {
        entries.add(entry)
        loaded.add(BufferEntry(entry, list.lastUpdate))
        ++loadedCount.count
    }
}

/** The sizes the list had at the last load: the hint's size pair at the list id's position, while the two line up. */
private fun seedFor(hint: CapacityHint?, id: Int): RuleSeed? {
    if (hint == null || hint.ids.size != hint.parsingEntries.size) return null
    val sizes = hint.parsingEntries[hint.ids.indexOf(id).takeIf { it >= 0 } ?: return null] as? Pair<*, *> ?: return null
    return RuleSeed(sizes.first as? Int ?: return null, sizes.second as? Int ?: return null)
}

/**
 * FilterListLoader2's compile step (run on the IO dispatcher): indexes the loaded entries, skipping the bad token hashes;
 * the last load's rule count (the hint's first indexing size) presizes the rule list. Its value is the CompiledFilters.
 */
class FilterCompileTask(
    private val entries: MutableObjectList<Any?>,
    private val hint: CapacityHint?,
    private val badTokenHashes: MutableIntSet,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<*>?, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>?): Any? {
        val lists = ArrayList<FilterListEntry2>(entries.size)
        entries.forEach { lists.add(it as FilterListEntry2) }
        return FilterEngineState.compile(lists, badTokenHashes, hint?.indexingEntries?.firstOrNull() as? Int ?: 0)
    }
}
