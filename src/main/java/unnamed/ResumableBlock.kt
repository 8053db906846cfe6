/*
 * Runs one of ten suspending bodies in a single coroutine class; the body is chosen by the kind
 * byte fixed at construction. invoke(scope, completion) asks o for a fresh instance with the same
 * captured inputs, then calls q(Unit) on it. q is the state machine: it either starts the body or,
 * when started is true, continues it with the value of the call it suspended on. The slots first
 * to fifth hold captured inputs and, across a suspension, the locals needed to continue, so what
 * each slot means depends on kind.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineScope as Scope
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Recomposer as SessionEvent
import androidx.compose.runtime.MonotonicFrameClock as FrameClock

/** Kotlin's captured-variable box (Ref.ObjectRef): kind 2's result holders and the holders that ConditionalCollector,
 *  ToolbarClickBinder, SharedStateHolder and ResolveValueCoroutine read and fill. */
typealias ValueHolder = Ref.ObjectRef<Any?>
/**
 * Reads and writes the box's element, so holders filled elsewhere can be read as holder.value;
 * kind 2 builds its Summary from four such reads.
 */
var ValueHolder.value: Any?
    get() = element
    set(value) { element = value }

/** Kind 5's runner block: Recomposer.recompositionRunner's `suspend CoroutineScope.(MonotonicFrameClock) -> Unit`. */
private typealias FrameClockBlock = suspend CoroutineScope.(FrameClock) -> Unit

/**
 * Several suspending blocks share this class; [kind] selects which one an instance runs.
 * [started] is set once a block has been entered and may be resumed after suspending.
 */
class ResumableBlock : mz4, Function2<Any?, Any?, Any?> {
    /**
     * Selects the resume branch of q. Each body sets it just before its first suspending call, so
     * a later q(result) skips setup and treats result as that call's value. Nothing resets it;
     * invoke always runs a fresh instance from o.
     */
    @JvmField var started = false
    /**
     * o copies it onto the new instance, and invoke and q switch on it. Values 0 to 8 have their
     * own branches, and any other value runs the store-clearing body.
     */
    @JvmField val kind: Byte
    /**
     * Holds an input in every kind, and no body writes it, so o passes it on unchanged.
     */
    @JvmField var fifth: Any? = null
    /**
     * Input for kinds 4, 6 and 9; for kind 8, o puts the invoke scope here. Kinds 1, 2, 3 and 7
     * use it to keep the adapter, a holder, the comparator or the iterator across a suspension.
     */
    @JvmField var first: Any? = null
    /**
     * Input for kinds 0, 1, 6, 8 and 9, and the invoke scope for kind 5. Kinds 2, 3 and 7 reuse it
     * across a suspension for a holder, the result list or the current entry.
     */
    @JvmField var second: Any? = null
    /**
     * Input for kinds 1, 4, 5, 6, 8 and 9; kinds 2, 3 and 7 reuse it for a holder, the file
     * iterator or the current entry.
     */
    @JvmField var third: Any? = null
    /**
     * Input for kinds 0, 1, 4, 5, 7, 8 and 9. Kind 2 reuses it for a holder; kind 3 stores the
     * same list that second holds, so adding to one adds to both.
     */
    @JvmField var fourth: Any? = null

    /**
     * Kind 7: restores saved state for each entry, reading storage from the store in fifth.
     */
    constructor(completion: Continuation<Any?>?, store: StateStore?, entries: List<*>?) : super(2, completion) {
        kind = 7
        fourth = entries
        fifth = store
    }

    /**
     * Kind 6: repeats the block while the owner's lifecycle is at least STARTED.
     */
    constructor(lifecycle: LifecycleOwner?, scope: CoroutineScope?, block: Function2<Any?, Any?, Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 6
        first = lifecycle
        second = scope
        third = block
    }

    /**
     * Kind 5: runs the recomposer held in third; o later puts the invoke scope into second.
     */
    constructor(session: SessionEvent?, block: FrameClockBlock?, clock: FrameClock?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 5
        third = session
        fourth = block
        fifth = clock
    }

    /**
     * Kind 0: keeps its two refs and adapter only so o can copy them, since its body does no work.
     */
    constructor(connectionRef: Ref.ObjectRef<Any?>?, errorRef: Ref.ObjectRef<Any?>?, adapter: DrawableCallbackAdapter?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        fourth = connectionRef
        fifth = errorRef
        second = adapter
    }

    /**
     * Used for kinds 1 and 8, whose inputs sit in second to fifth; first stays null until o or the
     * body fills it.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Used for kinds 2 and 3, whose only input is fifth.
     */
    constructor(kind: Byte, completion: Continuation<Any?>?, fifth: Any?) : super(2, completion) {
        this.kind = kind
        this.fifth = fifth
    }

