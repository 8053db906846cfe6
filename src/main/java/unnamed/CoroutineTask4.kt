/*
 * Runs many unrelated suspending bodies from one class, choosing one by the numeric type code and
 * giving it a target object fixed at construction. The h entry casts its arguments, asks n for a
 * fresh instance with the same type and target, and calls q on it with Unit. In q, a branch's
 * first pass reads what it needs from the target, sets started, and passes this instance as the
 * continuation to a suspending call. A COROUTINE_SUSPENDED return is handed back up, and a later
 * resume re-enters q with started true and the call's value as result.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.room.coroutines.createFlow
import androidx.work.Data
import androidx.work.ListenableWorker
import java.io.File
import java.util.Collections
import jp.prideto.berrybrowser.AutoBackupWorker
import jp.prideto.berrybrowser.adblock_ui.ui.activity.RequestLogActivity
import jp.prideto.berrybrowser.core_impl.WarmupProvider
import jp.prideto.berrybrowser.logging.activity.InternalLogActivity
import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.lists.emptyList
import kotlinx.coroutines.Dispatchers

/**
 * Several coroutine bodies in one class: [type] selects the body that runs and
 * [started] records whether that body has already been suspended once.
 */
class CoroutineTask4(@JvmField val type: Byte, completion: Continuation<Any?>?, @JvmField val target: Any?) : ix5(2, completion), fl2<Any?, Any?, Any?> {
    /**
     * A fresh instance from n starts false, so q's first entry takes the first-pass path. Every
     * branch except 17 sets it true on its first pass, before any suspending call it makes, even
     * if that call then finishes at once. Branches 3, 15, 23 and 25 can return early without
     * setting it.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Always runs q on a fresh instance from n, passing Unit as the first result. Type 24 reports
     * COROUTINE_SUSPENDED whatever q returns.
     */
    override fun h(scope: Any?, completion: Any?): Any? {
        // The scope goes to n as value, and no case in n reads value, so the new instance keeps
        // only type, completion and target.
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        return when (type.toInt()) {
            24 -> {
                (n(continuation, coroutineScope) as CoroutineTask4).q(Unit)
                COROUTINE_SUSPENDED
            }
            else -> (n(continuation, coroutineScope) as CoroutineTask4).q(Unit)
        }
    }

