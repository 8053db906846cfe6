/*
 * Runs one of many small coroutine bodies inside a single continuation class, with caseId choosing
 * the body. A call to invoke casts its first argument for the chosen kind. It then asks o for a
 * fresh instance that carries the same receiver and data; for kinds 1, 12, 17 and 20, that
 * argument becomes the new instance's receiver. Finally it runs that instance's q from label 0.
 * Each body in q is a state machine: before every suspending call it stores the next label and
 * parks in receiver any value that must outlive the return. A COROUTINE_SUSPENDED result tells the
 * caller the body will later resume through q on the same instance.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import jp.prideto.berrybrowser.downloader.DownloadJobService
import jp.prideto.berrybrowser.downloader.model.AbortException
import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity
import jp.prideto.berrybrowser.preference_widget.IconPreference
import jp.prideto.berrybrowser.settings_impl.ui.activity.LicensesActivity
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope as LaunchScope
import unnamed.FileListFragment as FileBrowserFragment
import androidx.glance.appwidget.GlanceAppWidgetReceiver as AppWidgetDefinition
import unnamed.FaviconManager as IconLoader
import unnamed.FaviconLoaderImpl as IconLoaderImpl
import unnamed.loadIconByUrl as load
import unnamed.hardwareKeyActionRepository as actionRepository
import unnamed.fileListRootDirectory as rootDirectory
import unnamed.recyclerScrollToPosition as m0
import unnamed.Action as ButtonAction
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/** Kind 1's source: kotlinx's ChannelFlow, used through its public Flow type. */
private typealias ChannelFlowSource = kotlinx.coroutines.flow.Flow<Any?>
/** Kind 15's upstream flow and the shared flow it feeds (kotlinx Flow / MutableSharedFlow). */
private typealias FlowWrapper = kotlinx.coroutines.flow.Flow<Any?>
private typealias SharedFlowBase = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
/** Kind 16's observer: slidingpanelayout's FoldingFeatureObserver (Kotlin-internal), reached through FoldingFeatureJoins. */
private typealias WindowLayoutObserver = Any

/**
 * Several coroutine bodies share this class; [caseId] selects the body and
 * [label] holds the point at which it resumes.
 */
class SuspendLambdaSwitch : mz4, TwoArgFunction {
    /**
     * Resume point of the body: 0 before the first run, raised just before each suspending call so
     * the next q call skips finished steps; any value a body does not expect makes q throw
     * IllegalStateException.
     */
    var label: Int = 0
    /**
     * Chooses the body in invoke, o and q; it never changes after construction, and o copies it
     * into every fresh instance, so a copy always runs the same body.
     */
    val caseId: Int
    /**
     * The body's main input, cast in o and q to the type each kind expects; it is read-only, so
     * bodies that need mutable state across a suspension use receiver instead.
     */
    val data: Any?
    var receiver: Any?

    constructor(data: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.data = data
        this.receiver = null
    }

    /**
     * Captures both the receiver the body works on (a fragment, service, activity or similar) and
     * its data, for kinds that need two inputs from the start.
     */
    constructor(receiver: Any?, data: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.data = data
    }

