/*
 * Loads the filter lists, compiles them and builds a new filter index with its matchers, returning
 * that index together with a capacity hint. Loading runs an ItemLoader inside coroutineScope, and
 * the ItemLoader fills the shared entries and ruleEntries lists and the loaded and cached
 * counters. Compiling then runs on the IO dispatcher, after which the entries and the compiled
 * rule set become a new Store2. The label field records where execution resumes: 0 at the start, 1
 * after loading, 2 after compiling. Before each suspension the working locals are copied into
 * fields, and they are read back on resume.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.collection.MutableIntList
import androidx.collection.MutableObjectList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FilterListLoader2(
    val lists: List<*>,
    val index: Store2,
    val env: DependencyHolder,
    val client: IntList2,
    val cache: CapacityHint?,
    val maxAge: Long,
    val filters: List<*>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>?, Any?> {

    /**
     * Makes a fresh copy bound to completion and runs it from label 0; the scope is passed as
     * value, which create ignores.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>?): Any? =
        (create(completion, scope) as FilterListLoader2).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        FilterListLoader2(lists, index, env, client, cache, maxAge, filters, completion)

    /**
     * Fields from here down hold the locals across suspension; only labels 0, 1 and 2 are valid.
     */
    var startTime = 0L
    lateinit var entries: MutableObjectList<Any?>
    var indexStartTime = 0L
    lateinit var ruleEntries: MutableObjectList<Any?>
    lateinit var loadedCount: Counter
    lateinit var cachedCount: Counter
    var label: Byte = 0

    override fun invokeSuspend(result: Any?): Any? {
        val env = this.env
        val settings = env.settings
        val label = this.label.toInt()
        val lists = this.lists
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val startTime: Long
        val entries: MutableObjectList<Any?>
        val ruleEntries: MutableObjectList<Any?>
        val loadedCount: Counter
        val cachedCount: Counter
        val indexStartTime: Long
        val compiled: Any?
        if (label == 2) {
            // Resumed after the filter lists were compiled
            indexStartTime = this.indexStartTime
            startTime = this.startTime
            cachedCount = this.cachedCount
            loadedCount = this.loadedCount
            ruleEntries = this.ruleEntries
            entries = this.entries
            Results.throwOnFailure(result)
            compiled = result
        } else {
            if (label == 1) {
                // Resumed after all filter lists were loaded
                startTime = this.startTime
                cachedCount = this.cachedCount
                loadedCount = this.loadedCount
                ruleEntries = this.ruleEntries
                entries = this.entries
                Results.throwOnFailure(result)
            } else if (label == 0) {
                Results.throwOnFailure(result)
                startTime = ElapsedTimer.elapsedNanos()
                entries = MutableObjectList<Any?>()
                ruleEntries = MutableObjectList<Any?>()
                // Created fresh for each run and handed only to the ItemLoader.
                val loadState = SharedLoadState()
                loadedCount = Counter2()
                cachedCount = Counter2()
                val itemLoader = ItemLoader(
                    lists,
                    index,
                    maxAge,
                    loadState,
                    env,
                    filters,
                    entries,
                    ruleEntries,
                    cachedCount,
                    loadedCount,
                    cache,
                    null,
                )
                // Saved before coroutineScope because it may suspend; the label 1 branch reads
                // these back.
                this.entries = entries
                this.ruleEntries = ruleEntries
                this.loadedCount = loadedCount
                this.cachedCount = cachedCount
                this.startTime = startTime
                this.label = 1
                // If it completes without suspending, execution falls straight through to the
                // check below with the same locals.
                if (Scopes.coroutineScope(this, itemLoader) === suspended) {
                    return suspended
                }
            } else {
                // Any label other than 0, 1 or 2 means resume was called before invoke.
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Nothing was freshly loaded and the index holds exactly one id more than there are
            // lists, so the method returns null without compiling or indexing. Example: 3 lists, 4
            // index ids, 0 loaded gives null.
            if (loadedCount.value == 0 && lists.size + 1 == index.ids.size) {
                if (AppContainer.INSTANCE.debugSettings.isAdBlockingLog) {
                    FileUtils2.logJoined(
                        "[ad] Filter lists loaded but all cached (",
                        DurationUtils.inWholeMilliseconds(TimeMarks.elapsedNow(startTime)),
                        "ms)",
                        settings,
                    )
                }
                return null
            }
            if (AppContainer.INSTANCE.debugSettings.isAdBlockingLog) {
                val stringBuilder = StringBuilder().also { it.append("[ad] Filter lists loaded") }
                val cached = cachedCount.value
                // The loaded and cached breakdown is appended only when the cache was used;
                // otherwise the log reads just "[ad] Filter lists loaded (Nms)".
                if (cached > 0) {
                    stringBuilder.append(
                        MessageFormatter.formatCounts(
                            loadedCount.value,
                            cached,
                            ": ",
                            " loaded, ",
                            " cache used",
                        ),
                    )
                }
                FileLogger.log(
                    settings,
                    stringBuilder.append(" (" + DurationUtils.inWholeMilliseconds(TimeMarks.elapsedNow(startTime)) + "ms)").toString(),
                )
            }
            // Marks the start of the compile and index phase, which the stats and the indexed log
            // measure from.
            indexStartTime = ElapsedTimer.elapsedNanos()
            this.entries = entries
            this.ruleEntries = ruleEntries
            this.loadedCount = loadedCount
            this.cachedCount = cachedCount
            this.startTime = startTime
            this.indexStartTime = indexStartTime
            // Set before withContext so that a suspended compile resumes into the label 2 branch.
            this.label = 2
            val compileResult = Utils2.withContext(
                IoDispatcher.instance,
                FilterCompileTask(entries, cache, client, null),
                this,
            )
            if (compileResult === suspended) {
                return suspended
            }
            compiled = compileResult
        }
        // Both the direct return and the label 2 resume reach here with compiled set; anything
        // other than CompiledFilters throws ClassCastException.
        val compiledFilters = compiled as CompiledFilters
        val endTime = ElapsedTimer.elapsedNanos()
        val lookup = EntryLookup(entries)
        val ruleSet = compiledFilters.ruleSet
        // Three matchers share the same rule set and lookup; the first two are wrapped in
        // CachedMatcher and the third in ScopedMatcher.
        val firstMatcher = RuleMatcher(ruleSet, lookup)
        val secondMatcher = RuleMatcher(ruleSet, lookup)
        val thirdMatcher = RuleMatcher(ruleSet, lookup)
        // Ids are collected in entry order, and every entry must be a FilterListEntry2 or the cast
        // throws.
        val ids = MutableIntList()
        val entryItems = entries
        val entryCount = entries.size
        for (i in 0 until entryCount) {
            ids.add((entryItems[i] as FilterListEntry2).id)
        }
        val newIndex = Store2(
            ids,
            ruleEntries,
            client,
            CachedMatcher(firstMatcher),
            CachedMatcher(secondMatcher),
            ScopedMatcher(thirdMatcher),
        )
        if (AppContainer.INSTANCE.debugSettings.isAdBlockingLog) {
            FileUtils2.logJoined(
                "[ad] Filter lists indexed (",
                DurationUtils.inWholeMilliseconds(TimeMarks.elapsedNow(indexStartTime)),
                "ms)",
                settings,
            )
        }
        // Splits the run at its phase boundaries: loading runs from startTime to indexStartTime,
        // compile and index from indexStartTime to endTime, plus the whole span. Example: index
        // phase starting at 40 ms and ending at 100 ms gives 40, 60 and 100 ms.
        val stats = FilterLoadStats(
            TimeMarks.difference(indexStartTime, startTime),
            TimeMarks.difference(endTime, indexStartTime),
            TimeMarks.difference(endTime, startTime),
            loadedCount.value,
            cachedCount.value,
        )
        (env.statsCollector as StatsCollector).record(stats)
        val idSet = SetBuilders.create()
        val idItems = entries
        val idCount = entries.size
        for (i in 0 until idCount) {
            val id = (idItems[i] as FilterListEntry2).id
            idSet.add(id)
        }
        val builtIds = SetBuilders.build(idSet)
        // Each entry contributes a pair of its primary and secondary sizes; an entry with 120
        // primary and 8 secondary items adds CountPair(120, 8).
        val sizeSet = SetBuilders.create()
        val sizeItems = entries
        val sizeCount = entries.size
        for (i in 0 until sizeCount) {
            val entry = sizeItems[i] as FilterListEntry2
            sizeSet.add(CountPair(entry.primary.size, entry.secondary.size))
        }
        val builtSizes = SetBuilders.build(sizeSet)
        // Has the same type as the cache constructor parameter, so it can be given to a later
        // loader run.
        val hint = CapacityHint(builtIds, builtSizes, compiledFilters.extraEntries, compiledFilters.metadata)
        return FilterLoadResult(newIndex, hint)
    }

    // Named only by restoreTabs, which runs this loader and waits for its value; from that call.
    suspend fun execute(): FilterLoadResult? = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        (create(continuation, null) as FilterListLoader2).invokeSuspend(Unit)
    } as FilterLoadResult?
}
