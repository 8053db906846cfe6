/*
 * Runs thirty unrelated suspend jobs, kinds 0 to 29, through one resumable object. kind picks
 * which job q runs, and step records where that job stopped, so the next call to q continues after
 * the last call that suspended. invoke is the entry point: it asks o for a fresh instance of the
 * same kind with step 0, copying captured and, for some kinds, state or the passed scope, then
 * drives that instance with q(Unit). Most jobs follow one pattern: set step, make a call that may
 * return COROUTINE_SUSPENDED, return that marker at once if it does, and on the later q call take
 * the awaited value from the result argument. Values needed after a suspension are parked in
 * state, and several kinds hand off to private methods that keep the same protocol.
 */
package unnamed

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.glance.appwidget.AppWidgetId as WidgetId

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.util.Log


import java.io.File
import java.net.URISyntaxException
import java.util.concurrent.atomic.AtomicInteger

import jp.prideto.berrybrowser.appwidget.bookmarks.BookmarksNavigateAction
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.core_impl.KillProcessActivity
import jp.prideto.berrybrowser.downloader.model.AbortException
import androidx.datastore.core.DataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlin.time.DurationUnit
import unnamed.taskkinds.*

/**
 * Several suspend blocks sharing one class; [kind] selects the block, [step] is the resume point.
 */
class CoroutineTask : mz4, Function2<Any?, Any?, Any?> {
    // Resume point of the running job. 0 means not started. A job sets it just before each call
    // that may suspend, so the value read on the next q call tells which await has just finished.
    // A value a job has no branch for ends in Failures.illegalState.
    var step: Byte = 0
    // Fixed at construction and never changed. q, o and invoke all switch on it. o maps any value
    // it does not list, such as 29, to 29 for the new instance.
    val kind: Byte
    // Input fixed for the job's lifetime, cast per kind to the holder, fragment, store or string
    // the job works on. o hands it to the new instance with a per-kind cast and no other change.
    val captured: Any?
    var state: Any? = null

    // Leaves state null. Used by kinds whose only input is captured, and by kinds whose state is
    // filled afterwards from the scope passed to invoke.
    constructor(kind: Byte, completion: Continuation<Any?>?, captured: Any?) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    // Takes state and captured in the opposite order to the other constructor and puts kind last.
    // o uses it for kinds that start with two inputs, such as a fragment plus a change.
    constructor(state: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.state = state
        this.captured = captured
    }

    // Kind 28: turns the string in state into an icon. A non-empty string that parses into an
    // intent with a component goes to the component icon loader at step 1. Anything else,
    // including an empty string or a string that fails to parse, goes to the URL icon loader at
    // step 2, and that loader's result is returned as it is. Only the component path converts the
    // loaded Drawable to a Bitmap; a null LoadedIcon or a null icon gives null.
    private fun loadIcon(input: Any?): Any? {
        var result = input
        val uri = state as String
        val label = step.toInt()
        if (label == 0) {
            Helpers.throwOnFailure(result)
            val intent: Intent?
            if (uri.length != 0) {
                // Both parse errors are swallowed, so a malformed string falls back to the URL
                // loader instead of ending the job with an exception.
                intent = try {
                    Intent.parseUri(uri, 1)
                } catch (e: URISyntaxException) {
                    null
                } catch (e: NumberFormatException) {
                    null
                }
            } else {
                intent = null
            }
            val component: ComponentName?
            if (intent != null) {
                component = intent.component
            } else {
                component = null
            }
            val fragment = captured as ItemEditFragment
            val suspended: Any = COROUTINE_SUSPENDED
            // No component, so the string goes to the URL loader, and its result skips the
            // Drawable-to-Bitmap step below.
            if (component == null) {
                val loader = fragment.urlIconLoader.value as UrlIconLoader
                step = 2
                val loaded = (loader as UrlIconLoaderImpl).load(uri, this)
                // Both returns give the same value as loaded. On suspension the marker itself goes
                // back, and the URL result arrives later through label 2.
                if (loaded != suspended) {
                    return loaded
                }
                return suspended
            }
            val loader = fragment.appIconLoader.value as ComponentIconLoader
            // step is set before the call, so if the call suspends, the next q call enters the
            // label 1 branch and reaches the bitmap conversion with the loader's result.
            step = 1
            result = (loader as ComponentIconLoaderImpl).load(component, this)
            if (result == suspended) {
                return suspended
            }
        } else {
            // Labels 1 and 2 are the only valid resume points here. Label 1 falls through to the
            // conversion; label 2 returns the URL loader's value directly. Any other step reports
            // an illegal state and yields null.
            if (label != 1) {
                if (label == 2) {
                    Helpers.throwOnFailure(result)
                    return result
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Helpers.throwOnFailure(result)
        }
        // The cast is nullable, so a loader that found nothing ends in null rather than a cast
        // failure.
        val source: IconSource? = result as LoadedIcon?
        if (source != null) {
            val icon: Drawable? = source.icon
            if (icon != null) {
                return DrawableUtils.toBitmap(icon)
            }
        }
        return null
    }

    // Kind 18: loads the icon for the changed shortcut on Dispatchers.IO. It then caches a version
    // rendered at Helpers.dp(40) in the adapter, replaces or appends the list row, and finally
    // saves through the view model. A null icon skips all of this, including the save, and ends
    // with Unit. The awaits are the icon load at step 1 and the save at step 2.
    private fun updateShortcutIcon(input: Any?): Any? {
        val change = captured as ShortcutChange
        val fragment = state as ShortcutsFragment
        val label = step.toInt()
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        val loaded: Any?
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    Helpers.throwOnFailure(input)
                    return unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Helpers.throwOnFailure(input)
            loaded = input
        } else {
            Helpers.throwOnFailure(input)
            val repository = fragment.iconRepository.value as IconRepository
            val type = change.type
            val id = change.id
            step = 1
            // Icon loading runs on Dispatchers.IO through IconLoadLambda, given the repository,
            // type and id. A resume at label 1 receives its result as input.
            loaded = Coroutines.withContext(Dispatchers.IO, IconLoadLambda(repository, type, id, null), this)
            if (loaded == suspended) {
                return suspended
            }
        }
        val icon = loaded as IconData?
        if (icon != null) {
            val adapter = fragment.adapter
            // Both colours come from the fragment's theme. A null result is replaced by 0 in the
            // render call.
            val accentColor = resolveColor(fragment.requireContext(), 2130968878)
            val backgroundColor = resolveColor(fragment.requireContext(), android.R.attr.colorBackground)
            // The entry is keyed by change.id, the same id given to the new ShortcutItem below,
            // not by previousId.
            adapter.iconCache.put(change.id,
                    CachedIcon(icon,
                    IconRenderer.render(icon, Helpers.dp(40),
                    accentColor ?: 0,
                    backgroundColor ?: 0)))
            // Linear search for the row whose id equals change.previousId. index ends as -1 when
            // no row matches. For example, items with ids [5, 8] give 1 for previousId 8 and -1
            // for previousId 9.
            val iterator = fragment.adapter.items.iterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if ((iterator.next() as ShortcutItem).id == change.previousId) {
                    break
                }
                index++
            }
            val item = ShortcutItem(change.id, change.title, null)
            // Replaces the row in place when it was found and is within bounds, with a change
            // notification. Otherwise it appends the row and notifies an insert at the last index,
            // so an unmatched change lands at the end of the list.
            run replace@{
                if (index >= 0) {
                    if (index < fragment.adapter.items.size) {
                        fragment.adapter.set(index, item)
                        fragment.adapter.notifyChanged(index)
                        return@replace
                    }
                }
                fragment.adapter.add(item)
                val current = fragment.adapter
                current.notifyInserted(KtUtils.lastIndex(current))
            }
            // Launches ShortcutsLambda with byte 2 on the fragment's lifecycle scope when the
            // changed row is at position 0 or the list now holds exactly one item. For example,
            // appending to an empty list gives size 1 and triggers it. The null, 0 and 3 arguments
            // go to Coroutines.launch as given.
            if (index == 0 || fragment.adapter.items.size == 1) {
                Coroutines.launch(fragment.lifecycleScope, null, 0, ShortcutsLambda(fragment, null, 2.toByte()), 3)
            }
            val viewModel = fragment.getViewModel()
            // The save is the last await. Label 2 only checks the result and returns Unit.
            step = 2
            if (viewModel.save(this) == suspended) {
                return suspended
            }
            return unit
        }
        return unit
    }