    /**
     * The cast picks the argument type for the kind. For kinds other than 1, 12, 17 and 20, o
     * ignores the argument, but the cast still runs, so a value of the wrong type throws
     * ClassCastException before any body code. The result is whatever the fresh instance's first q
     * call returns: Unit, a body's value, or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val argument: Any? = when (caseId) {
            1 -> p1 as ProducerScopeHandle?
            // Kind 17: Paging's job registry, a library type: its cast stands in build-tools/library-kinds.
            17 -> p1
            20 -> p1 as PageData?
            else -> p1 as LaunchScope?
        }
        // A fresh instance is used so this instance's label and receiver stay untouched; every
        // invoke starts a separate state machine at label 0, and q receives Unit because no
        // earlier step has produced a result.
        return (o(p2 as Continuation<Any?>?, argument) as SuspendLambdaSwitch).q(Unit)
    }

    /**
     * Copies receiver and data into a new instance with the same caseId and the given completion,
     * casting each to the kind's expected type, so a mismatched field fails here rather than later
     * inside q.
     */
    override fun o(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (caseId) {
            0 -> return SuspendLambdaSwitch(receiver as TwoArgFunction?, data as PendingValue?, completion, 0)
            1 -> {
                // Kind 1 keeps the flow source in data; the producer scope arrives as the invoke
                // value and is set as receiver on the new instance.
                val lambda = SuspendLambdaSwitch(data as ChannelFlowSource?, completion, 1)
                lambda.receiver = value
                return lambda
            }
            2 -> return SuspendLambdaSwitch(receiver as BlockListFragment?, data as DomainRuleEntity?, completion, 2)
            3 -> return SuspendLambdaSwitch(data as StateFragment?, completion, 3)
            4 -> return SuspendLambdaSwitch(receiver as DownloadJobService?, data as DownloadJob?, completion, 4)
            5 -> return SuspendLambdaSwitch(receiver as DownloadTask?, data as AbortException?, completion, 5)
            6 -> return SuspendLambdaSwitch(receiver as QueryListFragment?, data as String?, completion, 6)
            7 -> return SuspendLambdaSwitch(receiver as IconLoaderOwner?, data as String?, completion, 7)
            8 -> return SuspendLambdaSwitch(receiver as FileEditorActivity?, data as Uri?, completion, 8)
            9 -> return SuspendLambdaSwitch(receiver as FileBrowserFragment?, data as FileItem?, completion, 9)
            10 -> return SuspendLambdaSwitch(receiver as FileBrowserFragment?, data as String?, completion, 10)
            11 -> return SuspendLambdaSwitch(receiver as ItemManager?, data as ManagedItem?, completion, 11)
            12 -> {
                // Kind 12 takes the item manager from data; the invoke value, a CoroutineScope,
                // becomes receiver and is the scope in which q later launches one kind 11 job per
                // stored item.
                val lambda = SuspendLambdaSwitch(data as ItemManager?, completion, 12)
                lambda.receiver = value
                return lambda
            }
            // Kind 13: Firebase Sessions (not served): its initializer/lifecycle-data casts stand in build-tools/library-kinds.
            13 -> return SuspendLambdaSwitch(receiver, data, completion, 13)
            14 -> return SuspendLambdaSwitch(data as FloatingButtonController?, completion, 14)
            15 -> return SuspendLambdaSwitch(receiver as FlowWrapper?, data as SharedFlowBase?, completion, 15)
            16 -> return SuspendLambdaSwitch(receiver as WindowLayoutObserver?, data as Activity?, completion, 16)
            17 -> {
                val lambda = SuspendLambdaSwitch(data as JobKey?, completion, 17)
                lambda.receiver = value
                return lambda
            }
            18 -> return SuspendLambdaSwitch(receiver as Context?, data as AppWidgetDefinition?, completion, 18)
            19 -> return SuspendLambdaSwitch(receiver as FilteredListFragment?, data as String?, completion, 19)
            20 -> {
                // Kind 20 keeps the fragment in data, and the invoke value, the PageData to
                // submit, becomes receiver.
                val lambda = SuspendLambdaSwitch(data as FilteredListFragment?, completion, 20)
                lambda.receiver = value
                return lambda
            }
            21 -> return SuspendLambdaSwitch(receiver as FilteredListFragment?, data as ListEntry?, completion, 21)
            22 -> return SuspendLambdaSwitch(receiver as String?, data as ClientProvider?, completion, 22)
            23 -> return SuspendLambdaSwitch(receiver as ImportExportFragment?, data as IconPreference?, completion, 23)
            24 -> return SuspendLambdaSwitch(data as FileCache?, completion, 24)
            // Kind 25: DataStore's Java edit() wrapper: its storage/editor casts stand in build-tools/library-kinds.
            25 -> return SuspendLambdaSwitch(receiver, data, completion, 25)
            26 -> return SuspendLambdaSwitch(data as HardwareButtonSettings?, completion, 26)
            27 -> return SuspendLambdaSwitch(receiver as LicenseListAdapter?, data as LicensesActivity?, completion, 27)
            28 -> return SuspendLambdaSwitch(receiver as UriOpener?, data as Uri?, completion, 28)
            else -> return SuspendLambdaSwitch(receiver as NetworkConstraintTracker?, data as ConstraintChannel?, completion, 29)
        }
    }