    /**
     * Builds a fresh instance with the same type and target, with completion as its parent
     * continuation and started false. Each case casts target to the class its q branch expects, so
     * a target of another class throws a ClassCastException here. The nullable casts let null
     * through, but every q branch except 5, 17 and 25 later casts target to a non-null type. Types
     * 5 and 17 pass target uncast, and any code without its own case becomes a type 29 instance.
     */
    override fun n(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Types 0 and 9 (BaseActivity's) are StartupLoadTask's.
        return when (type.toInt()) {
            1 -> CoroutineTask4(1, completion, target as CleanupFragment?)
            2 -> CoroutineTask4(2, completion, target as PageFragment?)
            3 -> CoroutineTask4(3, completion, target as AutoBackupWorker?)
            4 -> CoroutineTask4(4, completion, target as ListPageFragment?)
            5 -> CoroutineTask4(5, completion, target)
            6 -> CoroutineTask4(6, completion, target as EntryClickHandler?)
            7 -> CoroutineTask4(7, completion, target as EntryMenuHandler?)
            8 -> CoroutineTask4(8, completion, target as ContextTask?)
            10 -> CoroutineTask4(10, completion, target as FilterListCleaner?)
            11 -> CoroutineTask4(11, completion, target as ScriptSearchViewModel?)
            12 -> CoroutineTask4(12, completion, target as EntryListFragment?)
            13 -> CoroutineTask4(13, completion, target as CleanupDialogFragment?)
            14 -> CoroutineTask4(14, completion, target as IndexState?)
            15 -> CoroutineTask4(15, completion, target as File?)
            16 -> CoroutineTask4(16, completion, target as RefreshController?)
            17 -> CoroutineTask4(17, completion, target)
            18 -> CoroutineTask4(18, completion, target as SyncRunner?)
            19 -> CoroutineTask4(19, completion, target as OpenWithFragment?)
            20 -> CoroutineTask4(20, completion, target as InternalLogActivity?)
            21 -> CoroutineTask4(21, completion, target as StartupStep?)
            22 -> CoroutineTask4(22, completion, target as PreferencesReader?)
            23 -> CoroutineTask4(23, completion, target as SettingsPageFragment?)
            24 -> CoroutineTask4(24, completion, target as ProcessLifecycleTracker?)
            25 -> CoroutineTask4(25, completion, target as Bitmap?)
            26 -> CoroutineTask4(26, completion, target as ReadItLaterViewModel?)
            27 -> CoroutineTask4(27, completion, target as RequestLogActivity?)
            28 -> CoroutineTask4(28, completion, target as FileAssetLoader?)
            else -> CoroutineTask4(29, completion, target as ReloadingFragment?)
        }
    }

    /**
     * Returns the chosen body's value, COROUTINE_SUSPENDED while the body waits, or null on the
     * early exits some branches take. Most branches return outcome, which stays Unit unless a call
     * reports COROUTINE_SUSPENDED, so the called function's own value is not passed on.
     */
    override fun q(result: Any?): Any? {
        // Unit is the default result for bodies that finish without suspending.
        var outcome: Any? = Unit
        val target = this.target
        // Each suspending call's return is compared with this by identity, because
        // COROUTINE_SUSPENDED is a single marker object. Only branch 24 replaces it, with null.
        var suspended: Any? = COROUTINE_SUSPENDED
        return when (type.toInt()) {
            // Runs the fragment's cleaner once. If clean returns anything but COROUTINE_SUSPENDED,
            // the branch returns Unit at once. If it suspends, the resumed pass gives result to
            // g87.M and again returns Unit.
            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val fragment = target as CleanupFragment
                    val cleaner = fragment.cleanerDelegate.value
                    // started must be set before clean receives this: if clean suspends and later
                    // resumes this continuation, q has to take the resume path rather than call
                    // clean a second time.
                    this.started = true
                    if ((cleaner as CleanerImpl).clean(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Same shape as branch 1, but the fragment's model is loaded through
            // ModelLoading.load. requireModel is called only on the first pass.
            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val fragment = target as PageFragment
                    val model = fragment.requireModel()
                    this.started = true
                    if (ModelLoading.load(model, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            3 -> {
                // The status delegate is read before the branch split so that both the first pass
                // and the resume path can reach it when the outcome is recorded.
                val worker = target as AutoBackupWorker
                val status = worker.statusDelegate
                val started = this.started
                val backupResult: Any?
                if (!started) {
                    g87.M(result)
                    // Only a String stored under "destination" is used. A missing or non-String
                    // value returns Result.failure() before started is set.
                    val destinationValue = worker.inputData.keyValueMap.get("destination")
                    val destination: String? = if (destinationValue is String) destinationValue else null
                    if (destination == null) {
                        return ListenableWorker.Result.failure()
                    }
                    // Backup runs only after a destination URI is in hand. The manager is fetched
                    // and the work started on Dispatchers.IO only then.
                    val uri = Uri.parse(destination) ?: return ListenableWorker.Result.failure()
                    val manager = worker.backupManagerDelegate.getValue()
                    this.started = true
                    // The backup block runs on Dispatchers.IO with the manager and URI. Its BackupResult
                    // arrives either directly or as the resume result.
                    backupResult = rw0.F(Dispatchers.IO, BackupBlock(manager as BackupManagerImpl, uri, null), this)
                    if (backupResult === suspended) {
                        return suspended
                    }
                } else {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    backupResult = result
                }
                // Maps the BackupResult ordinal to a worker Result. Ordinal 0 stores the current
                // time as both last run and last success, then returns success with Data.EMPTY.
                // Ordinal 1 returns retry and writes nothing. Ordinal 2 stores the current time as
                // last run and 0 as last success, then returns failure. Any other ordinal calls
                // b11.b() and the branch yields null. For example, ordinal 2 at time 1000 leaves
                // last run 1000 and last success 0.
                val ordinal = (backupResult as BackupResult).ordinal
                if (ordinal == 0) {
                    status.getValue() as BackupStatusImpl
                    val editor = AppPreferences.edit()
                    editor.backup().setLastRunTime(System.currentTimeMillis())
                    editor.backup().setLastSuccessTime(System.currentTimeMillis())
                    editor.commit()
                    return ListenableWorker.Result.success(Data.EMPTY)
                }
                if (ordinal == 1) {
                    return ListenableWorker.Result.retry()
                }
                if (ordinal == 2) {
                    status.getValue() as BackupStatusImpl
                    val editor = AppPreferences.edit()
                    editor.backup().setLastRunTime(System.currentTimeMillis())
                    editor.backup().setLastSuccessTime(0L)
                    editor.commit()
                    return ListenableWorker.Result.failure()
                }
                b11.b()
                null
            }
            4 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val fragment = target as ListPageFragment
                    val model = fragment.requireModel()
                    this.started = true
                    if (ModelLoading.load(model, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Uses no target and makes no suspending call. Both the first pass and a resume return
            // Unit.
            5 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    this.started = true
                    // WorkManager: WorkerWrapper runs its worker here itself once launch() is called (private runWorker); Unit.
                }
                outcome
            }
            // Sends only the clicked entry's id to ItemEvents.events through HubLibraryCalls.emit
            // and yields Unit, either at once or after the resume. Branch 7 sends to the same
            // events object from the menu handler, so the id alone does not show which handler
            // sent it.
            6 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val events = ItemEvents.events
                    val id = (target as EntryClickHandler).entry.data.id
                    this.started = true
                    if (HubLibraryCalls.emit(events, id, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            7 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val events = ItemEvents.events
                    val id = (target as EntryMenuHandler).entry.data.id
                    this.started = true
                    if (HubLibraryCalls.emit(events, id, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // ContextIoBlock gets the task's context, null and 2. rw0.F receives it together with
            // Dispatchers.IO and this as the continuation.
            8 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val context: Context = (target as ContextTask).context
                    this.started = true
                    val ioResult = rw0.F(Dispatchers.IO, ContextIoBlock(context, null, 2), this)
                    // Any non-suspended result of the block is replaced by Unit. The branch
                    // yields either Unit or COROUTINE_SUSPENDED, never the block's own value.
                    if ((if (ioResult !== suspended) outcome else ioResult) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Deletes capacity_hint.json inside the "filter_list" directory obtained from the
            // cleaner's FileCache. For a directory d, resolve gives d/capacity_hint.json, and only
            // that file is removed. The branch's value is the Boolean from File.delete: true when
            // the file was removed, false when it was absent or could not be removed.
            10 -> {
                val started = this.started
                val directory: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    directory = result
                } else {
                    g87.M(result)
                    val directories = (target as FilterListCleaner).directories
                    this.started = true
                    // The directory comes either from this call's direct return or, after a
                    // suspension, as result on the resume path.
                    directory = (directories as FileCache).directory("filter_list", this)
                    if (directory === suspended) {
                        return suspended
                    }
                }
                (directory as File).resolve("capacity_hint.json").delete()
            }
            // BackgroundIoBlock gets 8, null and the view model, and rw0.F runs it with
            // Dispatchers.IO. As in branch 8, a non-suspended return is replaced by Unit.
            11 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val job = target as ScriptSearchViewModel
                    this.started = true
                    val ioResult = rw0.F(Dispatchers.IO, BackgroundIoBlock(8, null, job), this)
                    if ((if (ioResult !== suspended) outcome else ioResult) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // The fragment is cast before the split, so a target that is not an EntryListFragment
            // throws on the resume path too, even though only the first pass uses it.
            12 -> {
                val fragment = target as EntryListFragment
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val model = fragment.modelDelegate.getValue() as EntryListModel
                    val adapter = fragment.adapter
                    // The adapter's entries are read once, at the first pass, and handed to
                    // ModelLoading.submit with the model.
                    val entries = adapter.entries
                    this.started = true
                    if (ModelLoading.submit(model, entries, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            13 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val fragment = target as CleanupDialogFragment
                    val cleaner = fragment.cleanerDelegate.value
                    this.started = true
                    if ((cleaner as CleanerImpl).clean(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Waits for the state's loader, then calls o(-1) on the four index fields in order,
            // first to fourth, and yields Unit. These calls run only after load has returned
            // without suspending or the body has been resumed, never while it is suspended.
            14 -> {
                val state = target as IndexState
                val started = this.started
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                } else {
                    g87.M(result)
                    val loader = state.loader
                    this.started = true
                    if (loader.load(this) === suspended) {
                        return suspended
                    }
                }
                state.firstIndex.o(-1)
                state.secondIndex.o(-1)
                state.thirdIndex.o(-1)
                state.fourthIndex.o(-1)
                outcome
            }
            // Loads details for the target file's parent directory. A File with no parent, such as
            // File("a.txt"), gives a null parentFile. In that case mb0.k gets the message and the
            // branch returns null without setting started.
            15 -> {
                val started = this.started
                val info: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    info = result
                } else {
                    g87.M(result)
                    val parentFile = (target as File).parentFile
                    if (parentFile == null) {
                        mb0.k("Required value was null.")
                        return null
                    }
                    this.started = true
                    info = rw0.F(Dispatchers.IO, FileItemLoader(parentFile, null, 1), this)
                    if (info === suspended) {
                        return suspended
                    }
                }
                // Copies the loaded FileItem into a new one whose last argument is true. The
                // locals exists, usedBytes and freeBytes hold isFile, size and lastModified. The
                // constructor gets file, isFile, isDirectory, size and lastModified in that order.
                val current = info as FileItem
                val directory = current.file
                val exists = current.isFile
                val isDirectory = current.isDirectory
                val usedBytes = current.size
                val freeBytes = current.lastModified
                FileItem(directory, exists, isDirectory, usedBytes, freeBytes, true)
            }
            // Asks the controller for a RequestType2.DEFAULT request. As in branch 8, any
            // non-suspended return is replaced by Unit.
            16 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val controller = target as RefreshController
                    this.started = true
                    val requestResult = controller.request(RequestType2.DEFAULT, this)
                    if ((if (requestResult !== suspended) outcome else requestResult) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            17 -> {
                val started = this.started
                val error: Throwable
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A Throwable thrown by g87.M is caught here instead of propagating. It is
                    // logged under the tag below with the message and its stack trace, and the
                    // branch then yields the Int that Log.e returns.
                    try {
                        g87.M(result)
                        return outcome
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    g87.M(result)
                    // Glance: GlanceRemoteViewsService's factory starts the list's session and waits for it itself (onDataSetChanged); Unit.
                    return outcome
                }
                Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", error)
            }
            // Runs the sync runner with this as the continuation. The branch yields Unit or
            // COROUTINE_SUSPENDED, never the runner's own value.
            18 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val runner = target as SyncRunner
                    this.started = true
                    if (runner.run(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Lists the activities that can handle a VIEW intent for the fragment's URI and shows
            // them sorted, or shows the empty view when there are none.
            19 -> {
                val fragment = target as OpenWithFragment
                val started = this.started
                val activities: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    activities = result
                } else {
                    g87.M(result)
                    val resolver = fragment.resolverDelegate.getValue()
                    // The action string equals Intent.ACTION_VIEW. The URI from
                    // delegatedProperties[1] is cast as Uri? and may be null, in which case the
                    // intent carries only the action.
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        fragment.uriDelegate.g(fragment, OpenWithFragment.delegatedProperties[1]) as Uri?
                    )
                    this.started = true
                    activities = (resolver as ActivityResolverImpl).queryActivities(intent, this)
                    if (activities === suspended) {
                        return suspended
                    }
                }
                // lm gets the activity list and 1, and ca5.L applies a MappingFunction built from
                // the fragment and 25. The mapped values, not the raw query results, are what get
                // sorted and shown.
                val mapped = ca5.L(lm(activities as Iterable<*>, 1), MappingFunction(fragment, 25))
                val comparator = ResolvedActivityComparator(0)
                val list = ca5.S(mapped)
                // Sorts in place with ResolvedActivityComparator(0). Elements that compare equal
                // keep their relative order, since the sort is stable.
                list.sortWith(comparator as Comparator<Any?>)
                val iterator = list.iterator()
                val entries: List<*>
                // The sorted list is copied into one of three shapes by size. Zero entries give
                // emptyList(), one gives a singleton list, and two or more give an ArrayList in the same
                // order.
                if (!iterator.hasNext()) {
                    entries = emptyList()
                } else {
                    val first = iterator.next()
                    if (!iterator.hasNext()) {
                        entries = Collections.singletonList(first)
                    } else {
                        val copy = ArrayList<Any?>()
                        copy.add(first)
                        while (iterator.hasNext()) {
                            copy.add(iterator.next())
                        }
                        entries = copy
                    }
                }
                // Visibility 0 is View.VISIBLE. An empty list only reveals the empty view and does
                // not call K. A non-empty list goes to adapter.K and leaves the empty view's
                // visibility unchanged.
                if (entries.isEmpty()) {
                    fragment.requireBinding().emptyView.visibility = 0
                } else {
                    val adapter = fragment.adapter
                    adapter.K(entries)
                }
                outcome
            }
            // Collects the activity's log entries into CollectorFunction(activity, 12) through
            // HubLibraryCalls.collect. The first pass ignores what collect returns and always
            // reports COROUTINE_SUSPENDED; only a resume yields Unit.
            20 -> {
                val activity = target as InternalLogActivity
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val entries = (activity.lazyViewModel.value as LogStoreImpl).entries
                    val collector = CollectorFunction(activity, 12)
                    this.started = true
                    HubLibraryCalls.collect(entries, collector, this)
                    outcome = suspended
                }
                outcome
            }
            21 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val step = target as StartupStep
                    this.started = true
                    if (step.run(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Reads a Preferences value from the reader's DataStore data through d64.r, either
            // directly or as the resumed result, then turns it into a map.
            22 -> {
                val started = this.started
                val preferences: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    preferences = result
                } else {
                    g87.M(result)
                    val data = (target as PreferencesReader).dataStore.data
                    this.started = true
                    preferences = d64.r(data, this)
                    if (preferences === suspended) {
                        return suspended
                    }
                }
                // A null snapshot falls back to emptyMap(), so the caller gets that value instead of
                // null.
                val snapshot = preferences as Preferences?
                if (snapshot != null) {
                    snapshot.asMap()
                } else {
                    emptyMap()
                }
            }
            23 -> {
                val fragment = target as SettingsPageFragment
                val started = this.started
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                } else {
                    g87.M(result)
                    // The host comes from hostDelegate.a with delegatedProperties[0]. A null host,
                    // or a host whose settingsEvents is null, ends the body with Unit before
                    // started is set, so nothing is collected. A non-null host must be a
                    // SettingsActivity, or the cast throws.
                    val host = fragment.hostDelegate.a(fragment, SettingsPageFragment.delegatedProperties[0]) as SettingsHost?
                        ?: return outcome
                    val events = (host as SettingsActivity).settingsEvents ?: return outcome
                    val block = CollectBlock(25, null, fragment)
                    this.started = true
                    if (gb1.j(events, block, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only after gb1.j returns without suspending or the body is resumed.
                // mb0.n then gets this message, and the branch yields null.
                mb0.n("SharedFlow never completes, this call should never return.")
                null
            }
            // Logs every recorded warmup timing, then collects WarmupProvider.sharedInstance into
            // CollectorFunction(reporter, 17). The first pass ignores what collect returns. A
            // resume throws what np2.n builds from result, so the branch yields only
            // COROUTINE_SUSPENDED or null.
            24 -> {
                val reporter = target as ProcessLifecycleTracker
                val started = this.started
                if (started) {
                    if (started) {
                        throw np2.n(result)
                    }
                    mb0.n("call to 'resume' before 'invoke' with coroutine")
                    suspended = null
                } else {
                    g87.M(result)
                    for (timing in WarmupTimings.timings as List<WarmupTiming>) {
                        val logger = reporter.logger
                        // The message joins "Warmup: ", the label, " (", hs1.f's text for the
                        // duration and "ms)" in that order. It is logged with the timing's own
                        // timestamp, not the time of this call.
                        val message = "Warmup: " + timing.label + " (" + hs1.f(timing.duration) + "ms)"
                        val timestamp = timing.timestamp
                        (logger as LoggerImpl).log(timestamp, message)
                    }
                    val events = WarmupProvider.sharedInstance
                    val collector = CollectorFunction(reporter, 17)
                    this.started = true
                    HubLibraryCalls.collect(events, collector, this)
                }
                suspended
            }
            // Turns the target bitmap into a PNG data URI. A null bitmap returns null at once
            // without setting started, and a null byte array from encodePng also gives null.
            25 -> {
                val started = this.started
                val bytes: Any?
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g87.M(result)
                    bytes = result
                } else {
                    g87.M(result)
                    val bitmap = target as Bitmap?
                    if (bitmap == null) {
                        return null
                    }
                    this.started = true
                    bytes = Bitmaps.encodePng(bitmap, this)
                    if (bytes === suspended) {
                        return suspended
                    }
                }
                // The result is the fixed prefix followed by Base64 text. Flag 0 is
                // Base64.DEFAULT, whose output includes line breaks. For example, three bytes
                // encode to four Base64 characters after the prefix.
                val png = bytes as ByteArray?
                if (png != null) {
                    "data:image/png;base64," + Base64.encodeToString(png, 0)
                } else {
                    null
                }
            }
            // Builds a Room flow over the read_it_later table and records the query with the
            // tracker. It then collects the flow with CollectBlock(26, null, viewModel) through
            // gb1.j and yields Unit or COROUTINE_SUSPENDED.
            26 -> {
                val viewModel = target as ReadItLaterViewModel
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val repository = viewModel.repository
                    val args = arrayOfNulls<Any>(0)
                    // createFlow gets the database, false, the single table name and QueryBlock(2,
                    // null, 6). The tracker call with "allStream", an empty argument array and 0L
                    // runs before started is set and before collection begins.
                    val flow = createFlow(repository.databaseHolder.database, false, arrayOf("read_it_later"), QueryBlock(2, null, 6))
                    val tracker = repository.queryTracker
                    (tracker as QueryTrackerImpl).track("read_it_later", "allStream", args, 0L)
                    val block = CollectBlock(26, null, viewModel)
                    this.started = true
                    if (gb1.j(flow, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Same shape as branch 20, with CollectorFunction(activity, 19): the first pass always
            // reports COROUTINE_SUSPENDED.
            27 -> {
                val activity = target as RequestLogActivity
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val entries = (activity.lazyState.value as LogStoreImpl).entries
                    val collector = CollectorFunction(activity, 19)
                    this.started = true
                    HubLibraryCalls.collect(entries, collector, this)
                    outcome = suspended
                }
                outcome
            }
            // Yields the "resources" directory from the loader's appConfig FileCache unchanged.
            // This is the File from a direct return, COROUTINE_SUSPENDED while waiting, or the
            // resumed result.
            28 -> {
                val started = this.started
                var directory: Any?
                if (started) {
                    if (started) {
                        g87.M(result)
                        directory = result
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        directory = null
                    }
                } else {
                    g87.M(result)
                    val directories = (target as FileAssetLoader).appConfig
                    this.started = true
                    directory = (directories as FileCache).directory("resources", this)
                    if (directory === suspended) {
                        directory = suspended
                    }
                }
                directory
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        g87.M(result)
                    } else {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g87.M(result)
                    val fragment = target as ReloadingFragment
                    val model = fragment.requireModel()
                    this.started = true
                    if ((model as ReloadableModelImpl).reload(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