    // Kind 20: passes GlobalStates.initialized and a PredicateLambda to d64.s at step 1. It then
    // reads six ActionSlot entries in a fixed order: back, back left edge, back right edge, back
    // long, volume up and volume down. Each is stored into the matching field of the holder. Steps
    // 2 to 7 each stand for one read, so a resume at step n goes straight to the assignment for
    // that slot and continues with the next read.
    private fun loadHardwareKeyActions(input: Any?): Any? {
        var result = input
        var holder = captured as HardwareKeyActionHolder
        val store = holder.actionStore
        val label = step.toInt()
        val suspended: Any = COROUTINE_SUSPENDED
        var target = holder
        // The nested labelled runs act as resume targets. Returning from back skips to the
        // backAction assignment with result holding the awaited value, and each outer label skips
        // one read further. Removing or reordering a run changes which field a resumed value lands
        // in.
        run volumeUp@{
            run backLong@{
                run backRightEdge@{
                    run backLeftEdge@{
                        run back@{
                            when (label) {
                                0 -> {
                                    Helpers.throwOnFailure(result)
                                    val initialized = GlobalStates.initialized
                                    val check = PredicateLambda(2, null, 6.toByte())
                                    step = 1
                                    if (d64.s(initialized, check, this) == suspended) {
                                        return suspended
                                    }
                                }
                                1 -> Helpers.throwOnFailure(result)
                                2 -> {
                                    // The holder was parked in state before each read, so a
                                    // resumed call takes its target from there; it is the same
                                    // holder that captured refers to.
                                    target = state as HardwareKeyActionHolder
                                    Helpers.throwOnFailure(result)
                                    return@back
                                }
                                3 -> {
                                    target = state as HardwareKeyActionHolder
                                    Helpers.throwOnFailure(result)
                                    return@backLeftEdge
                                }
                                4 -> {
                                    target = state as HardwareKeyActionHolder
                                    Helpers.throwOnFailure(result)
                                    return@backRightEdge
                                }
                                5 -> {
                                    target = state as HardwareKeyActionHolder
                                    Helpers.throwOnFailure(result)
                                    return@backLong
                                }
                                6 -> {
                                    target = state as HardwareKeyActionHolder
                                    Helpers.throwOnFailure(result)
                                    return@volumeUp
                                }
                                7 -> {
                                    holder = state as HardwareKeyActionHolder
                                    Helpers.throwOnFailure(result)
                                    // Last read resumed: the volume-down value is stored and the
                                    // job ends without another call.
                                    holder.volumeDownAction = result as ActionConfig
                                    return Unit
                                }
                                else -> {
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // Parking the holder in state before each read is what lets the
                            // resumed branches above find their target.
                            state = holder
                            step = 2
                            result = (store as ActionStoreImpl).getAction(ActionSlot.BACK_BUTTON, this)
                            if (result == suspended) {
                                return suspended
                            }
                            target = holder
                        }
                        target.backAction = result as ActionConfig
                        state = holder
                        step = 3
                        result = (store as ActionStoreImpl).getAction(ActionSlot.BACK_LEFT_EDGE, this)
                        if (result == suspended) {
                            return suspended
                        }
                        target = holder
                    }
                    target.backLeftEdgeAction = result as ActionConfig
                    state = holder
                    step = 4
                    result = (store as ActionStoreImpl).getAction(ActionSlot.BACK_RIGHT_EDGE, this)
                    if (result == suspended) {
                        return suspended
                    }
                    target = holder
                }
                target.backRightEdgeAction = result as ActionConfig
                state = holder
                step = 5
                result = (store as ActionStoreImpl).getAction(ActionSlot.BACK_BUTTON_LONG, this)
                if (result == suspended) {
                    return suspended
                }
                target = holder
            }
            target.backLongAction = result as ActionConfig
            state = holder
            step = 6
            result = (store as ActionStoreImpl).getAction(ActionSlot.VOLUME_UP_BUTTON, this)
            if (result == suspended) {
                return suspended
            }
            target = holder
        }
        target.volumeUpAction = result as ActionConfig
        state = holder
        step = 7
        result = (store as ActionStoreImpl).getAction(ActionSlot.VOLUME_DOWN_BUTTON, this)
        if (result == suspended) {
            return suspended
        }
        // Reached only when this read does not suspend. When it does suspend, label 7 above makes
        // the same assignment on resume.
        holder.volumeDownAction = result as ActionConfig
        return Unit
    }

    // Kind 23: asks the store's directory provider for the bookmarks directory at step 1. It then
    // writes the serialized RecentIdList, built with 30 as the second argument, to
    // recent_folder_ids.txt in that directory on Dispatchers.IO at step 2. A resume at label 2
    // completes with Unit.
    private fun saveRecentFolders(input: Any?): Any? {
        var result = input
        val store = state as RecentFoldersStore
        val label = step.toInt()
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    Helpers.throwOnFailure(result)
                    return unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Helpers.throwOnFailure(result)
        } else {
            Helpers.throwOnFailure(result)
            val provider = store.directoryProvider
            step = 1
            result = (provider as FileCache).getDirectory("bookmarks", this)
            if (result == suspended) {
                return suspended
            }
        }
        val file = (result as File).resolve("recent_folder_ids.txt")
        val content = RecentIdList.serialize(captured as RecentIdList, 30)
        step = 2
        val written = Coroutines.withContext(Dispatchers.IO, WriteFileLambda(file, content, null), this)
        // The inner if only maps a finished write to Unit. The outer comparison is true exactly
        // when the write suspended.
        if ((if (written != suspended) unit else written) == suspended) {
            return suspended
        }
        return unit
    }

    // Kind 24. Returns Unit at once without reading input, step, state or captured.
    private fun onAppForegrounded(input: Any?): Any? {
        // Firebase Sessions (not served): its lifecycle callbacks update the session data and start a new session themselves.
        return Unit
    }

    // Kind 25. Like kind 24, it ignores every field and returns Unit without suspending.
    private fun collectChannel(input: Any?): Any? {
        // androidx.datastore: its SimpleActor consumes the update queue itself (DataStore.updateData); the kind holds no DataStore.
        return Unit
    }

    // Kind 26: loads from the captured view model's source at step 1, then emits the loaded value
    // into its target at step 2. The target is parked in state during the load, so the resumed
    // call at label 1 can emit into it. state is cleared before the emit because nothing is read
    // after it.
    private fun refreshState(input: Any?): Any? {
        var result = input
        val label = step.toInt()
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        val target: SiteRows
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    Helpers.throwOnFailure(result)
                    return unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target = state as SiteRows
            Helpers.throwOnFailure(result)
        } else {
            Helpers.throwOnFailure(result)
            val refresher = captured as SiteViewModel
            target = refresher.target
            val source = refresher.source
            state = target
            step = 1
            result = source.load(this)
            if (result == suspended) {
                return suspended
            }
        }
        state = null
        step = 2
        // Returns Unit when the emit finishes directly. Otherwise it returns the marker, and label
        // 2 later finishes with Unit.
        if (target.emit(result, this) != suspended) {
            return unit
        }
        return suspended
    }