    /**
     * Every branch follows the same steps: throwOnFailure rethrows any failure passed in from the
     * previous step, the label is set before the suspending call, and COROUTINE_SUSPENDED is
     * returned as is. When the callee returns at once, the body falls through with that value
     * instead of waiting for a resume. A label the branch does not handle throws
     * IllegalStateException.
     */
    override fun q(result: Any?): Any? {
        when (caseId) {
            0 -> {
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        val function = receiver as TwoArgFunction
                        val value = (data as PendingValue).value
                        label = 1
                        // The function's return value, COROUTINE_SUSPENDED included, is passed
                        // straight back; when it suspends, the later resume at label 1 returns the
                        // value that resumed it.
                        outcome = function.invoke(value, this)
                    }
                    1 -> CoroutineUtils.throwOnFailure(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val scope = receiver as ProducerScopeHandle
                        val source = data as ChannelFlowSource
                        label = 1
                        // kotlinx ChannelFlow.collectTo(scope) (protected): the public form is collecting
                        // the source and sending each value into the producer scope.
                        val send: suspend () -> Unit = { source.collect { scope.send(it) } }
                        // Starts the lambda on the current thread with this instance as its
                        // completion; if the whole collection finishes without suspending, control
                        // falls through to return Unit, otherwise the resume arrives at label 1.
                        if (send.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Kind 2 hands one DomainRuleEntity to the fragment's ruleStore and
                        // returns Unit once StoreOperations.applyEntry completes.
                        val store = (receiver as BlockListFragment).ruleStore
                        val entry = data as DomainRuleEntity
                        label = 1
                        if (StoreOperations.applyEntry(store, entry, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                val state: StateHolder
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        val fragment = data as StateFragment
                        state = fragment.state
                        val context = fragment.requireContext()
                        // The key passed to ContextLoader.load is the string value of the current
                        // AppSettings section, read fresh each time the body starts.
                        val key = (AppSettings.instance.section() as SettingSection).stringValue()
                        // The state holder is parked in receiver before suspending, because locals
                        // are lost when q returns; the label 1 branch reads it back so emitValue
                        // targets the same holder.
                        receiver = state
                        label = 1
                        outcome = ContextLoader.load(context, key, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        state = receiver as StateHolder
                        CoroutineUtils.throwOnFailure(outcome)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached on both paths, right after a load that did not suspend or on resume, so
                // the loaded value is emitted exactly once per run.
                state.emitValue(outcome)
                return Unit
            }
            4 -> {
                val service = receiver as DownloadJobService
                val job = data as DownloadJob
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // The job is unregistered before the event is emitted, so a listener
                        // reacting to the event no longer finds the job in the service's registry.
                        service.jobRegistry().unregister(job)
                        val tag = CommonHelpers.jobTag(service, job)
                        val events = EventBus.downloadEvents
                        // The event pairs the job's tag from CommonHelpers.jobTag with its
                        // downloadId.
                        val event = PairValue(tag, job.downloadId)
                        label = 1
                        if (events.emit(event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 5 closes the task's output and then its input, and only after both closes
            // settles the download record and notifies the listener.
            5 -> {
                val canceled = DownloadStatus.CANCELED
                val task = receiver as DownloadTask
                val listener = task.listener
                val record = task.record
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    // Labels 0 and 1 share a branch: label 1 means the output close has already
                    // finished, so closeOutput is false and only the input is closed. Trace:
                    // output and input both set gives label 1, then 2, then the record update; a
                    // null output goes straight to the input.
                    0, 1 -> {
                        val closeOutput = label == 0
                        // A failure from closing the output arrives here at label 1 and is
                        // rethrown, so in that case the input close and the record update below do
                        // not run.
                        CoroutineUtils.throwOnFailure(result)
                        if (closeOutput) {
                            val output = task.output
                            if (output != null) {
                                label = 1
                                if (output.close(this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        val input = task.input
                        if (input != null) {
                            label = 2
                            if (input.close(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Status depends on task.cancelled at this moment, not when the abort began: true
                // gives CANCELED, false gives FAILED; the reason always comes from the
                // AbortException in data.
                record.finishedAt = System.currentTimeMillis()
                record.status = if (task.cancelled) canceled else DownloadStatus.FAILED
                record.reason = (data as AbortException).reason
                // Comparing the freshly set status picks exactly one listener callback,
                // onCancelled for a cancel and onFailed for anything else.
                if (record.status == canceled) {
                    listener.onCancelled(record)
                } else {
                    listener.onFailed(record)
                }
                return Unit
            }
            6 -> {
                // Kind 6 suspends until CoroutineSupport.firstWhere finds a load state matching
                // FlowPredicateLambda(2, 9), then adjusts the list view of the QueryListFragment.
                val fragment = receiver as QueryListFragment
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val adapter = fragment.adapter
                        val loadStates = adapter.loadStateFlow
                        val predicate = FlowPredicateLambda(2, 9, null)
                        label = 1
                        if (CoroutineSupport.firstWhere(loadStates, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                fragment.binding().listView.m0(0)
                // Only an empty query string makes the body post ViewAction(13, fragment), which
                // the view then runs later on the UI thread rather than during this call.
                if ((data as String).length == 0) {
                    fragment.binding().listView.post(ViewAction(13, fragment))
                }
                return Unit
            }
            7 -> {
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        // Kind 7 returns the icon loader's result directly, so the icon or
                        // COROUTINE_SUSPENDED passes through unchanged, and a resume at label 1
                        // returns the resumed value.
                        val loader = (receiver as IconLoaderOwner).iconLoader as IconLoader
                        val address = data as String
                        label = 1
                        outcome = (loader as IconLoaderImpl).load(address, this)
                    }
                    1 -> CoroutineUtils.throwOnFailure(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            8 -> {
                val activity = receiver as FileEditorActivity
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        // The repository sits behind a Lazy on the activity, and reading value
                        // here creates it on first use.
                        val repository = (activity.repository as Lazy<*>).value as FileRepository
                        val uri = data as Uri
                        val file = activity.editingFile()
                        label = 1
                        val repositoryImpl = repository as FileRepositoryImpl
                        // The write runs on Dispatchers.IO through WriteFileLambda with the target
                        // uri and the file being edited; its Boolean result decides the toast
                        // below.
                        outcome = Coroutines.withContext(Dispatchers.IO, WriteFileLambda(repositoryImpl, uri, file, null), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // True shows one toast message and false the other; both toasts are created and
                // shown from this coroutine's context after withContext returns.
                if (outcome as Boolean) {
                    activity.makeToast(2131886653).show()
                } else {
                    activity.makeToast(2131886662).show()
                }
                return Unit
            }
            9 -> {
                val fragment = receiver as FileBrowserFragment
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        // Kind 9 runs FileOperationLambda on the item on Dispatchers.IO and reacts
                        // on its Boolean result.
                        val item = data as FileItem
                        val operation = FileOperationLambda(item, null, 1)
                        label = 1
                        outcome = Coroutines.withContext(Dispatchers.IO, operation, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (outcome as Boolean) {
                    val callback = fragment.onBackPressedCallback
                    val currentDir = fragment.currentDir
                    // The back callback stays enabled only below the root: when currentDir equals
                    // rootDirectory(), isEnabled becomes false and the callback stops intercepting
                    // back presses.
                    callback.isEnabled = currentDir != fragment.rootDirectory()
                    // After a successful operation, a DirectoryLambda of kind 1 is launched in the
                    // fragment's lifecycle scope, so it runs separately and this body returns Unit
                    // without waiting for it.
                    CoroutineLaunchers.launch(LifecycleScopes.scopeOf(fragment), null, null, DirectoryLambda(fragment, null, 1), 3)
                } else {
                    // ViewUtils.makeToast may return null, and then nothing is shown.
                    val toast: Toast? = ViewUtils.makeToast(fragment, 2131886662)
                    toast?.show()
                }
                return Unit
            }
            10 -> {
                val fragment = receiver as FileBrowserFragment
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        val name = data as String
                        // Kind 10 mirrors kind 9, but its IO work is FileNameLambda with the given
                        // name, a success launches DirectoryLambda kind 7, and a failure uses a
                        // different toast message.
                        val operation = FileNameLambda(fragment, name, null, 1)
                        label = 1
                        outcome = Coroutines.withContext(Dispatchers.IO, operation, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (outcome as Boolean) {
                    val callback = fragment.onBackPressedCallback
                    val currentDir = fragment.currentDir
                    callback.isEnabled = currentDir != fragment.rootDirectory()
                    CoroutineLaunchers.launch(LifecycleScopes.scopeOf(fragment), null, null, DirectoryLambda(fragment, null, 7), 3)
                } else {
                    val toast: Toast? = ViewUtils.makeToast(fragment, 2131886665)
                    toast?.show()
                }
                return Unit
            }
            11 -> {
                val item = data as ManagedItem
                val manager = receiver as ItemManager
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        label = 1
                        // Kind 11 first runs ItemCheckLambda on Dispatchers.IO; the store is
                        // touched only when that check returns true.
                        outcome = Coroutines.withContext(Dispatchers.IO, ItemCheckLambda(manager, item, false, null), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(outcome)
                    // Label 2 means applyItem has finished, so the body only rethrows a failure or
                    // returns Unit.
                    2 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (outcome as Boolean) {
                    val store = manager.store
                    label = 2
                    // The label is set to 2 before the call, so a resume skips both the IO check
                    // and this apply.
                    if (StoreOperations.applyItem(store, item, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                val manager = data as ItemManager
                val scope = receiver as LaunchScope
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        val store = manager.store
                        // The scope is written back into receiver so that the resumed call, which
                        // reads receiver at the top of q, still finds the launch scope.
                        receiver = scope
                        label = 1
                        outcome = store.loadAll(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Every stored item gets its own kind 11 coroutine launched in the scope, with no
                // completion, so items are checked and applied independently; an empty list
                // launches nothing.
                for (item in outcome as List<*>) {
                    CoroutineLaunchers.launch(scope, null, null, SuspendLambdaSwitch(manager, item as ManagedItem, null, 11), 3)
                }
                return Unit
            }
            13 -> {
                // Firebase Sessions (not served): its initializer checks subscribers and settings and adds its lifecycle listener itself.
                return Unit
            }
            14 -> {
                val unit = Unit
                val controller = data as FloatingButtonController
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                val target: FloatingButtonController
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        val repository = controller.actionRepository
                        receiver = controller
                        label = 1
                        // Kind 14 asks the action repository for the FLOATING_BUTTON actions,
                        // parking the controller in receiver so the label 1 branch can restore it
                        // as target.
                        outcome = (repository as ActionRepositoryImpl).getActions(ActionTrigger.FLOATING_BUTTON, this as Continuation<List<SwipeAction>>)
                        if (outcome === suspended) {
                            return suspended
                        }
                        // Reached only when getActions returned without suspending; target is then
                        // the controller read from data.
                        target = controller
                    }
                    1 -> {
                        target = receiver as FloatingButtonController
                        CoroutineUtils.throwOnFailure(outcome)
                    }
                    2 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Disabled SwipeActions are dropped: for example, three entries with one disabled
                // leave a list of two as the controller's actions.
                val visible = ArrayList<Any?>()
                for (entry in outcome as Iterable<*>) {
                    if (!(entry as SwipeAction).disabled) {
                        visible.add(entry)
                    }
                }
                target.actions = visible
                // Clearing receiver drops the controller reference before the final suspension;
                // label 2 then only rethrows a failure and returns Unit.
                receiver = null
                label = 2
                val updated = Coroutines.withContext(Dispatchers.Main, UiUpdateLambda(controller, null, 13), this)
                // The Main-thread UiUpdateLambda result is used only to tell suspension from
                // completion; the body itself always ends with Unit.
                return if (updated === suspended) suspended else unit
            }
            15 -> {
                // kotlinx.coroutines sharing start (private subscription-count machinery of the shared
                // flow): through the public MutableSharedFlow.subscriptionCount, wait for the first
                // subscriber, then collect the upstream into the shared flow.
                val flow = receiver as FlowWrapper
                val target = data as SharedFlowBase
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        label = 1
                        // Collection does not start until first finds a subscriptionCount above
                        // zero, so upstream values are not pulled while nobody listens; after
                        // that, every upstream value is emitted into the shared flow.
                        val share: suspend () -> Unit = { target.subscriptionCount.first { it > 0 }; flow.collect(target) }
                        if (share.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                // slidingpanelayout FoldingFeatureObserver's layout-state job (its private window info
                // tracker, folding-feature mapping and listener) is run through its public
                // registerLayoutStateChangeCallback(activity), which launches that collection.
                val observer = receiver as WindowLayoutObserver
                // Kind 16 never suspends and leaves label at 0, so it only rethrows an incoming
                // failure and then registers the callback for the activity.
                CoroutineUtils.throwOnFailure(result)
                FoldingFeatureJoins.registerLayoutStateChangeCallback(observer, data as Activity)
                return Unit
            }
            17 -> {
                // Paging: its job registry cancels the keyed job and completes it itself.
                return Unit
            }
            18 -> {
                // Glance: GlanceAppWidget updates the widget itself (its options, update session, error log).
                return Unit
            }
            19 -> {
                val fragment = receiver as FilteredListFragment
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val adapter = fragment.adapter
                        val loadStates = adapter.loadStateFlow
                        // Kind 19 is kind 6 for a FilteredListFragment: it waits for a load state
                        // matching FlowPredicateLambda(2, 19) and, for an empty query, posts
                        // ViewAction(17, fragment).
                        val predicate = FlowPredicateLambda(2, 19, null)
                        label = 1
                        if (CoroutineSupport.firstWhere(loadStates, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                fragment.binding().listView.m0(0)
                if ((data as String).length == 0) {
                    fragment.binding().listView.post(ViewAction(17, fragment))
                }
                return Unit
            }
            20 -> {
                // PageData is read before receiver is cleared below; the lambda captures this
                // local, so the page data outlives the cleared field.
                val pageData = receiver as PageData?
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val adapter = (data as FilteredListFragment).adapter
                        // Clearing receiver releases the PageData from this instance while
                        // submitData runs; pageData!! throws NullPointerException if invoke was
                        // given null.
                        receiver = null
                        label = 1
                        // The adapter's suspend submitData, started with this continuation.
                        @Suppress("UNCHECKED_CAST")
                        val pager = adapter as androidx.paging.PagingDataAdapter<Any, *>
                        val submit: suspend () -> Unit = { pager.submitData(pageData!!) }
                        if (submit.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        val fragment = receiver as FilteredListFragment
                        // Kind 21 loads the icon for the list entry's url through the fragment's
                        // lazily created icon loader and returns its result directly,
                        // COROUTINE_SUSPENDED included.
                        val loader = (fragment.iconLoader as Lazy<*>).value as IconLoader
                        val address = (data as ListEntry).url
                        label = 1
                        outcome = (loader as IconLoaderImpl).load(address, this)
                    }
                    1 -> CoroutineUtils.throwOnFailure(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            22 -> {
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        // A null or unparsable address throws IOException before any client or
                        // request is built, so no network call is made.
                        val url = HttpHelpers.parseUrl(receiver as String?) ?: throw IOException("Invalid URL")
                        val builder = RequestBuilder(10)
                        builder.url = url
                        builder.method("GET", null)
                        val request = builder.build()
                        // Each run builds a new client from the factory's newBuilder, then
                        // executes a single GET for the url; the execute result, or
                        // COROUTINE_SUSPENDED, is returned as is.
                        val config = ((data as ClientProvider).clientFactory as ClientFactory).newBuilder().build()
                        val client = HttpClient(config)
                        val call = HttpCall(client, request)
                        label = 1
                        outcome = HttpHelpers.execute(call, this)
                    }
                    1 -> CoroutineUtils.throwOnFailure(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            23 -> {
                val fragment = receiver as ImportExportFragment
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Kind 23 hands the auto backup manager's state and a BrowserTaskLambda2
                        // for the preference to CoroutineSupport.collectLatest; the body returns
                        // Unit only when that call completes.
                        val state = (fragment.autoBackupManager.value as AutoBackupManagerImpl).state
                        val preference = data as IconPreference
                        val action = BrowserTaskLambda2(preference, fragment, null, 5)
                        label = 1
                        if (CoroutineSupport.collectLatest(state, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                val threshold: Long?
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        threshold = CommonHelpers.fileExpiryTime
                        val provider = data as FileCache
                        // The expiry threshold is read once, before suspending, and parked in
                        // receiver so the resumed call compares against the same value.
                        receiver = threshold
                        label = 1
                        val directory = provider.getDirectory("temp", this)
                        if (directory === suspended) {
                            return suspended
                        }
                        outcome = directory
                    }
                    1 -> {
                        threshold = receiver as Long?
                        CoroutineUtils.throwOnFailure(outcome)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null listFiles result, such as for a missing directory, becomes an empty
                // array, so the loop simply does nothing.
                val files = (outcome as File).listFiles() ?: arrayOf()
                for (file in files) {
                    // Deletes entries strictly older than the threshold: with threshold 5000, a
                    // file modified at 4000 is removed and one at 5000 is kept. A null threshold
                    // deletes nothing.
                    if (threshold != null && file.lastModified() < threshold) {
                        FileUtils.deleteRecursively(file)
                    }
                }
                return Unit
            }
            25 -> {
                // DataStore: its Java edit() wrapper runs the edit itself (one edit at a time, through updateData) and returns the stored preferences.
                return null
            }
            26 -> {
                val controller = data as HardwareButtonSettings
                val repository = controller.actionRepository
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                // The step is captured before the code below overwrites label, so the chained ifs
                // can tell which getAction result just arrived.
                val step = label
                var target = controller
                when (step) {
                    0 -> CoroutineUtils.throwOnFailure(outcome)
                    1, 2, 3, 4, 5 -> {
                        target = receiver as HardwareButtonSettings
                        CoroutineUtils.throwOnFailure(outcome)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Step 5 is the resume after the volume down request, so only the last field
                // remains to be set.
                if (step == 5) {
                    target.volumeDownAction = outcome as ButtonAction
                    return Unit
                }
                // Loads the action of each hardware button in turn
                if (step == 0) {
                    receiver = controller
                    label = 1
                    outcome = (repository as ActionRepositoryImpl).getAction(ActionTrigger.BACK_BUTTON, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    // The request did not suspend, so the body continues at once with the same
                    // controller, as a resume at label 1 would.
                    target = controller
                }
                // The step <= n tests let a resume enter the middle of the chain: resuming at
                // label 3 skips the first two blocks, stores outcome as menuAction, then requests
                // VOLUME_UP_BUTTON with label 4.
                if (step <= 1) {
                    target.backAction = outcome as ButtonAction
                    receiver = controller
                    label = 2
                    outcome = (repository as ActionRepositoryImpl).getAction(ActionTrigger.BACK_BUTTON_LONG, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    target = controller
                }
                if (step <= 2) {
                    target.backLongAction = outcome as ButtonAction
                    receiver = controller
                    label = 3
                    outcome = (repository as ActionRepositoryImpl).getAction(ActionTrigger.MENU_BUTTON, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    target = controller
                }
                if (step <= 3) {
                    target.menuAction = outcome as ButtonAction
                    receiver = controller
                    label = 4
                    outcome = (repository as ActionRepositoryImpl).getAction(ActionTrigger.VOLUME_UP_BUTTON, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    target = controller
                }
                // Reached after every step below 5, with outcome holding the VOLUME_UP_BUTTON
                // action, from either a resume at label 4 or a call that did not suspend.
                target.volumeUpAction = outcome as ButtonAction
                receiver = controller
                label = 5
                outcome = (repository as ActionRepositoryImpl).getAction(ActionTrigger.VOLUME_DOWN_BUTTON, this)
                if (outcome === suspended) {
                    return suspended
                }
                controller.volumeDownAction = outcome as ButtonAction
                return Unit
            }
            27 -> {
                val activity = data as LicensesActivity
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        val loader = LoadLicensesContinuation(activity, null)
                        label = 1
                        outcome = Coroutines.withContext(Dispatchers.IO, loader, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null list from the IO loader shows an error toast on the activity; any other
                // list, even an empty one, is handed to the adapter.
                val licenses = outcome as List<*>?
                if (licenses != null) {
                    (receiver as LicenseListAdapter).setLicenses(licenses)
                } else {
                    activity.makeToast(2131886667).show()
                }
                return Unit
            }
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val handler = (receiver as UriOpener).handler
                        val uri = data as Uri
                        label = 1
                        // Kind 28 hands the uri to the opener's handler and returns Unit after
                        // handle completes, whether or not it suspended.
                        if (handler.handle(uri, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        label = 1
                        // The default kind waits 1000 ms and then reports constraints as not met
                        // when no network callback has arrived in that time.
                        if (UiHelpers.delay(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                WorkLogger.get().debug(
                    NetworkRequestTags.tag,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                val channel = data as ConstraintChannel
                val notMet = ConstraintResult(7)
                (channel as ConstraintChannelImpl).trySend(notMet)
                return Unit
            }
        }
    }
}