    /**
     * Used for kinds 4 and 9, which take inputs in all five slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * p1 is the receiver scope and p2 the caller's continuation. Every kind takes the same path: a
     * new instance from o, so this one's slots are never reused, started at once with q(Unit). The
     * result is either the body's value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = kind
        val unit = Unit
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<Any?>?
        return when (kind.toInt()) {
            0 -> (o(completion, scope) as ResumableBlock).q(unit)
            1 -> (o(completion, scope) as ResumableBlock).q(unit)
            2 -> (o(completion, scope) as ResumableBlock).q(unit)
            3 -> (o(completion, scope) as ResumableBlock).q(unit)
            4 -> (o(completion, scope) as ResumableBlock).q(unit)
            5 -> (o(completion, scope) as ResumableBlock).q(unit)
            6 -> (o(completion, scope) as ResumableBlock).q(unit)
            7 -> (o(completion, scope) as ResumableBlock).q(unit)
            8 -> (o(completion, scope) as ResumableBlock).q(unit)
            else -> (o(completion, scope) as ResumableBlock).q(unit)
        }
    }

    /**
     * Builds a fresh instance bound to completion, with started false and this instance's inputs
     * copied in. value is the receiver scope: only kinds 5 and 8 keep it, in second and first, and
     * only kind 8's body reads it back.
     */
    override fun o(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            // Passes fourth, fifth and second in the kind 0 constructor's order, so each ref lands
            // back in the same slot.
            0 -> return ResumableBlock(fourth as Ref.ObjectRef<Any?>?, fifth as Ref.ObjectRef<Any?>?, second as DrawableCallbackAdapter?, completion)
            1 -> return ResumableBlock(second as MultiTypeRecyclerAdapter?, third as CookieFragment?, fourth as CookieHost?, fifth as RootViewHolder?, completion, 1.toByte())
            2 -> return ResumableBlock(2.toByte(), completion, fifth as SummarySource?)
            3 -> return ResumableBlock(3.toByte(), completion, fifth as FileListFragment?)
            4 -> return ResumableBlock(first as TargetNode?, second as NodeState?, third as StepSpec?, fourth as StepCallback?, fifth as StepOwner?, completion, 4.toByte())
            5 -> {
                val block = ResumableBlock(third as SessionEvent?, fourth as FrameClockBlock?, fifth as FrameClock?, completion)
                block.second = value
                return block
            }
            6 -> return ResumableBlock(first as LifecycleOwner?, second as Scope?, third as Function2<Any?, Any?, Any?>?, completion)
            7 -> {
                val entries = fourth as List<*>?
                return ResumableBlock(completion, fifth as StateStore?, entries)
            }
            8 -> {
                val block = ResumableBlock(second as ZeroCallback?, third as ResultSink?, fourth as Scope?, fifth as AtomicReference<*>?, completion, 8.toByte())
                block.first = value
                return block
            }
            else -> return ResumableBlock(first as WebViewDataCleaner?, second as String?, third as String?, fourth as String?, fifth as String?, completion, 9.toByte())
        }
    }

    /**
     * On first entry it checks result for failure, captures what later steps need into the slots,
     * sets started and calls the suspending step with this as continuation. If that step returns
     * COROUTINE_SUSPENDED, so does q. On the resumed entry, result is expected to be that step's
     * value, and the slots are read back.
     */
    override fun q(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Room: its connection pool rolls back an open transaction and returns the connection to the idle queue itself.
                return Unit
            }
            1 -> {
                // Read on both first and resumed entry, because the dialog below needs the name
                // and it is not kept in a slot.
                val name = (fourth as CookieHost).name
                val fragment = third as CookieFragment
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = started
                val entries: Any?
                val adapter: MultiTypeRecyclerAdapter
                // On resume, the adapter comes from first, where it was saved before loading, and
                // result is the loaded list.
                if (resumed) {
                    adapter = first as MultiTypeRecyclerAdapter
                    CoroutineUtils.throwOnFailure(result)
                    entries = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    adapter = second as MultiTypeRecyclerAdapter
                    val viewModel = fragment.viewModel
                    first = adapter
                    started = true
                    entries = viewModel.loadEntries(name, this)
                    if (entries === suspended) {
                        return suspended
                    }
                }
                // After the entries are in the adapter, a dialog is built from the fragment's
                // context, with the name and the binding's root set through the builder's params,
                // and shown.
                adapter.setItems(entries as List<*>?)
                val context: Context = fragment.requireContext()
                val binding = fifth as RootViewHolder
                val builder = DialogBuilder(context, 2131952558)
                val params = builder.q as oc
                params.d = name
                params.s = binding.root as ConstraintLayout?
                builder.d().show()
                return Unit
            }
            // Fills four fresh holders through SummaryLoader run by Scopes.coroutineScope, then
            // packs their values into a Summary in holder order.
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = started
                val firstRef: ValueHolder
                val secondRef: ValueHolder
                val thirdRef: ValueHolder
                val fourthRef: ValueHolder
                if (resumed) {
                    fourthRef = fourth as ValueHolder
                    thirdRef = third as ValueHolder
                    secondRef = second as ValueHolder
                    firstRef = first as ValueHolder
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    firstRef = ValueHolder()
                    secondRef = ValueHolder()
                    thirdRef = ValueHolder()
                    fourthRef = ValueHolder()
                    val loader = SummaryLoader(firstRef, fifth as SummarySource?, secondRef, thirdRef, fourthRef, null)
                    // Saved in slots so the resume branch reads the same holders the loader was
                    // given.
                    first = firstRef
                    second = secondRef
                    third = thirdRef
                    fourth = fourthRef
                    started = true
                    if (Scopes.coroutineScope(this, loader) === suspended) {
                        return suspended
                    }
                }
                // Any holder the loader left unset gives null in that position of the Summary.
                return Summary(firstRef.value, secondRef.value, thirdRef.value, fourthRef.value)
            }
            // Lists the current directory, turns each file into a FileItem on the IO dispatcher
            // one at a time, and returns the list sorted by the saved sort setting.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = started
                val comparator: Comparator<*>
                val iterator: Iterator<*>
                val collection: ArrayList<Any?>
                if (!resumed) {
                    CoroutineUtils.throwOnFailure(result)
                    val settings = AppContainer.INSTANCE.appPrefs
                    val sortId = (settings.fileListSortType.getValue(settings, AppPrefs.PROPERTIES[16]) as Number).toInt()
                    val entries = SortOrder.ENTRIES
                    // Finds the SortOrder whose id equals the stored sort id. If none matches,
                    // candidate ends as null and NAME_ASC is used below.
                    val entryIterator = entries.iterator()
                    var candidate: Any?
                    do {
                        if (!entryIterator.hasNext()) {
                            candidate = null
                            break
                        }
                        candidate = entryIterator.next()
                    } while ((candidate as SortOrder).id != sortId)
                    val order = candidate as SortOrder?
                    val ordinal = (order ?: SortOrder.NAME_ASC).ordinal
                    // Ordinals 0 to 5 each map to one comparator (name, last modified, size; each
                    // ascending, then descending). Any other ordinal throws NoWhenBranchMatchedException.
                    val sortComparator = when (ordinal) {
                        0 -> compareBy<Any?> { (it as FileItem).name }
                        1 -> compareByDescending<Any?> { (it as FileItem).name }
                        2 -> compareBy<Any?> { (it as FileItem).lastModified }
                        3 -> compareByDescending<Any?> { (it as FileItem).lastModified }
                        4 -> compareBy<Any?> { (it as FileItem).size }
                        5 -> compareByDescending<Any?> { (it as FileItem).size }
                        else -> {
                            Failures.noWhenBranchMatched()
                            return null
                        }
                    }
                    val dir = (fifth as FileListFragment).currentDir
                    // A null currentDir is reported through Checks.uninitialized, and the
                    // NullPointerException is thrown if that call returns.
                    if (dir == null) {
                        Checks.uninitialized("currentDir")
                        throw NullPointerException()
                    }
                    val files = dir.listFiles()
                    // listFiles gives null when the path is not a readable directory. That case is
                    // treated as empty, so the loop ends at once and the sorted empty list is
                    // returned.
                    val iterable = (files ?: arrayOf<File>()).asIterable()
                    collection = ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10))
                    iterator = iterable.iterator()
                    comparator = sortComparator
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val target = fourth as ArrayList<Any?>
                    iterator = third as Iterator<*>
                    @Suppress("UNCHECKED_CAST")
                    collection = second as ArrayList<Any?>
                    comparator = first as Comparator<*>
                    CoroutineUtils.throwOnFailure(result)
                    target.add(result as FileItem?)
                }
                val outcome: Any?
                while (true) {
                    if (!iterator.hasNext()) {
                        outcome = CollectionUtils2.sorted(collection as List<*>, comparator)
                        break
                    }
                    val file = iterator.next() as File?
                    first = comparator
                    second = collection
                    third = iterator
                    fourth = collection
                    started = true
                    DispatcherHolder.DEFAULT
                    // Files load one after another, so items stay in listing order until the final
                    // sort.
                    val item = CoroutineUtils.withContext(IoDispatcher.INSTANCE, FileItemLoader(file, null, 1.toByte()), this)
                    if (item === suspended) {
                        outcome = suspended
                        break
                    }
                    collection.add(item as FileItem?)
                }
                return outcome
            }
            4 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    CoroutineUtils.throwOnFailure(result)
                    // On resume, the step's value is returned as it is.
                    outcome = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val target = first as TargetNode?
                    val task = StepTask(target, (second as NodeState).info.offset, 0, target, third as StepSpec?, fourth as StepCallback?,
                            fifth as StepOwner? != null)
                    started = true
                    val value = task.run(this)
                    // outcome starts as COROUTINE_SUSPENDED and is replaced only by a different
                    // value, so q returns exactly what run returned, whether it suspended or
                    // produced a result.
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            5 -> {
                // Compose runtime: Recomposer.recompositionRunner's private body (runner job and apply
                // observer registration, the running set, invalidating known compositions, the
                // cleanup) is run through its public entry Recomposer.runRecomposeAndApplyChanges();
                // the runner block and frame clock (fourth, fifth) are the recomposer's own.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // Runs on both entries, so a failed resume rethrows before the started check.
                CoroutineUtils.throwOnFailure(result)
                if (!started) {
                    val session = third as SessionEvent
                    started = true
                    // Wrapped in a lambda so it can be started with this as completion; if it
                    // finishes without suspending, q returns Unit at once.
                    val run: suspend () -> Unit = { session.runRecomposeAndApplyChanges() }
                    if (run.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                // Lifecycle.repeatOnLifecycle(STARTED, block), through the library's public API: the
                // block runs each time the lifecycle reaches ON_START and is cancelled on ON_STOP,
                // until the lifecycle is destroyed.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                CoroutineUtils.throwOnFailure(result)
                if (!started) {
                    val lifecycle = (first as LifecycleOwner).lifecycle
                    @Suppress("UNCHECKED_CAST")
                    val block = third as suspend CoroutineScope.() -> Unit
                    started = true
                    // started is already true when this runs, so the later resume skips setup and
                    // returns Unit.
                    val repeat: suspend () -> Unit = { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
                    if (repeat.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // For each entry in list order, loads its saved Bundle from the store's storage by
            // destination id on the IO dispatcher, stores it on the entry and marks it restored.
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = started
                val iterator: Iterator<*>
                if (resumed) {
                    // second and third both hold the entry whose load suspended, so the resumed
                    // Bundle goes to that entry before the loop moves on.
                    val target = third as StateEntry
                    val pending = second as StateEntry
                    iterator = first as Iterator<*>
                    CoroutineUtils.throwOnFailure(result)
                    target.savedState = result as Bundle?
                    pending.restored = true
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    iterator = (fourth as List<*>).iterator()
                }
                val outcome: Any?
                while (true) {
                    if (!iterator.hasNext()) {
                        // An empty list returns Unit without suspending.
                        outcome = Unit
                        break
                    }
                    val entry = iterator.next() as StateEntry
                    val storage = (fifth as StateStore).storage
                    val id = entry.destination.id
                    first = iterator
                    second = entry
                    third = entry
                    started = true
                    // A storage of another type fails this cast before any load starts.
                    val storageImpl = storage as StorageImpl?
                    DispatcherHolder.DEFAULT
                    val state = CoroutineUtils.withContext(IoDispatcher.INSTANCE, StateLoader(storageImpl, id, null), this)
                    if (state === suspended) {
                        outcome = suspended
                        break
                    }
                    entry.savedState = state as Bundle?
                    entry.restored = true
                }
                return outcome
            }
            // Hands a ForwardingCollector2, built from the invoke scope, sink, captured scope,
            // callback and reference, to the callback's handle, and returns its result the same
            // way kind 4 does.
            8 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    CoroutineUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as Scope?
                    val collector = ForwardingCollector2(scope, third as ResultSink?, fourth as Scope?, second as ZeroCallback?, fifth as AtomicReference<*>?)
                    // Cast again without a null check, so a null callback fails here after the
                    // collector is already built.
                    val callback = second as ZeroCallback
                    started = true
                    val value = callback.handle(collector, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            else -> {
                // Clears the cleaner's store with the four captured strings, second to fifth in
                // order, and returns Unit once that call completes.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val store = (first as WebViewDataCleaner).store
                    val url = second as String?
                    val host = third as String?
                    val path = fourth as String?
                    val query = fifth as String?
                    started = true
                    // A store of another type fails the cast; a call that completes without
                    // suspending returns Unit straight away.
                    if ((store as CleanerStoreImpl).clear(url, host, path, query, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
