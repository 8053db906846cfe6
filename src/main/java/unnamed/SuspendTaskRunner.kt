/*
 * Runs one of many unrelated suspend jobs, chosen by the kind byte fixed at construction, and
 * keeps that job's inputs in four untyped slots that invoke casts back to the types the kind
 * expects. Most UI kinds follow one path: show a notice, run a task on Dispatchers.IO through
 * withContext, dismiss the notice, then show a toast or refresh an adapter on the calling context.
 * Kinds 14 and 12 work together: 14 builds a kind 12 runner and runs it on IO to rename a file.
 * The slots are written only by the constructors and read only in invoke, so a slot holding the
 * wrong type for its kind fails with a ClassCastException. Several kinds treat the receiver as a
 * CoroutineScope or FlowCollector, so callers must pass the matching receiver.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.widget.ImageButton
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar as BottomNotice
import unnamed.UserscriptFragment as ImportTextFragment
import com.google.android.material.textfield.TextInputEditText
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable
import java.util.concurrent.locks.ReentrantLock
import androidx.room.InvalidationTracker
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import androidx.concurrent.futures.await
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A suspend block whose work is selected by [kind]; the captured values are kept in
 * [target], [subject], [extra] and [helper] and the block's receiver is passed to [invoke].
 */
class SuspendTaskRunner private constructor(private val kind: Byte) : suspend (Any?) -> Any? {

    /**
     * Which slot holds what depends on kind; for example, kind 12 reads extra as the store,
     * subject as the old name and target as the new name.
     */
    private var target: Any? = null
    private var subject: Any? = null
    private var extra: Any? = null
    private var helper: Any? = null

    /**
     * Leaves extra and helper null, so it suits only kinds that never read them, such as 0, 2, 4,
     * 9, 11 and 13.
     */
    constructor(subject: Any?, target: Any?, kind: Byte) : this(kind) {
        this.subject = subject
        this.target = target
    }

    /**
     * The Java shape of the constructor above with an int kind (TabManagerBridge kind 0):
     * the continuation is ignored. Typed Any? so that a Java
     * (x, y, null, (byte) k) call picks the more specific BottomNotice constructor below.
     */
    constructor(subject: Any?, target: Any?, completion: Any?, kind: Int) : this(subject, target, kind.toByte())

    /** Java's (subject, target, null, kind) creators (ScopedLifecycleObserver 11, UriSourceFactory 2) land here. */
    constructor(subject: Any?, target: Any?, notice: BottomNotice?, kind: Byte) : this(kind) {
        // helper holds the notice that kinds 16 and 20 dismiss once their IO task returns.
        this.subject = subject
        this.target = target
        this.helper = notice
    }

    /** The Java shape of the constructor above (DialogClickListener2 kind 20): the continuation is ignored. */
    constructor(subject: Any?, target: Any?, notice: BottomNotice, completion: Continuation<*>?, kind: Byte) :
        this(subject, target, notice, kind)

    /** Kind 14's own rename call only; private so that Java's null third argument is not ambiguous. */
    private constructor(extra: Any?, subject: Any?, target: Serializable, kind: Byte) : this(kind) {
        // Argument order differs from slot order: the first argument goes into extra, not subject.
        this.extra = extra
        this.subject = subject
        this.target = target
    }

    /**
     * Sets only target, which is all that kinds 1, 3 and 8 read.
     */
    constructor(kind: Byte, target: Any?) : this(kind) {
        this.target = target
    }

    /** The Java shape of the constructor above (BrowserTaskLambda kinds 19/27): the continuation is ignored. */
    constructor(kind: Byte, completion: Continuation<*>?, target: Any?) : this(kind, target)

    /**
     * Fixes kind 17; invoke writes its search result into the ObjectRef, so the caller reads
     * result.element afterwards.
     */
    constructor(
        activity: SpeedDialExplorerActivity,
        result: Ref.ObjectRef<Any?>,
        query: String
    ) : this(17) {
        this.helper = activity
        this.subject = result
        this.target = query
    }

