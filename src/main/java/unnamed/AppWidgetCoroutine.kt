/*
 * Runs several unrelated background jobs of the app as resumable suspend bodies held in one class:
 * saving and reloading items, preference migrations, building a list adapter, download setup, a
 * locked counter update, icon cache saves and loading quick controls. invoke makes a fresh
 * instance through o, which copies the captured arguments and, for some kinds, the value passed to
 * invoke, then starts q with Unit. q branches on kind and then on label: before each suspending
 * call it stores the locals it still needs in the shared fields stash, holder, first, second and
 * fourth, sets label, and returns COROUTINE_SUSPENDED when the callee suspends. On resume it reads
 * those fields back and continues. Kinds 6 and 8 return Unit at once, and kind 5 uses label as
 * data rather than as a resume point.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as ScopeHandle
import androidx.glance.appwidget.AppWidgetId as WidgetId

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit

/**
 * Several suspend lambda bodies merged into one class; [kind] selects the body
 * and [label] holds the resume point of its state machine.
 */
class AppWidgetCoroutine private constructor(
    val kind: Int,
    val third: Any?,
    completion: Continuation<Any?>?
) : mz4(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Spill slot whose meaning depends on kind: the value passed to invoke for kinds 5 and 6, the
     * DisplayConfig for kind 0, the iterator for kind 1, the screen for kind 2, the chosen file
     * name for kind 3, the mutex for kind 4 and the left-2 list for kind 7.
     */
    var stash: Any? = null
    /**
     * Spill slot: the context for kind 6, the size ref for kind 5, the scope for kind 3, the
     * result ref for kind 0, the current migration for kind 1, the counter for kind 4 and the
     * left-3 list for kind 7.
     */
    var holder: Any? = null
    /**
     * Spill slot: the constructor's first value for kinds 3 to 6, the result ref for kind 0, the
     * data being migrated for kind 1, the primary map for kind 2 and the right-1 list for kind 7.
     */
    var first: Any? = null
    /**
     * Spill slot: the constructor's second value for kinds 3, 4, 5 and 6, the data passed to
     * invoke and later the cleanups list for kind 1, the formatter for kind 0, the detail map for
     * kind 2 and the right-2 list for kind 7.
     */
    var second: Any? = null
    /**
     * Usually the constructor's extra argument: items, migrations, binding, file name, counter,
     * bitmap or session block. Kind 7 reuses it for the left-1 list.
     */
    var fourth: Any? = null
    /**
     * Resume point read by q; it is 0 on a fresh instance and is set just before each suspending
     * call. Kind 5 instead stores the expected cache value here and never changes it.
     */
    var label = 0

    /**
     * Kind 6: the options bundle becomes third, and the other arguments go into the slots that o
     * reads back when it makes a fresh copy.
     */
    constructor(
        context: Context,
        widgetId: WidgetId,
        widget: GlanceWidget,
        options: Bundle?,
        block: SessionBlock,
        completion: Continuation<Any?>?
    ) : this(6, options, completion) {
        // The block is stored under its SuspendLambdaBase type; o casts it back to SessionBlock.
        holder = context
        first = widgetId
        second = widget
        fourth = block as SuspendLambdaBase
    }

    /**
     * Kind 7 keeps only the model; the five slots start empty and fill one by one as each slot
     * load finishes.
     */
    constructor(model: QuickControlsModel, completion: Continuation<Any?>?) : this(7, model, completion)

    // The kind-8 constructor (composition, session, context, recomposer, job) is in build-tools/library-kinds (only androidx.glance's dead kind 8 uses it).

    constructor(
        model: ItemListModel,
        items: List<*>,
        ref: Ref.ObjectRef<Any?>,
        completion: Continuation<Any?>?
    ) : this(0, model, completion) {
        // fourth holds the items to save and first the ref that receives the formatted list. q
        // later copies the same ref into holder before loadAll.
        fourth = items
        first = ref
    }

    /**
     * Used by o for kind 3 (request, downloader, path, name) and kind 4 (model, entry, mutex,
     * counter). The value3 argument becomes third.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        serializable: Serializable?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : this(kind, value3, completion) {
        first = value1
        second = value2
        fourth = serializable
    }

    constructor(
        path: String?,
        owner: String?,
        cache: IconCache,
        expected: Int,
        sizeRef: Ref.ObjectRef<Any?>,
        bitmap: Bitmap?,
        completion: Continuation<Any?>?
    ) : this(5, cache, completion) {
        // Either string may be null; q reads first as the folder path and second as the owner of
        // the cache key.
        first = path
        second = owner
        // For this kind label carries the expected value, not a resume point. The size is read
        // from sizeRef only when q runs, not at construction.
        label = expected
        holder = sizeRef
        fourth = bitmap
    }

    /**
     * Kind 1: the cleanups list is third and gets a MigrationCleanup for each migration that runs;
     * fourth holds the migrations to try, in order.
     */
    constructor(
        migrations: List<*>,
        cleanups: ArrayList<*>,
        completion: Continuation<Any?>?
    ) : this(1, cleanups, completion) {
        fourth = migrations
    }

    /**
     * Kind 2: the screen is third and the view binding whose list receives the adapter is fourth.
     */
    constructor(
        screen: EntryListScreen,
        binding: EntryListBinding,
        completion: Continuation<Any?>?
    ) : this(2, screen, completion) {
        fourth = binding
    }

    /**
     * Starts a body. o builds a fresh instance bound to completion and to the incoming value, then
     * q runs it from the start with Unit as the result. Kind 5 returns Unit itself instead of q's
     * result, which for that kind is also Unit.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        when (kind) {
            1 -> return (o(completion as Continuation<Any?>?, scope) as AppWidgetCoroutine).q(Unit)
            5 -> {
                val coroutine = o(completion as Continuation<Any?>?, scope as ScopeHandle) as AppWidgetCoroutine
                val unit = Unit
                coroutine.q(unit)
                return unit
            }
            6 -> return (o(completion as Continuation<Any?>?, scope as WidgetSessionScope) as AppWidgetCoroutine).q(Unit)
            else -> return (o(completion as Continuation<Any?>?, scope as ScopeHandle) as AppWidgetCoroutine).q(Unit)
        }
    }

    /**
     * Copies the captured values of this instance into a new one, so each invoke starts with empty
     * spill slots and, except for kind 5, which copies its expected value into label, at label 0.
     * Kinds 1, 3, 5 and 6 also keep value, the first argument of invoke.
     */
    override fun o(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (kind) {
            0 -> return AppWidgetCoroutine(third as ItemListModel, fourth as List<*>, first as Ref.ObjectRef<Any?>, completion)
            1 -> {
                val coroutine = AppWidgetCoroutine(fourth as List<*>, third as ArrayList<*>, completion)
                // The data to migrate; q starts the migration chain from this value.
                coroutine.second = value
                return coroutine
            }
            2 -> return AppWidgetCoroutine(third as EntryListScreen, fourth as EntryListBinding, completion)
            3 -> {
                val coroutine = AppWidgetCoroutine(
                    first as DownloadRequest, second as Downloader, third as String, fourth as String?, completion, 3
                )
                // Scope used in label 0 to launch the permission task on older SDK levels.
                coroutine.holder = value
                return coroutine
            }
            4 -> return AppWidgetCoroutine(
                first as DownloadsModel, second as DownloadEntry, third as MutexLock, fourth as IntCounter, completion, 4
            )
            5 -> {
                val coroutine = AppWidgetCoroutine(
                    first as String?, second as String?, third as IconCache, label, holder as Ref.ObjectRef<Any?>, fourth as Bitmap?, completion
                )
                // Scope into which each icon save is launched.
                coroutine.stash = value
                return coroutine
            }
            6 -> {
                val coroutine = AppWidgetCoroutine(
                    holder as Context,
                    first as WidgetId,
                    second as GlanceWidget,
                    third as Bundle?,
                    fourth as SuspendLambdaBase as SessionBlock,
                    completion
                )
                // Stored like the scopes of the other kinds; the kind-6 branch of q returns
                // without reading it.
                coroutine.stash = value
                return coroutine
            }
            7 -> return AppWidgetCoroutine(third as QuickControlsModel, completion)
            // kind 8 (androidx.glance recomposition): its constructor is in build-tools/library-kinds; a bare instance of the kind.
            else -> return AppWidgetCoroutine(kind, third, completion)
        }
    }

    /**
     * Runs or resumes the body chosen by kind. Each result is passed to
     * CoroutineUtils.throwOnFailure before use. When a callee returns COROUTINE_SUSPENDED, q
     * returns it as well, and it is called again later with that callee's result. An unexpected
     * label throws IllegalStateException.
     */
    override fun q(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = Unit
        if (kind == 0) {
            // Saves the items, then reloads them and stores the formatted list in the ref
            val repository = (third as ItemListModel).repository
            when (label) {
                0 -> {
                    CoroutineUtils.throwOnFailure(result)
                    val store = (repository as Lazy<*>).getValue() as BlockPatternRepository
                    val items = fourth as List<*>
                    // label is set before the save, so a suspended save resumes at case 1, which
                    // then continues to the reload below.
                    label = 1
                    if (StoreCalls.saveItems(store, items, this) === suspended) {
                        return suspended
                    }
                }
                1 -> CoroutineUtils.throwOnFailure(result)
                // Resume after loadAll suspended: the formatter, ref and config were spilled to
                // second, holder and stash before the call.
                2 -> {
                    val formatter = second as ItemFormatter
                    val ref = holder as Ref.ObjectRef<Any?>
                    val config = stash as DisplayConfig
                    CoroutineUtils.throwOnFailure(result)
                    ref.element = ItemFormatter.format(formatter, result as List<*>, config)
                    return unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The display configuration is read after the save, so the list is formatted with the
            // settings in force when it is reloaded.
            val configId = (AppSettings.INSTANCE.current() as SettingsSnapshot).configId()
            val config = DisplayConfigs.fromId(configId)
            val ref = first as Ref.ObjectRef<Any?>
            val formatter = ItemListModel.FORMATTER
            val store = (repository as Lazy<*>).getValue() as BlockPatternRepository
            // Spill the three values that are needed after loadAll; case 2 reads them back.
            stash = config
            holder = ref
            second = formatter
            label = 2
            val loaded = store.loadAll(this)
            if (loaded === suspended) {
                return suspended
            }
            // Path taken when loadAll returns its list without suspending.
            ref.element = ItemFormatter.format(formatter, loaded as List<*>, config)
            return unit
        } else if (kind == 1) {
            // Runs every preference migration that reports it should run
            var migrations: MutableList<Any?>
            var iterator: Iterator<*>
            var current: Any?
            lateinit var migration: PrefsMigration
            var decision: Any? = null
            // true when resuming with the answer of shouldRun already in hand
            var haveDecision = false
            // Label 0 starts from the data passed to invoke. Label 1 resumes with the Boolean from
            // shouldRun, and label 2 resumes with the new data from migrate, which becomes the
            // current value for the next migration.
            when (label) {
                0 -> {
                    CoroutineUtils.throwOnFailure(result)
                    current = second
                    migrations = third as ArrayList<Any?>
                    iterator = (fourth as List<*>).iterator()
                }
                1 -> {
                    current = first
                    migration = holder as PrefsMigration
                    iterator = stash as Iterator<*>
                    migrations = second as MutableList<Any?>
                    CoroutineUtils.throwOnFailure(result)
                    decision = result
                    haveDecision = true
                }
                2 -> {
                    iterator = stash as Iterator<*>
                    migrations = second as MutableList<Any?>
                    CoroutineUtils.throwOnFailure(result)
                    current = result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Each pass asks the next migration whether it should run on the current data. The
            // loop ends only when the iterator is exhausted and returns the data after every
            // applied migration. Example: with migrations A and B where only B says yes, the data
            // passes A unchanged and becomes B's result.
            while (true) {
                if (!haveDecision) {
                    if (!iterator.hasNext()) {
                        return current
                    }
                    migration = iterator.next() as PrefsMigration
                    // Every live local is spilled before shouldRun, so a suspended call can resume
                    // at label 1 with the same migration.
                    second = migrations
                    stash = iterator
                    holder = migration
                    first = current
                    label = 1
                    decision = migration.shouldRun(current, this)
                    if (decision === suspended) {
                        return suspended
                    }
                }
                // The flag is cleared so a resumed decision is used for one migration only.
                haveDecision = false
                if (decision as Boolean) {
                    // The cleanup is recorded before migrate runs, so it stays in the list even if
                    // migrate then throws.
                    migrations.add(MigrationCleanup(migration, null, 0))
                    second = migrations
                    stash = iterator
                    // holder and first are cleared because nothing after migrate needs the
                    // migration or the old data.
                    holder = null
                    first = null
                    label = 2
                    // DataStore (androidx.datastore.migrations): the prefs view over the migrated
                    // keys and the migrate action are the public SharedPreferencesMigration.migrate.
                    current = migration.migrate(current, this)
                    if (current === suspended) {
                        return suspended
                    }
                }
            }
        } else if (kind == 2) {
            // Builds the entry adapter and attaches it to the list
            val screen = third as EntryListScreen
            val detailMap: Map<*, *>
            val primaryMap: Map<*, *>
            val target: EntryListScreen
            val owner: EntryListScreen
            val found: Any?
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Resume after findRecord: both maps and the screen were spilled before the call.
                detailMap = second as Map<*, *>
                primaryMap = first as Map<*, *>
                owner = holder as EntryListScreen
                target = stash as EntryListScreen
                CoroutineUtils.throwOnFailure(result)
                found = result
            } else {
                CoroutineUtils.throwOnFailure(result)
                // Both maps are read before the lookup, so the adapter gets them as they were at
                // that point.
                primaryMap = screen.loadPrimaryMap()
                detailMap = screen.detailsDelegate.getValue(screen, EntryListScreen.delegatedProperties[2]) as Map<*, *>
                val store = (screen.storeLazy as Lazy<*>).getValue() as DomainRuleProvider
                val key = screen.entryKey()
                stash = screen
                holder = screen
                first = primaryMap
                second = detailMap
                label = 1
                found = store.findRecord(key, this)
                if (found === suspended) {
                    return suspended
                }
                owner = screen
                target = owner
            }
            var record = found as DomainRuleEntity?
            if (record == null) {
                // When no record is stored for the key, a new record for the same key is used, so
                // the adapter is never given null.
                record = DomainRuleEntity(screen.entryKey())
            }
            // target and owner are this same screen on both paths. The adapter is stored on it
            // first and then read back through screen.adapter for the list.
            target.adapter = DomainAdapter(owner, primaryMap, detailMap, record)
            val recyclerView: RecyclerView = (fourth as EntryListBinding).recyclerView
            recyclerView.adapter = screen.adapter
            // Called only after the list has its adapter.
            screen.refresh()
            return unit
        } else if (kind == 3) {
            // Checks the request and target path, resolves a file name and records the download
            val path = third as String
            val request = first as DownloadRequest
            val downloader = second as Downloader
            val context = downloader.context
            // Scope saved by o. holder is cleared before every suspending call below, so the scope
            // is only available at label 0.
            val scope = holder as ScopeHandle?
            var fileName: String? = null
            var saveResult: Any? = null
            // The nested run blocks let a resumed label jump straight into a later step. Labels 3,
            // 5 and 6 leave the earlier blocks through their return labels, while labels 1, 2, 4,
            // 7 and 8 end the body.
            run saveStep@{
                var resolvedName: String? = null
                run nameStep@{
                    var headerResult: Any? = null
                    run lookupStep@{
                        run permissionStep@{
                            var permissionResult: Any? = null
                            when (label) {
                                0 -> {
                                    CoroutineUtils.throwOnFailure(result)
                                    val url = request.url
                                    if (url != null && url.length != 0
                                        && (url.startsWith("http://", true) || url.startsWith("https://", true))
                                    ) {
                                        // Refuse target paths that climb out of the download folder
                                        if (path == ".." || path.startsWith("../", false)
                                            || path.endsWith("/..", false) || path.contains("/../", false)
                                        ) {
                                            // Example: "a/../b" and "../x" are rejected, while
                                            // "..x" and "a..b" pass, because only whole ".."
                                            // segments match.
                                            holder = null
                                            label = 2
                                            if (Toasts.show(2131886658, this, context) === suspended) {
                                                return suspended
                                            }
                                            return unit
                                        }
                                        // Below SDK 29, one PermissionTask body is launched in the
                                        // scope and another is awaited for up to 10 seconds; from
                                        // SDK 29 on, the permission step is skipped.
                                        if (Build.VERSION.SDK_INT < 29) {
                                            CoroutineUtils.launch(scope, null, null, PermissionTask(2, 11, null), 3)
                                            val timeout = Durations.of(10, DurationUnit.SECONDS)
                                            val waitTask = PermissionTask(2, 12, null)
                                            holder = null
                                            label = 3
                                            permissionResult = Timeouts.withTimeoutOrNull(timeout, waitTask, this)
                                            if (permissionResult === suspended) {
                                                return suspended
                                            }
                                        } else {
                                            return@permissionStep
                                        }
                                    } else {
                                        holder = null
                                        label = 1
                                        if (Toasts.show(2131886709, this, context) === suspended) {
                                            return suspended
                                        }
                                        return unit
                                    }
                                }
                                // Terminal labels: each follows a final toast or the entry insert,
                                // so only the failure check remains.
                                1, 2, 4, 7, 8 -> {
                                    CoroutineUtils.throwOnFailure(result)
                                    return unit
                                }
                                // Resume with the answer of the permission wait, checked just
                                // below.
                                3 -> {
                                    CoroutineUtils.throwOnFailure(result)
                                    permissionResult = result
                                }
                                // Resume after the header lookup; leaving lookupStep skips the
                                // name passed in through fourth.
                                5 -> {
                                    CoroutineUtils.throwOnFailure(result)
                                    headerResult = result
                                    return@lookupStep
                                }
                                // Resume after the save: the chosen name was spilled to stash
                                // because the download entry needs it.
                                6 -> {
                                    fileName = stash as String?
                                    CoroutineUtils.throwOnFailure(result)
                                    saveResult = result
                                    return@saveStep
                                }
                                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // A null or false answer shows a toast and ends at label 4.
                            val granted = permissionResult as Boolean?
                            if (granted == null || !granted) {
                                holder = null
                                stash = null
                                label = 4
                                if (Toasts.show(2131886615, this, context) === suspended) {
                                    return suspended
                                }
                                return unit
                            }
                        }
                        // The name passed in is kept only when the request already has a MIME type
                        // or a content disposition. Otherwise the file name from the header lookup
                        // replaces it, even when that name is null.
                        resolvedName = fourth as String?
                        if (request.mimeType != null || request.contentDisposition != null) {
                            return@nameStep
                        }
                        val resolver = downloader.headerResolver
                        holder = null
                        stash = null
                        label = 5
                        // Headers are resolved on the IO dispatcher.
                        headerResult = CoroutineUtils.withContext(
                            IoDispatcher.INSTANCE, ResolveHeadersTask(request, resolver as HeaderResolverImpl, null), this
                        )
                        if (headerResult === suspended) {
                            return suspended
                        }
                    }
                    val headers = headerResult as ResolvedHeaders?
                    resolvedName = if (headers != null) headers.fileName else null
                }
                // If neither source gave a name, one is guessed from the URL, the content
                // disposition and the MIME type.
                if (resolvedName == null) {
                    resolvedName = (downloader.nameGuesser as NameGuesserImpl).guess(
                        request.url, request.contentDisposition, request.mimeType
                    )
                }
                // Names longer than 2048 characters are cut to their first 2048. An empty name, or
                // one with ".." segments checked as for the path above, is replaced by a string
                // resource.
                var name = resolvedName.take(2048)
                if (name.length == 0 || name == ".." || name.startsWith("../", false)
                    || name.endsWith("/..", false) || name.contains("/../", false)
                ) {
                    name = context.getString(2131886420)
                }
                fileName = name
                holder = null
                stash = name
                label = 6
                // The save runs on the IO dispatcher and yields a Long download id or null; null
                // leads to the failure toast below.
                saveResult = CoroutineUtils.withContext(
                    IoDispatcher.INSTANCE, SaveDownloadTask(null, request, downloader, path, name), this
                )
                if (saveResult === suspended) {
                    return suspended
                }
            }
            val downloadId = saveResult as Long?
            if (downloadId != null) {
                val pending = DownloadFlags.pending
                pending.updateState(null, false)
                val url = request.url
                val title = request.title
                val description = request.description
                val mimeType = request.mimeType
                val mime = mimeType ?: ""
                // The start time is the wall-clock time after the save returned, not when the
                // request arrived.
                val now = System.currentTimeMillis()
                val silent = request.silent
                // fileName is non-null here: it is set before the save, or restored from stash
                // when resuming at label 6.
                val entry = DownloadEntry(
                    url = url, userAgent = title, referrer = description, mimeType = mime, name = fileName!!, destination = path,
                    status = DownloadStatus.RUNNING, systemId = downloadId, startTime = now, incognito = silent
                )
                val dao = downloader.entryDao
                holder = null
                stash = null
                label = 7
                // Label 7 makes the resume after a suspended insert end the body.
                if (StoreCalls.insertEntry(dao, entry, this) === suspended) {
                    return suspended
                }
            } else {
                holder = null
                stash = null
                label = 8
                if (Toasts.show(2131886655, this, context) === suspended) {
                    return suspended
                }
            }
            return unit
        } else if (kind == 4) {
            // Increments the counter under the mutex when the entry exists
            val counter: IntCounter
            val mutex: MutexLock
            // Labels 0 and 1 share the existence check; label 2 resumes after the mutex was
            // acquired.
            if (label != 0 && label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                counter = holder as IntCounter
                mutex = stash as MutexLock
                CoroutineUtils.throwOnFailure(result)
            } else {
                val exists: Any?
                if (label != 0) {
                    CoroutineUtils.throwOnFailure(result)
                    exists = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Existence is checked on the IO dispatcher; a missing entry ends the body
                    // without touching the mutex.
                    val queries = ((first as DownloadsModel).entryQueriesLazy as Lazy<*>).getValue() as EntryQueries
                    val entry = second as DownloadEntry
                    label = 1
                    val queriesImpl = queries as EntryQueriesImpl
                    exists = CoroutineUtils.withContext(IoDispatcher.INSTANCE, EntryExistsTask(entry, queriesImpl, null), this)
                    if (exists === suspended) {
                        return suspended
                    }
                }
                if (!(exists as Boolean)) {
                    return unit
                }
                mutex = third as MutexLock
                counter = fourth as IntCounter
                // Mutex and counter are spilled before lock, so the increment can find them after
                // a suspended lock.
                stash = mutex
                holder = counter
                label = 2
                if (LibrarySuspendCalls.lock(mutex, this) === suspended) {
                    return suspended
                }
            }
            // The finally releases the mutex even if the increment throws, so the lock taken here
            // is released on this path. Example: three existing entries handled this way raise
            // count by 3.
            try {
                counter.count++
            } finally {
                mutex.unlock(null)
            }
            return unit
        } else if (kind == 5) {
            // Launches a save for every path segment whose cached value differs from the expected one
            val cache = third as IconCache
            // Scope stored by o. This body never suspends, so it runs from start to end in one
            // call.
            val scope = stash as ScopeHandle
            CoroutineUtils.throwOnFailure(result)
            val folder = first as String?
            val segments: StringSequence
            // A null or empty folder gives no segments, so nothing is saved, and "/" is passed to
            // SimpleSequence as it is. Any other folder loses one leading slash and is split on
            // "/": "/a/b" becomes the parts "a" and "b", and "a/b/" keeps a trailing empty part.
            if (folder != null && folder.length != 0) {
                if (folder == "/") {
                    segments = SimpleSequence(6, "/")
                } else {
                    val parts = folder.removePrefix("/").split('/')
                    val steps = PrefixSteps(parts, null, 1)
                    segments = SimpleSequence(steps)
                }
            } else {
                segments = NoStrings.INSTANCE
            }
            val iterator = segments.iterator()
            while (iterator.hasNext()) {
                val segment = iterator.next() as String?
                val key = KeyHashes.of(second as String?, segment)
                val cached = cache.entries.get(key) as Int?
                val expected = label
                // Here label holds the constructor's expected value. Example: with expected 3, a
                // cached 2 or no entry launches a save, while a cached 3 skips the segment.
                if (cached == null || cached != expected) {
                    val owner = second as String?
                    val size = ((holder as Ref.ObjectRef<Any?>).element as Number).toInt()
                    val now = System.currentTimeMillis()
                    val record = IconRecord(0, owner, segment, size, now)
                    val path = first as String?
                    val bitmap = fourth as Bitmap?
                    val current = label
                    // Each save is launched in the scope and is not awaited, so this body returns
                    // before the saves finish.
                    CoroutineUtils.launch(scope, null, null, IconSaveTask(segment, path, cache, record, bitmap, key, current, null), 3)
                }
            }
            return unit
        } else if (kind == 6) {
            // androidx.glance (the session manager starting a widget's AppWidgetSession and running the block in it): the library does this once its public GlanceAppWidget.update is called.
            return unit
        } else if (kind == 7) {
            // Loads the six quick-control slots and applies the items that are not hidden
            val model = third as QuickControlsModel
            val source = model.controlSource as ControlSource
            lateinit var left1: List<*>
            lateinit var left2: List<*>
            lateinit var left3: List<*>
            lateinit var right1: List<*>
            lateinit var right2: List<*>
            // number of slots whose result is in [loaded]
            var stage: Int
            var loaded: Any?
            when (label) {
                // Each slot load is a suspension point. Finished slots are spilled as left1 to
                // fourth, left2 to stash, left3 to holder, right1 to first and right2 to second,
                // and resuming at label n restores the first n-1 of them.
                0 -> {
                    CoroutineUtils.throwOnFailure(result)
                    label = 1
                    loaded = (source as ControlSourceImpl).loadControls(ControlSlot.QUICK_CONTROL_LEFT_1, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    stage = 1
                }
                // The resume cases set stage so the if chain below continues with the slot whose
                // result arrived. Example: at label 4, loaded holds the RIGHT_1 list, so stage 4
                // stores it as right1 and requests RIGHT_2.
                1 -> {
                    CoroutineUtils.throwOnFailure(result)
                    loaded = result
                    stage = 1
                }
                2 -> {
                    left1 = fourth as List<*>
                    CoroutineUtils.throwOnFailure(result)
                    loaded = result
                    stage = 2
                }
                3 -> {
                    left2 = stash as List<*>
                    left1 = fourth as List<*>
                    CoroutineUtils.throwOnFailure(result)
                    loaded = result
                    stage = 3
                }
                4 -> {
                    left3 = holder as List<*>
                    left2 = stash as List<*>
                    left1 = fourth as List<*>
                    CoroutineUtils.throwOnFailure(result)
                    loaded = result
                    stage = 4
                }
                5 -> {
                    right1 = first as List<*>
                    left3 = holder as List<*>
                    left2 = stash as List<*>
                    left1 = fourth as List<*>
                    CoroutineUtils.throwOnFailure(result)
                    loaded = result
                    stage = 5
                }
                6 -> {
                    right2 = second as List<*>
                    right1 = first as List<*>
                    left3 = holder as List<*>
                    left2 = stash as List<*>
                    left1 = fourth as List<*>
                    CoroutineUtils.throwOnFailure(result)
                    loaded = result
                    stage = 6
                }
                // Resume after the apply step; nothing remains to do.
                7 -> {
                    CoroutineUtils.throwOnFailure(result)
                    return unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Each block stores the finished slot, spills every list so far and falls into the
            // next block when the load returns without suspending.
            if (stage == 1) {
                left1 = loaded as List<*>
                fourth = left1
                label = 2
                loaded = (source as ControlSourceImpl).loadControls(ControlSlot.QUICK_CONTROL_LEFT_2, this)
                if (loaded === suspended) {
                    return suspended
                }
                stage = 2
            }
            if (stage == 2) {
                left2 = loaded as List<*>
                fourth = left1
                stash = left2
                label = 3
                loaded = (source as ControlSourceImpl).loadControls(ControlSlot.QUICK_CONTROL_LEFT_3, this)
                if (loaded === suspended) {
                    return suspended
                }
                stage = 3
            }
            if (stage == 3) {
                left3 = loaded as List<*>
                fourth = left1
                stash = left2
                holder = left3
                label = 4
                loaded = (source as ControlSourceImpl).loadControls(ControlSlot.QUICK_CONTROL_RIGHT_1, this)
                if (loaded === suspended) {
                    return suspended
                }
                stage = 4
            }
            if (stage == 4) {
                right1 = loaded as List<*>
                fourth = left1
                stash = left2
                holder = left3
                first = right1
                label = 5
                loaded = (source as ControlSourceImpl).loadControls(ControlSlot.QUICK_CONTROL_RIGHT_2, this)
                if (loaded === suspended) {
                    return suspended
                }
                stage = 5
            }
            if (stage == 5) {
                right2 = loaded as List<*>
                fourth = left1
                stash = left2
                holder = left3
                first = right1
                second = right2
                label = 6
                loaded = (source as ControlSourceImpl).loadControls(ControlSlot.QUICK_CONTROL_RIGHT_3, this)
                if (loaded === suspended) {
                    return suspended
                }
            }
            // The RIGHT_3 result is not spilled because no call suspends between this load and the
            // filtering below.
            val right3 = loaded as List<*>
            // Each slot keeps its items in their original order; a slot that holds only hidden
            // items gives an empty list.
            val visibleLeft1 = ArrayList<Any?>()
            for (item in left1) {
                if (!(item as ControlItem).isHidden()) {
                    visibleLeft1.add(item)
                }
            }
            val visibleLeft2 = ArrayList<Any?>()
            for (item in left2) {
                if (!(item as ControlItem).isHidden()) {
                    visibleLeft2.add(item)
                }
            }
            val visibleLeft3 = ArrayList<Any?>()
            for (item in left3) {
                if (!(item as ControlItem).isHidden()) {
                    visibleLeft3.add(item)
                }
            }
            val visibleRight1 = ArrayList<Any?>()
            for (item in right1) {
                if (!(item as ControlItem).isHidden()) {
                    visibleRight1.add(item)
                }
            }
            val visibleRight2 = ArrayList<Any?>()
            for (item in right2) {
                if (!(item as ControlItem).isHidden()) {
                    visibleRight2.add(item)
                }
            }
            val visibleRight3 = ArrayList<Any?>()
            for (item in right3) {
                if (!(item as ControlItem).isHidden()) {
                    visibleRight3.add(item)
                }
            }
            // The slots are cleared before the apply call, so a suspended apply keeps no
            // references to the loaded lists.
            fourth = null
            stash = null
            holder = null
            first = null
            second = null
            label = 7
            // The filtered lists are applied on the main dispatcher.
            val applied = CoroutineUtils.withContext(
                MainDispatcher.INSTANCE,
                ApplyControlsTask(model, visibleLeft1, visibleLeft2, visibleLeft3, visibleRight1, visibleRight2, visibleRight3, null),
                this
            )
            if (applied === suspended) {
                return suspended
            }
            return unit
        } else {
            // androidx.glance (the widget session's recomposition coroutine: runs Recomposer.runRecomposeAndApplyChanges, reports a composition error to GlanceAppWidget.onCompositionError and cancels its job; no project creator): the library runs it itself once GlanceAppWidget.update is called.
            return unit
        }
    }
}

// Kind 3 reads the request under the download row's names; its twin (CoroutineStateJob kind 1) passes the request's
// userAgent, referrer and incognito in the same places of the row (file-private: the names are common).
private val DownloadRequest.title: String get() = userAgent
/**
 * Nullable, unlike title, so a request without a referrer gives an entry with a null referrer.
 */
private val DownloadRequest.description: String? get() = referrer
private val DownloadRequest.silent: Boolean get() = incognito
