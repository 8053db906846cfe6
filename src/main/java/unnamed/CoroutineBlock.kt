/*
 * Packs one of several suspend tasks into a single callable object: a constructor records a kind
 * byte plus up to four untyped slots (source, owner, input, extra), and invoke switches on the
 * kind to run the matching routine, casting the slots to the types that routine expects. The
 * routines cover ad-block filter lists, bookmark loading, download renaming, the open-with app
 * list, site settings, imports, speed dial saving and record store writes. Most move blocking work
 * onto Dispatchers.IO through a helper block, some under a repository or store mutex, then update
 * flags or UI afterwards. Slot meaning depends on kind, so each constructor must place arguments
 * where its routine reads them.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import unnamed.blockkinds.*

@Suppress("UNCHECKED_CAST")
class CoroutineBlock private constructor(
    private val kind: Byte,
    private val source: Any?,
    private val owner: Any?,
    private val input: Any?,
    private val extra: Any?
) : suspend (Any?) -> Any? {

    // Kind 0: the mutex goes to extra and the stopwatch to input, matching the casts in
    // loadFilterLists.
    constructor(adBlocker: AdBlocker, mutex: Mutex, stopwatch: Stopwatch) :
        this(0, null, adBlocker, stopwatch, mutex)

    // Fills only input, which suits kinds whose routine reads no other slot, as kinds 1, 2 and 4
    // do.
    constructor(kind: Byte, input: Any?) : this(kind, null, null, input, null)

    // Fills owner and input; kinds 5, 6, 9, 10 and 12 read exactly these two slots.
    constructor(owner: Any?, input: Any?, kind: Byte) : this(kind, null, owner, input, null)

    // Fills source, owner and input; kind 8 reads them as fragment, URL and activity, and the
    // fallback kind reads source and owner and writes its result into input.
    constructor(source: Any?, owner: Any?, input: Any?, kind: Byte) :
        this(kind, source, owner, input, null)

    /** Java's form (DialogClickListener2's kind 8): the continuation argument is not kept. */
    constructor(source: Any?, owner: Any?, input: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(kind, source, owner, input, null)

    // Kind 7 is fixed here: the bitmap goes to source, the activity to owner, the candidate to
    // input and the item to extra.
    constructor(
        item: SpeedDialItem,
        bitmap: Bitmap?,
        activity: SpeedDialExplorerActivity,
        candidate: SpeedDialCandidate
    ) : this(7, bitmap, activity, candidate, item)

    /** Java's form (WebViewCompatAdapter.onItemClick, kind 7's creator): the continuation argument is not kept. */
    constructor(
        item: SpeedDialItem,
        bitmap: Bitmap?,
        activity: SpeedDialExplorerActivity,
        candidate: SpeedDialCandidate,
        completion: kotlin.coroutines.Continuation<*>?
    ) : this(item, bitmap, activity, candidate)

    // Any kind outside 0 to 12 falls through to addScript. Only kinds 2 and 11 use param; each
    // cast throws ClassCastException if a slot holds the wrong type. Every routine returns Unit
    // except renameDownload, which returns a Boolean.
    override suspend fun invoke(param: Any?): Any? = when (kind.toInt()) {
        0 -> loadFilterLists()
        1 -> loadBookmarks()
        2 -> syncDefaultFilterLists(param as CoroutineScope)
        3 -> renameDownload()
        4 -> loadAppChoices()
        5 -> refreshSiteSettings()
        6 -> importEntries()
        7 -> saveSpeedDial()
        8 -> addFilterList()
        9 -> writeRecords()
        10 -> replaceRecords()
        11 -> syncTableObservers(param as DbConnection)
        12 -> importFromUri()
        else -> addScript()
    }

    // While initialized is false the lists load on IO under the mutex, then initialized is set and
    // the stopwatch stopped; once initialized is true, the call only schedules WaitForStartBlock
    // through LifecycleUtils.whenStarted and returns without loading here.
    private suspend fun loadFilterLists(): Any? {
        val mutex = extra as Mutex
        val adBlocker = owner as AdBlocker
        val initialized = adBlocker.initialized
        if (initialized.value) {
            // Later loads are deferred until the activity has started
            val started = adBlocker.activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            if (AppContainer.INSTANCE.getDebugSettings().isAdBlockingLog() && !started) {
                DebugLog.d(
                    adBlocker.tag,
                    "[ad] Waiting to load filter lists until activity lifecycle is STARTED"
                )
            }
            // Shared flag handed to WaitForStartBlock together with whether the activity was
            // already started.
            val flag = Ref.BooleanRef()
            LifecycleUtils.whenStarted(
                adBlocker.activity,
                WaitForStartBlock(flag, started, adBlocker, mutex)
            )
            return Unit
        }
        // The mutex keeps overlapping calls from running LoadFilterListsBlock at the same time;
        // initialized is set only after the lock is released.
        mutex.withLock {
            withContext(Dispatchers.IO, LoadFilterListsBlock(adBlocker))
        }
        initialized.value = true
        (input as Stopwatch).stop()
        return Unit
    }

    // Reads bookmarks.json on IO while holding the repository mutex, and a null result becomes an
    // empty BookmarkRoot. loaded is set after the lock is released, so an observer of loaded sees
    // root already assigned.
    private suspend fun loadBookmarks(): Any? {
        val repository = input as BookmarkRepository
        val directory = repository.storage.getDirectory("bookmarks")
        repository.mutex.withLock {
            BookmarkFiles.prepare()
            val file = directory.resolve("bookmarks.json")
            val root = withContext(
                Dispatchers.IO,
                ReadBookmarksBlock(file, repository.codec as JsonBookmarkCodec)
            )
            repository.root = root ?: BookmarkRoot(emptyList())
        }
        repository.loaded.value = true
        return Unit
    }

    // Reconciles the bundled default list definitions, stored as JSON in preferences, with the
    // rows in the DAO, then records the defaults for the next run.
    private suspend fun syncDefaultFilterLists(scope: CoroutineScope): Any? {
        val manager = input as FilterListManager
        val dao = manager.dao
        // Takes one snapshot of the observed rows; an empty flow gives an empty list.
        val current = dao.observeAll().firstOrNull() ?: emptyList()
        val json = manager.preferences.getString("filter_list_entities")
        // Malformed JSON is treated like no defaults, giving an empty list instead of failing.
        val parsed = try {
            JsonProvider.get().decodeFromString(ListSerializer(DefaultFilterList.serializer()), json)
        } catch (e: SerializationException) {
            null
        }
        val defaults = parsed ?: emptyList()
        // Defaults recorded at an earlier sync, used both to skip ids seen before and to decide
        // whether the new set must be written.
        val saved = withContext(Dispatchers.IO, LoadSavedDefaultsBlock(manager))

        val changed = ArrayList<FilterList>()
        for (entity in defaults) {
            val existing = current.firstOrNull { it.entityId == entity.id }
            // Commas become newlines, so "a,b" becomes "a\nb", the form compared with stored URLs.
            val urls = entity.urls.replace(",", "\n", false)
            if (existing == null) {
                // Skip bundled lists whose URL is already registered
                val sameUrl = current.firstOrNull { it.url == urls || it.url in urls.lineSequence() }
                // A row is added only when no stored URL matches and the id is absent from the
                // saved defaults, so an id seen at an earlier sync is not inserted again even if
                // its row is gone.
                if (sameUrl == null && saved.firstOrNull { it.id == entity.id } == null) {
                    changed.add(
                        FilterList(106467, urls, entity.name, entity.id, entity.enabled, entity.builtIn)
                    )
                }
            } else if (existing.url != urls) {
                // The source changed, so forget everything fetched from the old one
                existing.url = urls
                existing.etag = ""
                existing.updatedAt = 0L
                existing.status = FilterListStatus.NONE
                existing.title = null
                existing.homepage = null
                existing.version = null
                existing.expires = null
                existing.lastModified = null
                existing.lastError = null
                changed.add(existing)
            }
        }
        // All changes go out in one upsert, and an update task is launched in the caller's scope
        // only when something changed and auto update is on; it is not awaited.
        if (changed.isNotEmpty()) {
            dao.upsertAll(changed)
            if (manager.settings.autoUpdate.value) {
                scope.launch(block = FilterListTaskBlock(manager, 1))
            }
        }
        // List equals compares elements in order; when equal, nothing is written.
        if (defaults == saved) {
            return Unit
        }
        withContext(Dispatchers.IO, SaveDefaultsBlock(manager, defaults))
        return Unit
    }

    // Returns false without storing anything when a request is still active, the Uri does not
    // resolve to a document, the rename fails or the new name cannot be read back; true only after
    // the DAO update and the emit.
    private suspend fun renameDownload(): Any? {
        val controller = owner as DownloadEnvironment
        val entry = source as DownloadEntry
        if (entry.activeRequest != null) {
            return false
        }
        val fileUri = entry.fileUri
        val file = DocumentFiles.fromUri(
            controller.context,
            if (fileUri != null) Uri.parse(fileUri) else null
        ) ?: return false
        if (!file.rename(entry.mimeType, input as String)) {
            return false
        }
        // The stored name comes from this query rather than from input, so it matches what the
        // document reports after renaming.
        val name = file.queryName() ?: return false
        // The row (DownloadEntity) is immutable: it is stored and published as a copy with the new name and Uri.
        val renamed = entry.copy(name = name, fileUri = file.uri().toString())
        controller.dao.update(renamed)
        // Emitted after the DAO update, so listeners get a row that is already stored.
        DownloadEvents.updates.emit(renamed)
        return true
    }

    // Builds choices in a fixed order: built-in, ask, any URL-specific apps, then custom.
    private suspend fun loadAppChoices(): Any? {
        val dialog = input as OpenWithDialog
        // The default handler list is queried once and cached on the dialog; later calls reuse it.
        if (dialog.defaultApps == null) {
            dialog.defaultApps = dialog.queryApps(null).map { it.componentName() }
        }
        val choices = buildList<ChoiceItem> {
            add(BuiltInChoice(dialog.getString(2131886398)))
            add(AskChoice(dialog.getString(2131886390)))
            if (dialog.requireBinding().urlCheckBox.isChecked) {
                val url = UrlParser.parseOrNull(dialog.requireBinding().urlInput.text?.toString())
                if (url != null) {
                    // Offer apps that only show up for this URL
                    for (app in dialog.queryApps(url)) {
                        val known = dialog.defaultApps ?: emptyList()
                        // Apps already among the defaults are skipped, so only extra handlers
                        // appear, each as a view intent serialized with URI_INTENT_SCHEME.
                        if (!known.contains(app.componentName())) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.component = app.componentName()
                            add(AppChoice(app.label().toString(), intent.toUri(Intent.URI_INTENT_SCHEME)))
                        }
                    }
                }
            }
            add(CustomChoice(dialog.getString(2131887019)))
        }
        dialog.choices = choices
        // Menu texts are built from choices in the same order, so menu positions line up with
        // positions in choices.
        dialog.requireBinding().appMenu.setSimpleItems(
            dialog.choices.map { it.text }.toTypedArray()
        )
        return Unit
    }

    // Looks up each rule's host one at a time, reuses the stored id when a row exists and uses 0
    // otherwise, then writes the whole list in one upsert.
    private suspend fun refreshSiteSettings(): Any? {
        val dao = (input as SiteSettingsRepository).dao
        val settings = ArrayList<SiteSetting>()
        for (rule in owner as List<SiteRule>) {
            val existing = dao.findByHost(rule.host)
            val setting = if (existing != null) {
                SiteSetting(rule.host, rule.value, existing.id, 18)
            } else {
                SiteSetting(rule.host, rule.value, 0, 19)
            }
            settings.add(setting)
        }
        dao.upsertAll(settings)
        return Unit
    }

    // The snackbar stays up for the IO import. failed is shared with ImportEntriesBlock and read
    // after it returns; the list is reloaded from the repository whether or not it was set.
    private suspend fun importEntries(): Any? {
        val fragment = owner as EntryListFragment
        val snackbar = ViewUtils.makeSnackbar(fragment.requireView(), 2131886734, 2)
        snackbar.show()
        val failed = Ref.BooleanRef()
        withContext(Dispatchers.IO, ImportEntriesBlock(input as List<*>, fragment, failed, 6))
        if (failed.element) {
            ViewUtils.makeToast(fragment, 2131886699)?.show()
        }
        snackbar.dismiss()
        val adapter = fragment.adapter
        adapter.submitItems(fragment.repository().getAll())
        return Unit
    }

    // Icon bytes come from the given bitmap first, else from the favicon stored for the
    // candidate's URL; with neither, the item is saved without an icon.
    private suspend fun saveSpeedDial(): Any? {
        val item = extra as SpeedDialItem
        val activity = owner as SpeedDialExplorerActivity
        val bitmap = source as Bitmap?
        var icon: ByteArray? = if (bitmap != null) BitmapUtils.compressToBytes(bitmap) else null
        if (icon == null) {
            // Fall back to the stored favicon of the page
            val favicon = activity.faviconStore.load((input as SpeedDialCandidate).url)
            icon = if (favicon == null) null else BitmapUtils.compressToBytes(favicon.bitmap)
        }
        item.iconData = icon
        val maxRank = activity.speedDialRepository.maxRank()
        // The new item goes after the highest rank: a max of 4 gives 5, and null from an empty
        // table gives 1.
        item.rank = (maxRank ?: 0) + 1
        activity.speedDialRepository.insert(item)
        // The result is set before finish so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
        return Unit
    }

    // A URL already in the DAO only gets a toast; otherwise the list is downloaded on IO and one
    // of two toasts reports whether the result's status is SUCCEEDED.
    private suspend fun addFilterList(): Any? {
        val fragment = source as FilterListsFragment
        val activity = input as androidx.fragment.app.FragmentActivity
        val url = owner as String
        if (fragment.filterListDao.findByUrl(url) != null) {
            Toast.makeText(activity, 2131886646, Toast.LENGTH_SHORT).show()
            return Unit
        }
        val toast = Toast.makeText(activity, 2131886690, Toast.LENGTH_SHORT)
        toast.show()
        AppPrefs.filterListState().setUpToDate(false)
        val filterList = FilterList(131063, url, null, null, false, false)
        val result = Ref.ObjectRef<FilterList?>()
        withContext(Dispatchers.IO, DownloadFilterListBlock(fragment, filterList, result))
        // The progress toast is cancelled before the result toast; a null result counts as
        // failure.
        toast.cancel()
        val downloaded = result.element
        if (downloaded != null && downloaded.status == FilterListStatus.SUCCEEDED) {
            Toast.makeText(activity, 2131886687, Toast.LENGTH_SHORT).show()
            return Unit
        }
        Toast.makeText(activity, 2131886689, Toast.LENGTH_SHORT).show()
        return Unit
    }

    private suspend fun writeRecords(): Any? {
        val store = owner as RecordStore
        val records = input as List<*>
        // Holding the store mutex across the IO write keeps writes through this lock from
        // overlapping.
        store.mutex.withLock {
            withContext(Dispatchers.IO, WriteRecordsBlock(store, records))
        }
        return Unit
    }

    private suspend fun replaceRecords(): Any? {
        val store = owner as SyncedRecordStore
        val records = input as List<*>
        // prepare, the IO replace and finish all run under one lock, so another holder of the
        // mutex cannot reach the store between them.
        store.mutex.withLock {
            store.prepare()
            withContext(Dispatchers.IO, ReplaceRecordsBlock(store, records))
            store.finish()
        }
        return Unit
    }

    private suspend fun syncTableObservers(connection: DbConnection): Any? {
        // Room: TriggerBasedInvalidationTracker.syncTriggers (internal) runs this trigger sync itself for the observers the project adds.
        return Unit
    }

    // Reads the Uri's text on IO behind a snackbar, rejects a null read or text longer than
    // IMPORT_JS_MAX_LENGTH with a toast, and otherwise inserts it after the highest position and
    // resets the adapter from the repository.
    private suspend fun importFromUri(): Any? {
        val fragment = owner as UserscriptFragment
        val snackbar = ViewUtils.makeSnackbar(fragment.requireView(), 2131886734, 2)
        snackbar.show()

        val importer = fragment.reader as ContentTextReader
        val js = withContext(Dispatchers.IO, ReadUriTask(importer, input as Uri))
        snackbar.dismiss()

        if (js == null) {
            ViewUtils.makeToast(fragment, 2131886699)?.show()
            return Unit
        }
        // length counts UTF-16 chars, so the limit is 262144 chars, not bytes.
        if (js.length > IMPORT_JS_MAX_LENGTH) {
            ViewUtils.makeToast(fragment, 2131886705)?.show()
            return Unit
        }

        // maxRank is added to directly: with 3 as the highest, the new script gets 4.
        val rank = fragment.scriptRepository().maxRank() + 1
        val record = Userscript(position = rank, source = js)
        fragment.scriptRepository().insert(record)

        fragment.adapter.resetWith(fragment.scriptRepository().getAll())
        return Unit
    }

    // Same insert as importFromUri, but the refreshed list is handed back through the ObjectRef in
    // input instead of updating the adapter.
    private suspend fun addScript(): Any? {
        val fragment = owner as UserscriptFragment
        val script = source as String
        val rank = fragment.scriptRepository().maxRank() + 1
        val record = Userscript(position = rank, source = script)
        fragment.scriptRepository().insert(record)
        (input as Ref.ObjectRef<Any?>).element = fragment.scriptRepository().getAll()
        return Unit
    }

    private companion object {
        /**
         * 256 × 1024 = 262144, compared with String.length in importFromUri.
         */
        const val IMPORT_JS_MAX_LENGTH = 256 * 1024
    }
}
