/*
 * Bundles many unrelated coroutine bodies into one suspend function object that takes a
 * CoroutineScope. Each constructor records a case index plus up to five arguments in untyped
 * slots, and invoke switches on that index to pick a body, which casts the slots back to the types
 * its constructor took. The bodies cover allow-pattern cleanup, counting, filter-list syncing and
 * adding, download writes, menu building, reading-list upserts, userscript imports, tab-state
 * restores and form saves. Nothing checks that an index matches its slot contents, so a mismatch
 * surfaces only as a ClassCastException when the object is invoked.
 */
package unnamed

import unnamed.extensions.*
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * The meaning of each slot depends entirely on caseIndex; constructors fill the slots in order and
 * leave the unused ones null.
 */
class OpenUrlAction2 private constructor(
    private val caseIndex: Int,
    private var savedFirst: Any?,
    private var savedSecond: Any?,
    private var savedThird: Any?,
    private var savedFourth: Any?,
    private var savedFifth: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(manager: TabManager, bundles: List<*>) :
        this(9, bundles, manager, null, null, null)

    constructor(host: FilterListHost, url: String, activity: BaseActivity) :
        this(8, host, url, activity, null, null)

    constructor(fragment: UserscriptFragment, uri: Uri) :
        this(11, fragment, uri, null, null, null)

    /**
     * Entry for bodies that read only savedFirst, which in invoke are indexes 1, 2, 4 and 6; the
     * target must be of the type that body casts to.
     */
    constructor(target: Any?, caseIndex: Int) :
        this(caseIndex, target, null, null, null, null)

    /**
     * Three-slot entry; case 3 reads these slots as a DownloadEntity, a DownloadStore and a
     * String.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) :
        this(caseIndex, first, second, third, null, null)

    constructor(text: String, fragment: UserscriptFragment, result: Ref.ObjectRef<Any?>) :
        this(12, text, fragment, result, null, null)

    constructor(items: List<*>, repository: ReadingListRepository) :
        this(5, items, repository, null, null, null)

    constructor(lifecycle: Lifecycle, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) :
        this(7, lifecycle, scope, block, null, null)

    constructor(
        block: suspend (DelegatingScope) -> Any?,
        holder: Ref.ObjectRef<Any?>,
        scope: CoroutineScope,
        reference: AtomicReference<*>,
    ) : this(10, block, holder, scope, reference, null)

    constructor(model: ScriptItemSource, host: String) :
        this(0, model, host, null, null, null)

    /**
     * Index 13 has no branch of its own in invoke, so it reaches runDefault through the else
     * branch.
     */
    constructor(
        viewModel: FormViewModel,
        first: String,
        second: String,
        third: String,
        fourth: String,
    ) : this(13, viewModel, first, second, third, fourth)

    /**
     * For each entry whose matcher accepts the host, loads its pattern by id and skips missing
     * ones. Handcrafted patterns are disabled and collected for update, and the rest are collected
     * for deletion. With two matching entries, one handcrafted and one not, the first is saved
     * with enabled false and the second is deleted.
     */
    private suspend fun runCase0(): Any? {
        val model = savedFirst as ScriptItemSource
        val database = model.database
        val lists = ArrayList<AllowPattern>()
        val matched = ArrayList<AllowPattern>()

        for (entry in model.entries) {
            val host = savedSecond as String
            if (entry.matcher.matches(host)) {
                val pattern = database.patternDao.get(entry.id)
                if (pattern != null) {
                    if (pattern.handcrafted) {
                        pattern.enabled = false
                        lists.add(pattern)
                    } else {
                        matched.add(pattern)
                    }
                }
            }
        }

        // Each pattern lands in exactly one list, so the update and the delete never touch the
        // same row; both calls run even when a list is empty.
        database.patternDao.updateAll(lists)
        database.patternDao.deleteAll(matched)
        return Unit
    }

    /**
     * The four IntRefs start at zero and are handed to CountTask.
     */
    private suspend fun runCase1(): Any? {
        val resolver = savedFirst as ResolverSource
        val firstCount = Ref.IntRef()
        val secondCount = Ref.IntRef()
        val thirdCount = Ref.IntRef()
        val fourthCount = Ref.IntRef()

        // The task fills the four counters concurrently.
        coroutineScope(CountTask(firstCount, resolver, secondCount, thirdCount, fourthCount))

        // The counters are read only after coroutineScope returns, which waits for all child work,
        // so every write has finished by then.
        return Counts(firstCount.element, secondCount.element, thirdCount.element, fourthCount.element)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase10(scope: CoroutineScope): Any? {
        // Wraps the given scope, the holder, the second scope, the block itself and the reference
        // into a DelegatingScope, then runs the block against it; the block's result becomes the
        // result of invoke.
        val block = savedFirst as suspend (DelegatingScope) -> Any?
        val delegatingScope = DelegatingScope(
            scope,
            savedSecond as Ref.ObjectRef<Any?>,
            savedThird as CoroutineScope,
            savedFirst as suspend (DelegatingScope) -> Any?,
            savedFourth as AtomicReference<*>,
        )
        return block(delegatingScope)
    }

    /**
     * Reads text from the URI on the IO dispatcher while a snackbar is shown, then appends it as a
     * new userscript and refreshes the adapter. Null text or oversized text shows a toast and
     * inserts nothing.
     */
    private suspend fun runCase11(): Any? {
        val fragment = savedFirst as UserscriptFragment
        val uri = savedSecond as Uri
        val view = fragment.requireView()

        val snackbar = makeSnackbar(view, 2131886698, 2)
        snackbar.show()
        val reader = fragment.reader as ContentTextReader
        val text = withContext(Dispatchers.IO, ReadUriTask(reader, uri))
        // The snackbar is dismissed before the null and size checks, so it never outlives the
        // read.
        snackbar.dismiss()

        if (text == null) {
            ViewUtils.makeToast(fragment, 2131886663)?.show()
            return Unit
        }
        // Sources larger than 256 KiB are rejected.
        if (text.length > 262144) {
            ViewUtils.makeToast(fragment, 2131886669)?.show()
            return Unit
        }

        // The new script goes after the current maximum: with a maximum position of 4 it gets
        // position 5.
        val position = fragment.userscriptDao.maxPosition() + 1
        val script = Userscript(position = position, source = text)
        fragment.userscriptDao.insert(script)

        val adapter = fragment.adapter
        // The adapter receives the full list read back from the DAO rather than just the new row.
        adapter.replaceAll(fragment.userscriptDao.getAll())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase12(): Any? {
        // Performs the same append as case 11 but without reading or size checks, and hands the
        // refreshed list back through the ObjectRef instead of touching an adapter, so the caller
        // reads result.element after invoke completes.
        val text = savedFirst as String
        val fragment = savedSecond as UserscriptFragment

        val position = fragment.userscriptDao.maxPosition() + 1
        val script = Userscript(position = position, source = text)
        fragment.userscriptDao.insert(script)

        val result = savedThird as Ref.ObjectRef<Any?>
        result.element = fragment.userscriptDao.getAll()
        return Unit
    }

    private suspend fun runCase2(scope: CoroutineScope): Any? {
        val settings = savedFirst as FilterListManager
        val dao = settings.dao
        // The saved lists are the first emission of observeAll, or an empty list if the flow ends
        // without emitting.
        val saved = dao.observeAll().firstOrNull() ?: emptyList()

        val json = settings.preferences.getString("filter_list_entities")
        // JSON that fails to decode is logged and treated as an empty entity list.
        val decoded = try {
            JsonProvider.get().decodeFromString(ListSerializer(DefaultFilterList.serializer()), json)
        } catch (e: SerializationException) {
            Timber.i(e)
            null
        }
        val entities = decoded ?: emptyList()

        // The stored entities are those previously saved by SaveFilterListEntitiesTask; they
        // decide both which entities count as known and whether a rewrite is needed at the end.
        val stored = withContext(Dispatchers.IO, LoadFilterListEntitiesTask(settings))

        val changed = ArrayList<FilterList>()
        for (entity in entities) {
            val existing = saved.firstOrNull { it.entityId == entity.id }
            // Commas become newlines, so "a,b" is compared as "a\nb".
            val urls = entity.urls.replace(",", "\n", false)
            // When a saved list already has this entity id, only its url is changed and only when
            // it differs; its other fields stay as they are.
            if (existing != null) {
                if (existing.url != urls) {
                    existing.url = urls
                    changed.add(existing)
                }
                continue
            }

            // Skips the entity if any saved list has the same url or a url equal to one of its
            // lines. An entity "a,b" is skipped when a saved list has url "b". A new FilterList is
            // created only when the entity is also absent from the stored entities.
            val sameUrl = saved.firstOrNull { it.url == urls || urls.lines().contains(it.url) }
            if (sameUrl == null) {
                val known = stored.firstOrNull { it.id == entity.id }
                if (known == null) {
                    changed.add(
                        FilterList(
                            url = urls,
                            name = entity.name,
                            key = entity.id,
                            enabled = entity.enabled,
                            builtIn = entity.builtIn,
                        )
                    )
                }
            }
        }

        // The upsert runs only when something changed; the auto-update job is launched on the
        // given scope and is not awaited.
        if (changed.isNotEmpty()) {
            dao.upsertAll(changed)
            if (settings.settings.autoUpdate.value) {
                scope.launch(block = FilterListTask(settings, 1))
            }
        }

        // List equality compares elements in order, so a reordered entity list also triggers a
        // rewrite.
        if (entities == stored) {
            return Unit
        }
        withContext(Dispatchers.IO, SaveFilterListEntitiesTask(settings, entities))
        return Unit
    }

    /**
     * Returns false if the download already has a local path, if the document cannot be opened, or
     * if writing or reading back fails. It returns true only after the entity is updated, stored
     * and emitted.
     */
    private suspend fun runCase3(): Any? {
        val url = savedFirst as DownloadEntity
        val store = savedSecond as DownloadStore

        if (url.localPath != null) {
            return false
        }

        val fileUri = url.path?.let { Uri.parse(it) }
        val file = openDocumentFile(store.context, fileUri) ?: return false

        if (!file.writeText(url.name, savedThird as String)) {
            return false
        }

        val text = file.readText() ?: return false

        // The content is the text read back from the file, not the string that was written.
        url.content = text
        url.path = file.uri().toString()

        store.dao.update(url)
        // The event is emitted after the DAO update, so collectors receive the entity with its new
        // path and content.
        DownloadEvents.updates.emit(url)
        return true
    }

    private suspend fun runCase4(): Any? {
        val fragment = savedFirst as ScriptFragment

        // The components that handle the default query are computed once and cached on the
        // fragment.
        if (fragment.knownComponents == null) {
            fragment.knownComponents = fragment.queryActivities(null).map { it.component }
        }

        // The two fixed items come first and the chooser item last; activity items appear only
        // when the URL check is on and the input parses.
        val items = buildList {
            add(OpenInAppItem(fragment.getString(2131886388)))
            add(OpenInBrowserItem(fragment.getString(2131886380)))
            if (fragment.binding.urlCheck.isChecked) {
                val url = parseUrl(fragment.binding.urlInput.text?.toString())
                if (url != null) {
                    // Offers activities that handle this URL but not the default query.
                    for (activity in fragment.queryActivities(url)) {
                        // A null cache counts as empty, so every activity for the URL would be
                        // offered.
                        val known = fragment.knownComponents ?: emptyList()
                        if (!known.contains(activity.component)) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.component = activity.component
                            // Each extra item carries an ACTION_VIEW intent URI that names its
                            // activity's component explicitly.
                            val intentUri = intent.toUri(Intent.URI_INTENT_SCHEME)
                            add(OpenWithActivityItem(activity.label.toString(), intentUri))
                        }
                    }
                }
            }
            add(OpenWithChooserItem(fragment.getString(2131886973)))
        }
        fragment.menuItems = items

        // The dropdown shows only the item texts, in the same order as menuItems, so a selected
        // position maps back to menuItems.
        fragment.binding.menuDropdown.setSimpleItems(
            fragment.menuItems.map { it.text }.toTypedArray()
        )
        return Unit
    }

    /**
     * An item whose url already has a row reuses that row's id, so the upsert replaces it instead
     * of adding a duplicate; other items get entries without an id.
     */
    private suspend fun runCase5(): Any? {
        val repo = savedSecond as ReadingListRepository
        val dao = repo
        val list = ArrayList<ReadingListEntry>()

        // Every element must be a ReadingListItem, and any other element throws.
        for (element in savedFirst as List<*>) {
            val item = element as ReadingListItem
            val existing = dao.findByUrl(item.url)
            val entry = if (existing != null) {
                ReadingListEntry(id = existing.id, url = item.url, title = item.title)
            } else {
                ReadingListEntry(url = item.url, title = item.title)
            }
            list.add(entry)
        }

        dao.upsertAll(list)
        return Unit
    }

    /**
     * Suspends for as long as the recomposer keeps running; Unit is returned only after it stops.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase6(scope: CoroutineScope): Any? {
        // Compose runtime (Recomposer.recompositionRunner: its private runner claim, running-recomposer
        // registry and apply observer); the public call that runs that machinery.
        (savedFirst as Recomposer).runRecomposeAndApplyChanges()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCase7(): Any? {
        val lifecycle = savedFirst as Lifecycle
        // A destroyed lifecycle never reaches STARTED again, so the block is not run at all.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return Unit
        }

        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleObserver?>()
        try {
            val scope = savedSecond as CoroutineScope
            val block = savedThird as suspend CoroutineScope.() -> Unit
            // Runs the block while the lifecycle is started until it is destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        } finally {
            launchedJob.element?.cancel()
            observer.element?.let { lifecycle.removeObserver(it) }
        }
        return Unit
    }

    /**
     * Rejects a url that already has a filter list with a toast. Otherwise it shows a progress
     * toast, adds the list on the IO dispatcher and reports the outcome.
     */
    private suspend fun runCase8(): Any? {
        val host = savedFirst as FilterListHost
        val url = savedSecond as String
        val activity = savedThird as BaseActivity

        if (host.filterListDao.findByUrl(url) != null) {
            ViewUtils.makeToastFromRes(activity, 2131886616).show()
            return Unit
        }

        val toast = ViewUtils.makeToastFromRes(activity, 2131886656)
        toast.show()

        val filterList = FilterList(url = url)
        AppComponents.instance.updateState().setPending(false)

        val result = Ref.ObjectRef<FilterList?>()
        // AddFilterListTask writes its outcome into result, which is read only after withContext
        // returns.
        withContext(Dispatchers.IO, AddFilterListTask(17, result, host, filterList))

        toast.cancel()
        val added = result.element
        // A null result and any status other than SUCCEEDED both show the same failure toast.
        if (added != null && added.status == FilterListStatus.SUCCEEDED) {
            ViewUtils.makeToastFromRes(activity, 2131886653).show()
        } else {
            ViewUtils.makeToastFromRes(activity, 2131886655).show()
        }
        return Unit
    }

    /**
     * Loads each tab's saved Bundle by tab id on the IO dispatcher, one tab after another, and
     * marks the entry restored even when no Bundle is found.
     */
    private suspend fun runCase9(): Any? {
        val bundles = savedFirst as List<*>
        for (item in bundles) {
            val entry = item as TabEntry
            val store = (savedSecond as TabManager).stateStore as DatabaseTabStateStore
            val id = entry.tab.id
            entry.savedState = withContext(Dispatchers.IO, LoadTabStateTask(store, id, 6)) as Bundle?
            entry.restored = true
        }
        return Unit
    }

    /**
     * Any index outside 0 to 12 lands here, so the slots must hold a FormViewModel and four
     * Strings; the strings are saved in slot order.
     */
    private suspend fun runDefault(): Any? {
        val target = savedFirst as FormViewModel
        val repository = target.repository as DefaultFormRepository
        withContext(
            Dispatchers.IO,
            SaveFormTask(
                repository,
                savedSecond as String,
                savedThird as String,
                savedFourth as String,
                savedFifth as String,
            )
        )
        return Unit
    }

    /**
     * The scope is passed on only to cases 2, 6 and 10; every other body ignores it.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> runCase0()
            1 -> runCase1()
            2 -> runCase2(scope)
            3 -> runCase3()
            4 -> runCase4()
            5 -> runCase5()
            6 -> runCase6(scope)
            7 -> runCase7()
            8 -> runCase8()
            9 -> runCase9()
            10 -> runCase10(scope)
            11 -> runCase11()
            12 -> runCase12()
            else -> runDefault()
        }
    }
}