    /**
     * Fills all four slots; kinds 14, 18, 19 and the final WorkManager branch read extra or
     * helper, so they need this constructor.
     */
    constructor(helper: Any?, extra: Any?, subject: Any?, target: Any?, kind: Byte) : this(kind) {
        this.helper = helper
        this.extra = extra
        this.subject = subject
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Any kind outside 0..20 takes the else branch. Most kinds return Unit, but kind 2 returns
        // an entry or null, kind 4 the loaded data or null, kind 9 the block's result and kind 12
        // a Boolean.
        when (kind.toInt()) {
            0 -> {
                val fragment = subject as ImportFragment
                val notice = ViewUtils.makeSnackbar(fragment.requireView(), 2131886734, 2)
                notice.show()
                val uri = target as Uri
                // A null list means the read failed and an empty list means nothing was found;
                // each shows its own toast and stops before anything is saved.
                val list = withContext(Dispatchers.IO, ReadImportTask(fragment, uri)) as List<*>?
                notice.dismiss()
                if (list == null) {
                    ViewUtils.makeToast(fragment, 2131886698)?.show()
                    return Unit
                }
                if (list.isEmpty()) {
                    ViewUtils.makeToast(fragment, 2131886723)?.show()
                    return Unit
                }
                ViewUtils.makeToast(fragment, 2131886687)?.show()
                // SaveImportTask fills items on the IO thread, and the adapter is replaced only
                // after withContext returns to the caller's context.
                val items = Ref.ObjectRef<Any?>()
                withContext(Dispatchers.IO, SaveImportTask(fragment, list, items))
                fragment.adapter.replaceAll(items.element as Collection<*>)
                return Unit
            }
            1 -> {
                val activity = target as BrowserActivity
                // The receiver must be the launching CoroutineScope; the loop checks its isActive
                // flag before every save.
                val scope = receiver as CoroutineScope
                // Saves the open tabs every ten minutes while the activity is alive
                while (scope.isActive && !activity.isDestroyed) {
                    val first = Ref.ObjectRef<Any?>()
                    val second = Ref.ObjectRef<Any?>()
                    // TabSnapshotTask fills both refs on the main thread, and the merged list
                    // holds first's items followed by second's.
                    withContext(Dispatchers.Main, TabSnapshotTask(1, first, second, activity))
                    val merged = ItemList()
                    merged.addAll(merged.size, first.element as ItemList)
                    merged.addAll(merged.size, second.element as ItemList)
                    val store = activity.getSessionStore()
                    withContext(Dispatchers.IO, SaveSessionTask(store, merged, 9))
                    // The first save happens right away and each later one comes after the delay;
                    // because delay is cancellable, cancelling the scope ends the loop while it
                    // waits.
                    delay(10.minutes)
                }
                return Unit
            }
            2 -> {
                val context = subject as Context
                // Tries the document for the target URI string first, then the default storage
                // URI. The result is null when Documents.open returns null for the fallback or
                // neither document exists.
                val entry = Documents.open(context, Uri.parse(target as String))
                if (entry != null && entry.exists()) {
                    return entry
                }
                val fallback = Documents.open(context, StorageDefaults.defaultUri()) ?: return null
                return if (fallback.exists()) fallback else null
            }
            3 -> {
                val owner = target as DownloadCanceller
                val dao = owner.dao
                val scope = receiver as CoroutineScope
                // checkNotNull throws IllegalStateException when the system service is
                // unavailable.
                val manager = checkNotNull(owner.context.getSystemService(NotificationManager::class.java))
                val cancelled = ArrayList<DownloadItem>()
                for (item in dao.getActive() as List<DownloadItem>) {
                    // Each active item gets state 3, has an update task launched in the receiver
                    // scope without waiting for it, and has its notification with tag "downloads"
                    // and its id cancelled.
                    item.state = 3
                    scope.launch(block = DownloadUpdateTask(item, 0))
                    cancelled.add(item)
                    manager.cancel("downloads", item.id)
                }
                // With no active downloads, the batch update is skipped.
                if (cancelled.isEmpty()) {
                    return Unit
                }
                DownloadDaoExt.updateAll(dao, cancelled)
                return Unit
            }
            4 -> {
                val unlocker = target as ProfileUnlocker
                val store = unlocker.store
                val profile = subject as KeyedProfile
                var result: ProfileData? = null
                // The pending key is tried first, with the flag set to true. It becomes
                // currentKey, and pendingKey is cleared, only when it is accepted and the profile
                // also loads to non-null data.
                val pendingKey = profile.pendingKey
                if (pendingKey != null) {
                    val accepted = withContext(Dispatchers.IO, TryKeyTask(pendingKey, unlocker, profile, true)) as Boolean
                    if (accepted) {
                        result = withContext(Dispatchers.IO, LoadProfileTask(store as ProfileStoreImpl, profile)) as ProfileData?
                        if (result != null) {
                            profile.currentKey = pendingKey
                            profile.pendingKey = null
                        }
                    }
                }
                if (result != null) {
                    return result
                }
                // Falls back to trying each of the known keys in turn
                val keys = KeyIterator(profile.currentKey)
                // The loop stops at the first key that is both accepted and yields non-null data.
                // An accepted key whose load returns null does not stop it, and if no key succeeds
                // the method returns null.
                while (keys.hasNext()) {
                    val key = keys.next() as String
                    val accepted = withContext(Dispatchers.IO, TryKeyTask(key, unlocker, profile, false)) as Boolean
                    if (accepted) {
                        result = withContext(Dispatchers.IO, LoadProfileTask(store as ProfileStoreImpl, profile)) as ProfileData?
                        if (result != null) {
                            break
                        }
                    }
                }
                return result
            }
            5 -> {
                // The receiver is the collector of the flow being built, and target is the scan
                // operation applied to subject's values.
                val collector = receiver as FlowCollector<Any?>
                // kotlinx.coroutines.flow.scan(null, operation): emits null, then each running value.
                collector.emitAll((subject as Flow<Any?>).scan(null, target as suspend (Any?, Any?) -> Any?))
                return Unit
            }
            6 -> {
                // androidx.paging (PageFetcherSnapshot's page-event producer): the library runs it once its public Pager flow is collected.
                return Unit
            }
            7 -> {
                // androidx.paging (PageFetcherSnapshot's load-state emit): public callers read PagingDataPresenter.loadStateFlow.
                return Unit
            }
            8 -> {
                val recent = target as RecentFolders
                // The file holds comma-separated ids under the bookmarks directory. For "3,x,7"
                // the set becomes {3, 7}, because "x" throws NumberFormatException and is skipped.
                val dir = (recent.storage as FileCache).getDirectory("bookmarks")
                val file = dir.resolve("recent_folder_ids.txt")
                val ids = MutableIdSet()
                // A null read gives an empty list, so setIds receives an empty set. Empty text
                // splits into one empty part, and toLong rejects it, as it also rejects parts with
                // spaces such as " 7".
                val text = withContext(Dispatchers.IO, ReadTextTask(file)) as String?
                val parts = text?.split(',') ?: emptyList()
                for (part in parts) {
                    try {
                        ids.add(part.toLong())
                    } catch (e: NumberFormatException) {
                        // Entries that are not numbers are skipped
                    }
                }
                recent.setIds(ids)
                return Unit
            }
            9 -> {
                val mutex = subject as Mutex
                val block = target as suspend () -> Any?
                return mutex.withLock {
                    block()
                }
            }
            10 -> {
                // Firebase Sessions (RemoteSettingsFetcher's settings download): not served; the library fetches its settings itself.
                return Unit
            }
            11 -> {
                val mutex = subject as Mutex
                val block = target as suspend CoroutineScope.() -> Unit
                mutex.withLock {
                    // coroutineScope returns only after every child the block launched has
                    // finished, so the lock covers that child work too.
                    coroutineScope(block)
                }
                return Unit
            }
            12 -> {
                val store = extra as FileStoreImpl
                // Returns false when either name has no file in the store; otherwise it returns
                // the result of renameTo.
                val from = store.fileFor(subject as String) ?: return false
                val to = store.fileFor(target as String) ?: return false
                return from.renameTo(to)
            }
            13 -> {
                val fragment = subject as FileListFragment
                val notice = ViewUtils.makeSnackbar(fragment.requireView(), 2131886734, 2)
                notice.show()
                val uri = target as Uri
                // Unlike kind 0, the notice stays up until after the failure toast, and the list
                // is resubmitted from the store whether or not the import succeeded.
                val imported = withContext(Dispatchers.IO, ImportFileTask(fragment, uri)) as Boolean
                if (!imported) {
                    ViewUtils.makeToast(fragment, 2131886699)?.show()
                }
                notice.dismiss()
                val adapter = fragment.adapter
                adapter.submitList((fragment.getStore() as FileStoreImpl).listEntries() as List<*>)
                return Unit
            }
            14 -> {
                val fragment = extra as FileListFragment
                val store = fragment.getStore() as FileStoreImpl
                val name = (subject as FileEntry).name
                val newName = target as String
                // The private constructor puts the store in extra, the old name in subject and the
                // new name in target, which is the layout kind 12 reads.
                val renamer = SuspendTaskRunner(store, name, newName, 12.toByte())
                // The IO scope is passed as the receiver, which kind 12 ignores; the Boolean it
                // returns decides between the failure toast and the refresh.
                val renamed = withContext(Dispatchers.IO) { renamer(this) } as Boolean
                if (!renamed) {
                    ViewUtils.makeToast(fragment, 2131886724)?.show()
                    return Unit
                }
                val adapter = fragment.adapter
                adapter.submitList((fragment.getStore() as FileStoreImpl).listEntries() as List<*>)
                return Unit
            }
            15 -> {
                // Unlike kinds 5 and 19, this collector comes from subject, not from the receiver.
                val collector = subject as FlowCollector<Any?>
                // kotlinx.coroutines.flow.channelFlow: the block sends into the channel, its elements are emitted until it closes.
                collector.emitAll(channelFlow<Any?> { (target as suspend (Any?) -> Any?)(this) })
                return Unit
            }
            16 -> {
                val binding = subject as IconDialogBinding
                val activity = target as SpeedDialExplorerActivity
                // A missing text value becomes an empty string, which is still passed to the fetch
                // task.
                val url = (binding.urlInput as TextInputEditText).text?.toString() ?: ""
                val icon = withContext(Dispatchers.IO, FetchIconTask(url, activity, 0)) as android.graphics.Bitmap?
                val scaled = if (icon != null) BitmapTools.scaleIcon(icon) else null
                (helper as BottomNotice).dismiss()
                // scaled is null when the fetch returned no bitmap or scaling produced none; the
                // notice has already been dismissed in both cases.
                if (scaled == null) {
                    Toast.makeText(activity, 2131886699, Toast.LENGTH_SHORT).show()
                    return Unit
                }
                (binding.iconButton as ImageButton).setImageBitmap(scaled)
                // The scaled bitmap is shown on the button and also kept as compressed bytes on
                // the activity.
                activity.iconBytes = BitmapTools.compress(scaled) as ByteArray
                return Unit
            }
            17 -> {
                val activity = helper as SpeedDialExplorerActivity
                val result = subject as Ref.ObjectRef<Any?>
                val query = target as String
                // The mode's ordinal picks the search: 0 searches items and 1 searches folders,
                // both limited to 100 in the repository call. Mode 2 lists launcher activities,
                // filters them by the activity and by the query, and keeps the first 100 that map
                // to non-null items.
                when (EnumSupport.ordinalOf(activity.mode)) {
                    0 -> {
                        val items = activity.speedDialRepository.searchItems(query, activity.folderId, 100) as Iterable<Any?>
                        result.element = items.asSequence().mapNotNull(ItemMapper(21)).toList()
                    }
                    1 -> {
                        val folders = activity.speedDialRepository.searchFolders(query, activity.folderId, 100) as Iterable<Any?>
                        result.element = folders.asSequence().mapNotNull(ItemMapper(22)).toList()
                    }
                    2 -> {
                        val apps = activity.appListProvider.queryActivities(IntentPreset.MAIN_LAUNCHER.toIntent()) as Iterable<Any?>
                        result.element = apps.asSequence()
                            .filter(AppFilter(activity, 1))
                            .filter(QueryFilter(query, 5))
                            .mapNotNull(ItemMapper(23))
                            .take(100)
                            .toList()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            18 -> {
                // Waits until the given state reports ready before loading
                (extra as MutableStateFlow<Boolean>?)?.first(ReadyPredicate(2, 17))
                // When extra is null the wait is skipped and the fetch runs at once; the fetched
                // value replaces results.value.
                val model = subject as SuggestionModel
                val results = model.results
                results.value = model.fetch(target as String)
                return Unit
            }
            19 -> {
                // The receiver is the collector, and the target array of table names is spread as
                // createFlow's vararg.
                val collector = receiver as FlowCollector<Any?>
                // Room (androidx.room): counting the observed tables, syncing their triggers and
                // emitting their invalidations until collection ends is InvalidationTracker.createFlow.
                collector.emitAll((extra as InvalidationTracker).createFlow(*(target as Array<String>)))
                return Unit
            }
            20 -> {
                val fragment = subject as ImportTextFragment
                // A null text shows the failure toast. A text of 262145 characters is rejected
                // with its own toast, while 262144 is still parsed.
                val text = withContext(Dispatchers.IO, LoadSourceTask(fragment, target as String)) as String?
                (helper as BottomNotice).dismiss()
                if (text == null) {
                    ViewUtils.makeToast(fragment, 2131886699)?.show()
                    return Unit
                }
                if (text.length > 262144) {
                    ViewUtils.makeToast(fragment, 2131886705)?.show()
                    return Unit
                }
                val items = Ref.ObjectRef<Any?>()
                // ParseEntriesTask fills items on IO, and the adapter is replaced with them after
                // returning.
                withContext(Dispatchers.IO, ParseEntriesTask(text, fragment, items, 13))
                fragment.adapter.replaceAll(items.element as Collection<*>)
                return Unit
            }
            else -> {
                // Updates a WorkManager foreground notification: extra supplies the worker class
                // name for messages, helper the worker, subject the updater and target the
                // context.
                val workerClassName = (extra as WorkSpecRecord).workerClassName
                val worker = helper as WorkerHandle
                // await suspends until the worker's ForegroundInfo future completes; a null result
                // throws IllegalStateException through error with the class name in its message.
                val info = worker.foregroundInfoAsync.await() as ForegroundDetails?
                    ?: error("Worker was marked important ($workerClassName) but did not provide ForegroundInfo")
                WorkLogger.get().debug(ForegroundRunner.TAG, "Updating notification for $workerClassName")
                val updater = subject as androidx.work.ForegroundUpdater
                val context = target as Context
                val id = worker.id
                // WorkManager's own setForegroundAsync; this call suspends until its future completes.
                return updater.setForegroundAsync(context, id, info).await()
            }
        }
    }
}