    // Kind 27: collects the captured flow and sends each value into the SendScope that invoke
    // stored as state. Only step 1 is ever set here, yet labels 1 and 2 are both accepted on
    // resume, and both simply finish with Unit.
    private fun forwardFlow(input: Any?): Any? {
        val flow = captured as SourceFlow
        val label = step.toInt()
        if (label != 0) {
            if (label != 1 && label != 2) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Helpers.throwOnFailure(input)
        } else {
            Helpers.throwOnFailure(input)
            val scope = state as SendScope
            // kotlinx.coroutines' SendingCollector (internal): the public FlowCollector that sends each value into the scope.
            val forwarder = kotlinx.coroutines.flow.FlowCollector<Any?> { scope.send(it) }
            step = 1
            // The job's only await. Once the collect call resumes this object, the label 1 branch
            // ends the job with Unit.
            val collected = HubLibraryCalls.collect(flow, forwarder, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (collected == suspended) {
                return suspended
            }
        }
        return Unit
    }

    // Entry point. It builds a fresh instance for this kind through o, passing the scope as value,
    // and runs that instance's first segment with q(Unit). Kind 27 needs the scope as a SendScope
    // because forwardFlow sends into it; every other kind receives it as a CoroutineScope, and
    // only kinds 1, 4 and 13 keep it. The receiver itself is not run here, so its own step and
    // state stay as they were.
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            27 -> (o(completion as Continuation<Any?>?, scope as SendScope?) as CoroutineTask).q(unit)
            else -> (o(completion as Continuation<Any?>?, scope as TaskScope?) as CoroutineTask).q(unit)
        }
    }

    // Creates the instance that actually runs: the same kind, the given completion, and captured
    // passed on with a per-kind nullable cast. For two-input kinds, the current state is copied
    // too. Only kinds 1, 4, 13 and 27 store the passed value as state; the other kinds ignore it.
    // A non-null captured or state of the wrong type fails its cast here, before the job starts.
    override fun o(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val captured = this.captured
        when (kind.toInt()) {
            0 -> return CoroutineTask(0.toByte(), completion, captured as ActionStoreImpl?)
            1 -> {
                val task = CoroutineTask(1.toByte(), completion, captured as AppServices?)
                task.state = value
                return task
            }
            // Kind 2 copies both inputs: state holds the services object and captured holds the
            // host string, matching the casts q applies for this kind.
            2 -> return CoroutineTask(state as AppServices?, captured as String?, completion, 2.toByte())
            3 -> return CoroutineTask(state as AppDataCleaner?, captured as Activity?, completion, 3.toByte())
            4 -> {
                val task = CoroutineTask(4.toByte(), completion, captured)
                task.state = value
                return task
            }
            5 -> return CoroutineTask(state as BrowserActivity?, captured as PendingTabs?, completion, 5.toByte())
            6 -> return CoroutineTask(6.toByte(), completion, captured as FlickActionHolder?)
            7 -> return CoroutineTask(7.toByte(), completion, captured as LongTapActionHolder?)
            8 -> return CoroutineTask(8.toByte(), completion, captured as ListViewModel?)
            9 -> return CoroutineTask(state as ListViewModel?, captured as String?, completion, 9.toByte())
            10 -> return CoroutineTask(10.toByte(), completion, captured as CustomBarHolder?)
            // Kinds 11, 15, 17, 21 and 24 copy state and captured without casts. Their q branches
            // return Unit without reading either.
            11 -> return CoroutineTask(state, captured, completion, 11.toByte())
            12 -> return CoroutineTask(state as DownloadTask?, captured as AbortException?, completion, 12.toByte())
            13 -> {
                val task = CoroutineTask(13.toByte(), completion, captured as DownloadsFragment?)
                task.state = value
                return task
            }
            14 -> return CoroutineTask(state as FilterRepositoryImpl?, captured as FilterEntry?, completion, 14.toByte())
            15 -> return CoroutineTask(state, captured, completion, 15.toByte())
            16 -> return CoroutineTask(16.toByte(), completion, captured as FloatingButtonHolder?)
            17 -> return CoroutineTask(state, captured, completion, 17.toByte())
            18 -> return CoroutineTask(state as ShortcutsFragment?, captured as ShortcutChange?, completion, 18.toByte())
            19 -> return CoroutineTask(state as String?, captured as ImageSource?, completion, 19.toByte())
            20 -> return CoroutineTask(20.toByte(), completion, captured as HardwareKeyActionHolder?)
            21 -> return CoroutineTask(state, captured, completion, 21.toByte())
            22 -> return CoroutineTask(state as HistoryRecorder?, captured as PageInfo?, completion, 22.toByte())
            23 -> return CoroutineTask(state as RecentFoldersStore?, captured as RecentIdList?, completion, 23.toByte())
            24 -> return CoroutineTask(state, captured, completion, 24.toByte())
            25 -> return CoroutineTask(25.toByte(), completion, captured)
            26 -> return CoroutineTask(26.toByte(), completion, captured as SiteViewModel?)
            27 -> {
                val task = CoroutineTask(27.toByte(), completion, captured as SourceFlow?)
                task.state = value
                return task
            }
            28 -> return CoroutineTask(state as String?, captured as ItemEditFragment?, completion, 28.toByte())
            else -> return CoroutineTask(29.toByte(), completion, captured as ItemEditFragment?)
        }
    }

    // Resumes the job of this kind with result, which is the value of the call that last
    // suspended, or Unit on the first run from invoke. Returns COROUTINE_SUSPENDED when the job
    // has parked itself, otherwise the job's final value. defaultStatus is read only by kind 12.
    // out starts as null, so every unknown-step branch returns null after Failures.illegalState.
    override fun q(result: Any?): Any? {
        val defaultStatus = 4
        var out: Any? = null
        val label = step.toInt()
        val suspended: Any = COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            // Kind 0: walks ActionSlot.ALL. For each slot it calls getAction, getToggleAction,
            // getMenuActions or getActions on the store, depending on whether the ordinal of the
            // slot's type is 0, 1, 2 or 3, and it never uses the returned value. The iterator is
            // parked in state before each call, so a resume at any of steps 1 to 4 continues with
            // the next slot. An ordinal outside 0..3 triggers Failures.noWhenBranchMatched, and
            // the loop stops with out still null.
            0 -> {
                val store = captured as ActionStoreImpl
                val slots: Iterator<*>
                if (label != 0) {
                    if (label != 1 && label != 2 && label != 3 && label != 4) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    slots = state as Iterator<*>
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    // ActionSlot.ALL fixes the order in which the slots are loaded. On resume, the
                    // parked iterator replaces it, so no slot is visited twice.
                    val entries = ActionSlot.ALL
                    slots = entries.iterator()
                }
                while (true) {
                    if (slots.hasNext()) {
                        val slot = slots.next() as ActionSlot
                        val typeIndex = CoreUtils.ordinalOf(slot.slotType())
                        val loaded: Any?
                        if (typeIndex != 0) {
                            if (typeIndex != 1) {
                                if (typeIndex != 2) {
                                    if (typeIndex != 3) {
                                        Failures.noWhenBranchMatched()
                                        break
                                    }
                                    state = slots
                                    step = 4
                                    loaded = store.getActions(slot, this)
                                } else {
                                    state = slots
                                    step = 3
                                    loaded = store.getMenuActions(slot, this)
                                }
                            } else {
                                state = slots
                                step = 2
                                loaded = store.getToggleAction(slot, this)
                            }
                        } else {
                            state = slots
                            step = 1
                            loaded = store.getAction(slot, this)
                        }
                        // A loader that completes directly has its value dropped, and the loop
                        // moves to the next slot. A loader that suspends returns the marker, with
                        // the iterator already stored in state.
                        if (loaded != suspended) {
                            continue
                        }
                        out = suspended
                        break
                    }
                    out = Unit
                    break
                }
                return out
            }
            // Kind 1: periodic filter updating for as long as the scope from invoke stays active.
            // If autoUpdate is off at the start, it goes straight to the activity check and the
            // hourly wait. If autoUpdate is on, it passes the startup status to d64.s, refreshes
            // the filter repository and then waits. Each later round checks autoUpdate again,
            // calls d64.s with a different CheckLambda, and calls update(true) instead of refresh.
            // Steps: 1 first status call, 2 refresh, 3 hourly delay, 4 later status call, 5
            // update.
            1 -> {
                val services = captured as AppServices
                val filterRepository = services.filterRepository
                val startupState = services.startupState
                val scope = state as TaskScope
                // Labelled runs give resume targets. return@checkActive goes on to the isActive
                // test and the delay; return@waitHour goes to the loop that starts a new round.
                run waitHour@{
                    run checkActive@{
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label == 3) {
                                        Helpers.throwOnFailure(result)
                                        return@waitHour
                                    }
                                    // A resume after the later status call performs the update
                                    // here at step 5 and then rejoins the activity check. Entering
                                    // the do loop instead would make the status call again before
                                    // updating.
                                    if (label == 4) {
                                        Helpers.throwOnFailure(result)
                                        state = scope
                                        step = 5
                                        if ((filterRepository as FilterRepositoryImpl).update(true, this) == suspended) {
                                            return suspended
                                        }
                                        return@checkActive
                                    }
                                    // Label 5 joins label 2 here. Both only check the result and
                                    // go on to the activity check.
                                    if (label != 5) {
                                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return out
                                    }
                                }
                                Helpers.throwOnFailure(result)
                                return@checkActive
                            }
                            Helpers.throwOnFailure(result)
                        } else {
                            Helpers.throwOnFailure(result)
                            if (!Preferences.INSTANCE.autoUpdate().get()) {
                                return@checkActive
                            }
                            val status = (startupState as StartupStateImpl).status
                            val check = CheckLambda(2, null, 2.toByte())
                            state = scope
                            step = 1
                            if (d64.s(status, check, this) == suspended) {
                                return suspended
                            }
                        }
                        state = scope
                        step = 2
                        if (FilterRepository.refresh(filterRepository, this) == suspended) {
                            return suspended
                        }
                    }
                    // A scope that is no longer active ends the job with Unit before another hour
                    // is waited.
                    if (!ScopeUtils.isActive(scope)) {
                        out = Unit
                        return out
                    }
                    // One hour between rounds. For example, started with autoUpdate on at time t,
                    // refresh runs at t, the first update at about t + 1 h and the next at about t
                    // + 2 h, each after its status call and each only while autoUpdate is still
                    // on.
                    val period = DurationUtils.toDuration(1, DurationUnit.HOURS)
                    state = scope
                    step = 3
                    if (ScopeUtils.delay(period, this) == suspended) {
                        return suspended
                    }
                }
                // Loop for every round after the first. Any suspension leaves the loop and returns
                // the marker, and the step set just before decides where the next q call
                // re-enters.
                do {
                    if (Preferences.INSTANCE.autoUpdate().get()) {
                        val status = (startupState as StartupStateImpl).status
                        val check = CheckLambda(2, null, 3.toByte())
                        state = scope
                        step = 4
                        if (d64.s(status, check, this) == suspended) {
                            break
                        }
                        state = scope
                        step = 5
                        if ((filterRepository as FilterRepositoryImpl).update(true, this) == suspended) {
                            break
                        }
                    }
                    if (!ScopeUtils.isActive(scope)) {
                        out = Unit
                        return out
                    }
                    val period = DurationUtils.toDuration(1, DurationUnit.HOURS)
                    state = scope
                    step = 3
                } while (ScopeUtils.delay(period, this) != suspended)
                return suspended
            }
            // Kind 2: looks up the site settings stored for the captured host at step 1. When rows
            // exist, it sets enabled on each and updates them all at step 2. Otherwise it inserts
            // one new SiteSetting for the host at step 3. A resume at label 2 or 3 finishes with
            // Unit.
            2 -> {
                val host = captured as String
                val database = (state as AppServices).siteDatabase
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2 && label != 3) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return out
                        }
                        Helpers.throwOnFailure(result)
                        return Unit
                    }
                    Helpers.throwOnFailure(result)
                    loaded = result
                } else {
                    Helpers.throwOnFailure(result)
                    val dao = database.siteDao
                    step = 1
                    loaded = dao.findByHost(host, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<*>
                if (!list.isEmpty()) {
                    val size = list.size
                    // Index loop over the list's size. An empty list never reaches it, because the
                    // insert branch handles that case.
                    for (index in 0 until size) {
                        (list[index] as SiteSetting).enabled = true
                    }
                    val dao = database.siteDao
                    step = 2
                    if (DaoOps.updateAll(dao, list, this) != suspended) {
                        return Unit
                    }
                } else {
                    val setting = SiteSetting(host, 7)
                    val dao = database.siteDao
                    step = 3
                    if (DaoOps.insert(dao, setting, this) != suspended) {
                        return Unit
                    }
                }
                out = suspended
                return out
            }
            // Kind 3: clears the session store at step 1, then runs BackgroundLambda with byte 1
            // and the cleaner on Dispatchers.IO at step 2. Only after both finish does it call
            // finishAffinity on the captured activity and start KillProcessActivity. Both awaits
            // lead into the restart label, so the activity is never finished before the two calls
            // complete. A suspension at either step returns the marker through out.
            3 -> {
                val cleaner = state as AppDataCleaner
                val activity = captured as Activity
                run restart@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                Helpers.throwOnFailure(result)
                                return@restart
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return out
                        }
                        Helpers.throwOnFailure(result)
                    } else {
                        Helpers.throwOnFailure(result)
                        val sessionStore = cleaner.sessionStore
                        step = 1
                        if ((sessionStore as SessionStoreImpl).clear(this) == suspended) {
                            out = suspended
                            return out
                        }
                    }
                    val dispatcher = Dispatchers.IO
                    val block = BackgroundLambda(1.toByte(), null, cleaner)
                    step = 2
                    if (Coroutines.withContext(dispatcher, block, this) == suspended) {
                        out = suspended
                        return out
                    }
                }
                activity.finishAffinity()
                val intent = Intent(activity, KillProcessActivity::class.java)
                // The intent carries this process's own id from android.os.Process.myPid and a
                // true restart flag, and it is started after finishAffinity has been requested.
                intent.putExtra("KillProcessActivity.extra.PID", android.os.Process.myPid())
                intent.putExtra("KillProcessActivity.extra.RESTART", true)
                activity.startActivity(intent)
                return Unit
            }
            4 -> {
                // Glance: its widget request worker hands each update/delete/action/callback/refresh/options request to the
                // widget itself (no public call; no served glance holds AsyncRequestWorker); the work ends in success.
                val data = WorkData.EMPTY
                // Returns WorkSuccess wrapping WorkData.EMPTY without suspending, so this kind
                // never sets step.
                out = WorkSuccess(data)
                return out
            }
            // Kind 5: saves every pending tab through the activity's tab repository at step 1.
            // Then, at step 2, it runs BackgroundLambda with byte 6, the activity and the pending
            // tabs on Dispatchers.Main. The switch to Main happens only after saveAll has
            // completed, and a resume at label 2 ends with Unit.
            5 -> {
                val pending = captured as PendingTabs
                val activity = state as BrowserActivity
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            Helpers.throwOnFailure(result)
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val tabRepository = activity.getTabRepository()
                    val tabs = pending.tabs as List<*>
                    step = 1
                    if ((tabRepository as TabRepositoryImpl).saveAll(tabs, this) == suspended) {
                        return suspended
                    }
                }
                val mainDispatcher = Dispatchers.Main
                val block = BackgroundLambda(activity, pending, null, 6.toByte())
                step = 2
                if (Coroutines.withContext(mainDispatcher, block, this) != suspended) {
                    return Unit
                }
                out = suspended
                return out
            }
            // Kind 6: after the d64.s call on GlobalStates.initialized at step 1, reads the
            // FLICK_LEFT action at step 2 and the FLICK_RIGHT action at step 3, and stores both in
            // the holder. Label 2 jumps to the left assignment through flickLeft, with loaded set
            // from result. Label 3 assigns the right action and ends.
            6 -> {
                var holder = captured as FlickActionHolder
                val store = holder.actionStore
                var target = holder
                var loaded: Any? = null
                run flickLeft@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label == 3) {
                                    holder = state as FlickActionHolder
                                    Helpers.throwOnFailure(result)
                                    holder.flickRightAction = result as ActionConfig
                                    return Unit
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return out
                            }
                            target = state as FlickActionHolder
                            Helpers.throwOnFailure(result)
                            loaded = result
                            return@flickLeft
                        }
                        Helpers.throwOnFailure(result)
                    } else {
                        Helpers.throwOnFailure(result)
                        val initialized = GlobalStates.initialized
                        val check = CheckLambda(2, null, 10.toByte())
                        step = 1
                        if (d64.s(initialized, check, this) == suspended) {
                            return suspended
                        }
                    }
                    // Parking the holder in state before each read lets labels 2 and 3 recover it.
                    state = holder
                    step = 2
                    loaded = (store as ActionStoreImpl).getAction(ActionSlot.FLICK_LEFT, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                    target = holder
                }
                target.flickLeftAction = loaded as ActionConfig
                state = holder
                step = 3
                val right = (store as ActionStoreImpl).getAction(ActionSlot.FLICK_RIGHT, this)
                if (right != suspended) {
                    holder.flickRightAction = right as ActionConfig
                    return Unit
                }
                out = suspended
                return out
            }
            // Kind 7: the same scheme as kind 6 for three long-tap slots: link, image link and
            // image, at steps 2, 3 and 4, after the d64.s call at step 1. Each resumed label sets
            // loaded and skips through the labelled runs to the assignment that uses it.
            7 -> {
                var holder = captured as LongTapActionHolder
                val store = holder.actionStore
                var target = holder
                var loaded: Any? = null
                run imageLink@{
                    run link@{
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        if (label == 4) {
                                            holder = state as LongTapActionHolder
                                            Helpers.throwOnFailure(result)
                                            holder.imageAction = result as ActionConfig
                                            return Unit
                                        }
                                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return out
                                    }
                                    target = state as LongTapActionHolder
                                    Helpers.throwOnFailure(result)
                                    loaded = result
                                    return@imageLink
                                }
                                target = state as LongTapActionHolder
                                Helpers.throwOnFailure(result)
                                loaded = result
                                return@link
                            }
                            Helpers.throwOnFailure(result)
                        } else {
                            Helpers.throwOnFailure(result)
                            val initialized = GlobalStates.initialized
                            val check = CheckLambda(2, null, 13.toByte())
                            step = 1
                            if (d64.s(initialized, check, this) == suspended) {
                                return suspended
                            }
                        }
                        state = holder
                        step = 2
                        loaded = (store as ActionStoreImpl).getAction(ActionSlot.LONG_TAP_LINK, this)
                        if (loaded == suspended) {
                            return suspended
                        }
                        target = holder
                    }
                    target.linkAction = loaded as ActionConfig
                    state = holder
                    step = 3
                    loaded = (store as ActionStoreImpl).getAction(ActionSlot.LONG_TAP_IMAGE_LINK, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                    target = holder
                }
                target.imageLinkAction = loaded as ActionConfig
                state = holder
                step = 4
                val image = (store as ActionStoreImpl).getAction(ActionSlot.LONG_TAP_IMAGE, this)
                if (image != suspended) {
                    holder.imageAction = image as ActionConfig
                    return Unit
                }
                out = suspended
                return out
            }
            // Kind 8: loads the captured model's source at step 1 and stores the list as items, or
            // NoItems.INSTANCE when the source gave null. At step 2 it runs BackgroundLambda with
            // byte 12, the model and its query on Dispatchers.IO. The query is read after the load
            // returns, so a query changed during the load is the one passed on.
            8 -> {
                val unit: Any = Unit
                val model = captured as ListViewModel
                val loaded: Any?
                val target: ListViewModel
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            Helpers.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    target = state as ListViewModel
                    Helpers.throwOnFailure(result)
                    loaded = result
                } else {
                    Helpers.throwOnFailure(result)
                    val source = model.source
                    state = model
                    step = 1
                    loaded = source.load(this)
                    if (loaded == suspended) {
                        return suspended
                    }
                    target = model
                }
                val list = loaded as List<*>?
                target.items = list ?: NoItems.INSTANCE
                val query = model.query
                state = null
                step = 2
                val filtered = Coroutines.withContext(Dispatchers.IO, BackgroundLambda(model, query, null, 12.toByte()), this)
                // The inner if maps a finished IO block to Unit. The outer test returns Unit
                // unless the block suspended.
                if ((if (filtered != suspended) unit else filtered) != suspended) {
                    return unit
                }
                out = suspended
                return out
            }
            // Kind 9: runs the same IO block as kind 8 at step 1, but with the captured query
            // instead of the model's own; a null query is passed through. At step 2 it emits Unit
            // into refreshEvents, and a resume at label 2 ends with Unit.
            9 -> {
                val unit: Any = Unit
                val model = state as ListViewModel
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            Helpers.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val query = captured as String?
                    step = 1
                    val filtered = Coroutines.withContext(Dispatchers.IO, BackgroundLambda(model, query, null, 12.toByte()), this)
                    if ((if (filtered != suspended) unit else filtered) == suspended) {
                        return suspended
                    }
                }
                val refreshEvents = model.refreshEvents
                step = 2
                if (refreshEvents.emit(unit, this) != suspended) {
                    return unit
                }
                out = suspended
                return out
            }
            // Kind 10: after the d64.s call at step 1, loads the CUSTOM_BAR action list at step 2
            // and keeps only the entries whose hidden flag is false. It stores that list in the
            // holder, then runs UiLambda with byte 2 on Dispatchers.Main at step 3. For example,
            // [a, hidden b, c] becomes [a, c], assigned to target.actions before the switch to
            // Main.
            10 -> {
                val unit: Any = Unit
                val holder = captured as CustomBarHolder
                var target = holder
                var loaded: Any? = null
                run load@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label == 3) {
                                    Helpers.throwOnFailure(result)
                                    return unit
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return out
                            }
                            target = state as CustomBarHolder
                            Helpers.throwOnFailure(result)
                            loaded = result
                            return@load
                        }
                        Helpers.throwOnFailure(result)
                    } else {
                        Helpers.throwOnFailure(result)
                        val initialized = GlobalStates.initialized
                        val check = CheckLambda(2, null, 14.toByte())
                        step = 1
                        if (d64.s(initialized, check, this) == suspended) {
                            return suspended
                        }
                    }
                    val store = holder.actionStore
                    state = holder
                    step = 2
                    loaded = (store as ActionStoreImpl).getActions(ActionSlot.CUSTOM_BAR, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                    target = holder
                }
                val items = loaded as Iterable<*>
                val visible = ArrayList<Any?>()
                // Keeps the order of the loaded entries. An entry that is not a SwipeAction fails
                // the cast and ends the job with an exception.
                for (item in items) {
                    if (!(item as SwipeAction).hidden) {
                        visible.add(item)
                    }
                }
                target.actions = visible
                state = null
                step = 3
                val applied = Coroutines.withContext(Dispatchers.Main, UiLambda(2.toByte(), null, holder), this)
                if ((if (applied != suspended) unit else applied) != suspended) {
                    return unit
                }
                out = suspended
                return out
            }
            11 -> {
                // androidx.datastore (DataStoreImpl.handleUpdate): applying an update under the coordinator lock, after a first read
                // when needed, is the library's own; DataStore.updateData runs it. No project file creates this kind.
                return Unit
            }
            // Kind 12: shuts a download down after an abort. It closes the writer, if there is
            // one, at step 1, then the connection, if there is one, at step 2. Only then does it
            // stamp finishedAt, set the status and the reason from the captured AbortException,
            // and call the listener. A null writer or connection skips its close without
            // suspending. Status 3 is set when task.cancelled and routes to onCancelled; otherwise
            // defaultStatus 4 routes to onFailed.
            12 -> {
                val task = state as DownloadTask
                val info = task.info
                run finish@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                Helpers.throwOnFailure(result)
                                return@finish
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return out
                        }
                        Helpers.throwOnFailure(result)
                    } else {
                        Helpers.throwOnFailure(result)
                        val writer = task.writer
                        if (writer != null) {
                            step = 1
                            if (writer.close(this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    val connection = task.connection
                    if (connection != null) {
                        step = 2
                        if (connection.close(this) == suspended) {
                            return suspended
                        }
                    }
                }
                // Wall-clock milliseconds, taken after both closes have completed.
                info.finishedAt = System.currentTimeMillis()
                info.status = if (task.cancelled) 3 else defaultStatus
                info.reason = (captured as AbortException).reason
                val status = info.status
                val listener = task.listener
                if (status == 3) {
                    listener.onCancelled(info)
                } else {
                    listener.onFailed(info)
                }
                out = Unit
                return out
            }
            // Kind 13: while the scope passed to invoke stays active, refreshes the fragment's
            // download manager and then waits one second, repeating. Step 1 is the refresh and
            // step 2 the delay. A resume from step 1 does the delay before re-entering the loop; a
            // resume from step 2 goes straight to the activity check. Refreshes that return at
            // once therefore run about once a second until the scope stops being active.
            13 -> {
                val scope = state as TaskScope
                if (label != 0) {
                    if (label == 1) {
                        Helpers.throwOnFailure(result)
                        val period = DurationUtils.toDuration(1, DurationUnit.SECONDS)
                        state = scope
                        step = 2
                        if (ScopeUtils.delay(period, this) == suspended) {
                            return suspended
                        }
                    } else {
                        if (label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return out
                        }
                        Helpers.throwOnFailure(result)
                    }
                } else {
                    Helpers.throwOnFailure(result)
                }
                do {
                    if (!ScopeUtils.isActive(scope)) {
                        return Unit
                    }
                    // The manager is fetched from the fragment again on every round rather than
                    // kept across suspensions.
                    val fragment = captured as DownloadsFragment
                    val manager = fragment.downloadManager.value as DownloadManager
                    state = scope
                    step = 1
                    if ((manager as DownloadManagerImpl).refresh(this) == suspended) {
                        break
                    }
                    val period = DurationUtils.toDuration(1, DurationUnit.SECONDS)
                    state = scope
                    step = 2
                } while (ScopeUtils.delay(period, this) != suspended)
                out = suspended
                return out
            }
            // Kind 14: runs FilterCheckLambda for the captured entry on Dispatchers.IO at step 1.
            // It deletes the entry through the repository's dao at step 2 only when that result is
            // true; false ends with Unit and no delete.
            14 -> {
                val entry = captured as FilterEntry
                val repository = state as FilterRepositoryImpl
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            Helpers.throwOnFailure(result)
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    Helpers.throwOnFailure(result)
                    loaded = result
                } else {
                    Helpers.throwOnFailure(result)
                    step = 1
                    loaded = Coroutines.withContext(Dispatchers.IO, FilterCheckLambda(null, entry, repository, false), this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                // A non-Boolean or null result fails this cast instead of being treated as false.
                if (!(loaded as Boolean)) {
                    return Unit
                }
                val dao = repository.dao
                step = 2
                if (DaoOps.delete(dao, entry, this) != suspended) {
                    return Unit
                }
                out = suspended
                return out
            }
            15 -> {
                // Firebase Sessions (not served): its initializer registers the lifecycle listener itself when data collection is on.
                return Unit
            }
            // Kind 16: the same load, filter and apply sequence as kind 10, for
            // ActionSlot.FLOATING_BUTTON. It passes a PredicateLambda to d64.s and runs UiLambda
            // with byte 13 on Dispatchers.Main at step 3.
            16 -> {
                val unit: Any = Unit
                val holder = captured as FloatingButtonHolder
                var target = holder
                var loaded: Any? = null
                run load@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label == 3) {
                                    Helpers.throwOnFailure(result)
                                    return unit
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return out
                            }
                            target = state as FloatingButtonHolder
                            Helpers.throwOnFailure(result)
                            loaded = result
                            return@load
                        }
                        Helpers.throwOnFailure(result)
                    } else {
                        Helpers.throwOnFailure(result)
                        val initialized = GlobalStates.initialized
                        val check = PredicateLambda(2, null, 3.toByte())
                        step = 1
                        if (d64.s(initialized, check, this) == suspended) {
                            return suspended
                        }
                    }
                    val store = holder.actionStore
                    state = holder
                    step = 2
                    loaded = (store as ActionStoreImpl).getActions(ActionSlot.FLOATING_BUTTON, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                    target = holder
                }
                val items = loaded as Iterable<*>
                val visible = ArrayList<Any?>()
                for (item in items) {
                    if (!(item as SwipeAction).hidden) {
                        visible.add(item)
                    }
                }
                target.actions = visible
                state = null
                step = 3
                val applied = Coroutines.withContext(Dispatchers.Main, UiLambda(13.toByte(), null, holder), this)
                if ((if (applied != suspended) unit else applied) != suspended) {
                    return unit
                }
                out = suspended
                return out
            }
            17 -> {
                // kotlinx.coroutines shareIn (launchSharing): collecting the upstream into the shared flow (Eagerly / Lazily after the
                // first subscriber) is the library's own; Flow.shareIn runs it. No project file creates this kind.
                return Unit
            }
            18 -> updateShortcutIcon(result)
            // Kind 19: loads an image for the string in state. A non-empty string that
            // StringUtils.startsWith matches against data:, with true as its third argument, goes
            // to DataUriLoadLambda at step 1. Any other string, including an empty one, goes to
            // UrlLoadLambda at step 2. Both run on Dispatchers.IO, and their nullable LoadedImage
            // is returned as the job's value. For example, data:image/png;base64,... takes the
            // first path.
            19 -> {
                val uri = state as String
                val loaded: Any?
                if (label == 0) {
                    Helpers.throwOnFailure(result)
                    val isDataUri = if (uri.length != 0) StringUtils.startsWith(uri, "data:", true) else false
                    val source = captured as ImageSource
                    if (isDataUri) {
                        step = 1
                        val decoded = Coroutines.withContext(Dispatchers.IO, DataUriLoadLambda(null, source, uri), this)
                        if (decoded == suspended) {
                            return suspended
                        }
                        // The data-URI path returns here when it does not suspend; label 1 returns
                        // the same kind of value on resume.
                        return decoded as LoadedImage?
                    }
                    step = 2
                    loaded = Coroutines.withContext(Dispatchers.IO, UrlLoadLambda(null, source, uri), this)
                    if (loaded == suspended) {
                        return suspended
                    }
                } else {
                    if (label == 1) {
                        Helpers.throwOnFailure(result)
                        return result as LoadedImage?
                    }
                    if (label != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    Helpers.throwOnFailure(result)
                    loaded = result
                }
                out = loaded as LoadedImage?
                return out
            }
            20 -> loadHardwareKeyActions(result)
            21 -> {
                // Room (PooledConnection): beginning the DEFERRED/IMMEDIATE/EXCLUSIVE transaction runs inside RoomDatabase.withTransaction itself.
                return Unit
            }
            // Kind 22: records a page visit. It looks up any history entry for the page url at
            // step 1, then upserts a new HistoryEntry with the page title at step 2. The existing
            // visitCount is copied unchanged when an entry was found; otherwise the count starts
            // at 0. A resume at label 2 ends with Unit.
            22 -> {
                val dao = (state as HistoryRecorder).dao
                val page = captured as PageInfo
                val title = page.title
                val url = page.url
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            Helpers.throwOnFailure(result)
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    Helpers.throwOnFailure(result)
                    loaded = result
                } else {
                    Helpers.throwOnFailure(result)
                    step = 1
                    loaded = dao.findByUrl(url, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                val existing = loaded as HistoryEntry?
                val entry: HistoryEntry
                if (existing != null) {
                    val visitCount = existing.visitCount
                    entry = HistoryEntry(url, title, visitCount, 18)
                } else {
                    entry = HistoryEntry(url, title, 0, 19)
                }
                step = 2
                if (DaoOps.upsert(dao, entry, this) != suspended) {
                    return Unit
                }
                out = suspended
                return out
            }
            23 -> saveRecentFolders(result)
            24 -> onAppForegrounded(result)
            25 -> collectChannel(result)
            26 -> refreshState(result)
            27 -> forwardFlow(result)
            28 -> loadIcon(result)
            else -> {
                // Kind 29 and any other kind not listed: saves the fragment's editing item. A new
                // item, with id 0, first gets position max + 1 from getMaxPosition, with a null
                // max treated as 0. So the first item ever gets position 1, and an item added
                // after a max of 4 gets 5. Existing items keep their position. The upsert is step
                // 2, and state is cleared before it because the item is read again from the
                // fragment.
                val fragment = captured as ItemEditFragment
                val repository = fragment.itemRepository
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            Helpers.throwOnFailure(result)
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    // The item whose position was pending was parked in state before the step 1
                    // call. That item is the one updated, not whatever getEditingItem returns at
                    // this moment.
                    val item = state as EditableItem
                    Helpers.throwOnFailure(result)
                    val maxPosition = result as Int?
                    item.position = (maxPosition ?: 0) + 1
                } else {
                    Helpers.throwOnFailure(result)
                    if (fragment.getEditingItem().id == 0) {
                        val item = fragment.getEditingItem()
                        val itemRepository = repository.value as ItemRepository5
                        state = item
                        step = 1
                        val loaded = itemRepository.getMaxPosition(this)
                        if (loaded == suspended) {
                            return suspended
                        }
                        val maxPosition = loaded as Int?
                        item.position = (maxPosition ?: 0) + 1
                    }
                }
                // Both the repository and the item are read again here, so the upsert uses the
                // fragment's current editing item on the direct path and after a resume alike.
                val itemRepository = repository.value as ItemRepository5
                val item = fragment.getEditingItem()
                state = null
                step = 2
                if (DaoOps.upsert(itemRepository, item, this) == suspended) {
                    return suspended
                }
                out = Unit
                return out
            }
        }
    }
}
