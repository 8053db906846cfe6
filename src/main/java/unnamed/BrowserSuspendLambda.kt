/*
 * Runs one of twenty-nine numbered suspend bodies, plus a fallback for any other kind, chosen by
 * the kind byte. The bodies cover DAO inserts and updates, favicon, screenshot and file saves on
 * the IO dispatcher, tab restoring, flow and channel forwarding, DataStore updates, resolving apps
 * for an intent, and finishing a broadcast. A constructor stores the kind and up to three captured
 * values in first, second and slot; invoke asks o for a fresh copy with the same captures and runs
 * that copy's q. q works in two phases linked by the invoked flag: the first call runs up to a
 * suspending call, and a later call with the awaited result finishes the body. slot holds either a
 * third capture or state that must survive a suspension, such as an adapter, a snackbar or an
 * iterator.
 */
package unnamed

import android.app.job.JobParameters
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.downloader.DownloadJobService
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BasePreferenceFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.produceIn

/** Kind 14's tab list: the value the start task's loader put in the TabSession (a RequestHolder). */
private val TabSession.tabs: Any?
    get() = value

/**
 * Suspend lambda shared by several call sites; [kind] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class BrowserSuspendLambda : mz4, Function2<Any?, Any?, Any?> {
    /**
     * Set just before a body's first suspending call. q reads it to tell a first run (false) from
     * a resumption that carries the awaited result (true); a body that ends without suspending can
     * leave it false.
     */
    @JvmField
    var invoked: Boolean = false

    /**
     * Fixed at construction and read by both o and q, so the copy and the body always agree. Any
     * value outside 0 to 28 falls into the last branch of both, which treats slot as a
     * FileExportFragment.
     */
    @JvmField
    val kind: Byte

    /**
     * Its type depends on kind: the EntryListFragment for kinds 0 and 1, the DAO for the database
     * kinds, the flow for kind 7 and the transform for kind 20. A wrong type shows up as a
     * ClassCastException in o or q.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    var slot: Any? = null

    /**
     * Kind 21: first holds the store and second the transform. updateContext is accepted but not
     * stored, and slot stays null until o puts the invocation value there.
     */
    constructor(
        store: DataStoreHandle,
        transform: Function2<Any?, Any?, Any?>,
        updateContext: UpdateContext?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 21
        first = store
        second = transform
    }

    /**
     * Kind 1: the entries to save go into slot, where body 1 reads them back as the list passed to
     * saveEntries.
     */
    constructor(
        fragment: EntryListFragment,
        key: EntryKey,
        entries: List<*>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 1
        first = fragment
        second = key
        slot = entries
    }

    /**
     * Kind 7 takes completion before the mapper. The downstream collector is not captured here; o
     * stores the invocation value in slot, and body 7 uses it as the FlowCollector.
     */
    constructor(
        flow: ValueFlow,
        completion: Continuation<Any?>?,
        mapper: ValueMapper,
    ) : super(2, completion) {
        kind = 7
        first = flow
        second = mapper
    }

    /**
     * General form used by o for most kinds. first and second get the captures and slot starts
     * null, so a kind that needs a third value either sets slot afterward or uses the
     * five-argument form.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Five-argument form that places the extra value in slot. Kinds 2, 3, 6, 13, 18, 19, 24, 25,
     * 28 and the fallback use it to carry their third capture.
     */
    constructor(
        extra: Any?,
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.slot = extra
        this.first = first
        this.second = second
    }

    /**
     * Kind 20: the store goes in slot, the transform in first and the state to transform in
     * second, and body 20 invokes first with second. updateContext is not stored.
     */
    constructor(
        store: DataStoreHandle,
        updateContext: UpdateContext?,
        transform: Function2<Any?, Any?, Any?>,
        state: Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 20
        slot = store
        first = transform
        second = state
    }

    /**
     * p1 is passed to o as the invocation value and p2 must be the caller's continuation. A new
     * copy is built on every call, so its captures and invoked flag start fresh and one run cannot
     * disturb another; the copy's body then starts with Unit as its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() == 3) {
            // Body 3 never completes normally, so the caller always sees a suspension.
            (o(p2 as Continuation<Any?>, p1) as BrowserSuspendLambda).q(Unit)
            return COROUTINE_SUSPENDED
        }
        // Returns what the body returns: either its final value or COROUTINE_SUSPENDED when it
        // stopped at a suspension and will be resumed later through the copy.
        return (o(p2 as Continuation<Any?>, p1) as BrowserSuspendLambda).q(Unit)
    }

    /**
     * Builds the copy that invoke runs, casting each captured field back to its type for the kind.
     * For kinds 4, 5, 7, 8, 9, 10, 11, 15, 16, 17, 21, 22, 23, 26 and 27, the invocation value is
     * also stored in the copy's slot. Most of those bodies read it as a database connection,
     * collector, sink or scope.
     */
    override fun o(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            // slot is left empty because body 0 uses it to hold the adapter across its suspension.
            0 -> return BrowserSuspendLambda(first as EntryListFragment, second as EntryKey, completion, 0.toByte())
            1 -> return BrowserSuspendLambda(first as EntryListFragment, second as EntryKey, slot as List<*>, completion)
            2 -> return BrowserSuspendLambda(slot as FaviconBinder, first as Tab, second as ActivityBinding3, completion, 2.toByte())
            3 -> return BrowserSuspendLambda(
                slot as BasePreferenceFragment,
                first as Map<*, *>,
                second as PreferenceBinder,
                completion,
                3.toByte()
            )
            // The database kinds come in pairs per DAO: 4, 8, 10, 22 and 26 capture a Collection
            // to insert, and the next kind in each pair (5, 9, 11, 23, 27) captures a List to
            // update. In both, the connection arrives as the invocation value.
            4 -> {
                val lambda = BrowserSuspendLambda(first as RecordDao, second as Collection<*>, completion, 4.toByte())
                lambda.slot = value
                return lambda
            }
            5 -> {
                val lambda = BrowserSuspendLambda(first as RecordDao, second as List<*>, completion, 5.toByte())
                lambda.slot = value
                return lambda
            }
            6 -> return BrowserSuspendLambda(slot as Watcher, first as Context, second as WatchConfig, completion, 6.toByte())
            7 -> {
                val lambda = BrowserSuspendLambda(first as ValueFlow, completion, second as ValueMapper)
                lambda.slot = value
                return lambda
            }
            8 -> {
                val lambda = BrowserSuspendLambda(first as ItemDao, second as Collection<*>, completion, 8.toByte())
                lambda.slot = value
                return lambda
            }
            9 -> {
                val lambda = BrowserSuspendLambda(first as ItemDao, second as List<*>, completion, 9.toByte())
                lambda.slot = value
                return lambda
            }
            10 -> {
                val lambda = BrowserSuspendLambda(first as EntryDao, second as Collection<*>, completion, 10.toByte())
                lambda.slot = value
                return lambda
            }
            11 -> {
                val lambda = BrowserSuspendLambda(first as EntryDao, second as List<*>, completion, 11.toByte())
                lambda.slot = value
                return lambda
            }
            12 -> return BrowserSuspendLambda(first as SaveFragment, second as Uri, completion, 12.toByte())
            13 -> return BrowserSuspendLambda(slot as BrowserActivity, first as String, second as Bitmap, completion, 13.toByte())
            // slot starts null here; body 14 uses it to keep its tab iterator across suspensions.
            14 -> return BrowserSuspendLambda(first as TabSession, second as BrowserActivity, completion, 14.toByte())
            15 -> {
                val lambda = BrowserSuspendLambda(first as ListenerRegistry, second as SinkAwaiter, completion, 15.toByte())
                lambda.slot = value
                return lambda
            }
            16 -> {
                val lambda = BrowserSuspendLambda(first as FlowCollector<Any?>, second as ChannelSource, completion, 16.toByte())
                lambda.slot = value
                return lambda
            }
            17 -> {
                val lambda = BrowserSuspendLambda(first as AppResolver, second as Intent, completion, 17.toByte())
                lambda.slot = value
                return lambda
            }
            18 -> return BrowserSuspendLambda(slot as Tab, first as ScreenshotSaver, second as Uri, completion, 18.toByte())
            19 -> return BrowserSuspendLambda(
                slot as ScopeImpl,
                first as BroadcastReceiver.PendingResult,
                second as Function2<Any?, Any?, Any?>,
                completion,
                19.toByte()
            )
            // The copy passes null for the update context and keeps the state captured at
            // construction as second, ignoring the invocation value.
            20 -> return BrowserSuspendLambda(
                slot as DataStoreHandle,
                null,
                first as Function2<Any?, Any?, Any?>,
                second,
                completion
            )
            // Store and transform are copied, and the invocation value goes to slot; body 21
            // clears slot before calling updateData.
            21 -> {
                val lambda = BrowserSuspendLambda(first as DataStoreHandle, second as Function2<Any?, Any?, Any?>, null, completion)
                lambda.slot = value
                return lambda
            }
            22 -> {
                val lambda = BrowserSuspendLambda(first as ListDao, second as Collection<*>, completion, 22.toByte())
                lambda.slot = value
                return lambda
            }
            23 -> {
                val lambda = BrowserSuspendLambda(first as ListDao, second as List<*>, completion, 23.toByte())
                lambda.slot = value
                return lambda
            }
            24 -> return BrowserSuspendLambda(slot as DownloadUriResolver, first as String, second as String, completion, 24.toByte())
            25 -> return BrowserSuspendLambda(slot as DownloadJobService, first as DownloadItem, second as DownloadTask, completion, 25.toByte())
            26 -> {
                val lambda = BrowserSuspendLambda(first as TableDao, second as Collection<*>, completion, 26.toByte())
                lambda.slot = value
                return lambda
            }
            27 -> {
                val lambda = BrowserSuspendLambda(first as TableDao, second as List<*>, completion, 27.toByte())
                lambda.slot = value
                return lambda
            }
            28 -> return BrowserSuspendLambda(slot as DownloadFragment, first as DownloadEntity, second as String, completion, 28.toByte())
            else -> return BrowserSuspendLambda(slot as FileExportFragment, first as Uri, second as File, completion, 29.toByte())
        }
    }

    /**
     * Runs the body for kind. result is Unit on the first call, or the outcome of the awaited call
     * when resumed, and most branches check it with Helpers.throwOnFailure before using it.
     * Returning COROUTINE_SUSPENDED means q is expected to be called again with invoked true; any
     * other return is the body's final value. Casts to implementation classes (such as
     * EntryRepositoryImpl or FaviconRepositoryImpl) throw ClassCastException if a different
     * implementation is supplied.
     */
    override fun q(result: Any?): Any? {
        when (kind.toInt()) {
            // Loads the entries for the key and submits them to the fragment's adapter. The
            // adapter is read on the first run and kept in slot, so the resumed run submits to
            // that same adapter.
            0 -> {
                val fragment = first as EntryListFragment
                val resumed = invoked
                val adapter: EntryListFragment.Adapter
                val entries: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    adapter = slot as EntryListFragment.Adapter
                    Helpers.throwOnFailure(result)
                    entries = result
                } else {
                    Helpers.throwOnFailure(result)
                    val current = fragment.adapter
                    // A missing adapter raises the uninitialized-property error for "adapter"
                    // instead of starting the load.
                    if (current == null) {
                        ErrorUtils.throwUninitialized("adapter")
                        throw NullPointerException()
                    }
                    adapter = current
                    val repository = fragment.repository.value as EntryRepository
                    val key = second as EntryKey
                    // Saved before the call: if loadEntries suspends, q returns, and the local
                    // adapter would otherwise be lost on resume.
                    slot = adapter
                    // Must be set before loadEntries. Otherwise a resume would rerun the first
                    // branch and start a second load instead of using the result.
                    invoked = true
                    entries = (repository as EntryRepositoryImpl).loadEntries(key, this)
                    if (entries === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Runs on both paths with the loaded entries. The fragment is marked loaded, and
                // any pending state is restored only after the items have been submitted.
                adapter.submitItems(entries as Collection<*>)
                fragment.loaded = true
                val state = fragment.pendingState
                if (state != null) {
                    fragment.restoreState(state)
                }
                return Unit
            }
            // Saves the entries from slot under the key. The body returns Unit whether saveEntries
            // finishes at once or after a resume.
            1 -> {
                var outcome: Any? = Unit
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    val fragment = first as EntryListFragment
                    val repository = fragment.repository.value as EntryRepository
                    val key = second as EntryKey
                    val entries = slot as List<*>
                    invoked = true
                    // saveEntries' own return value is dropped; only a suspension is passed on to
                    // the caller.
                    if ((repository as EntryRepositoryImpl).saveEntries(key, entries, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Looks up the favicon for the tab's URL through the binder's repository. If one
            // exists, its bitmap is shown in the header icon.
            2 -> {
                val icon = (second as PageHeaderBinding).iconView as ImageView
                val resumed = invoked
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    loaded = result
                } else {
                    Helpers.throwOnFailure(result)
                    val repository = (slot as FaviconBinder).faviconRepository
                    val url = (first as Tab).url
                    invoked = true
                    loaded = (repository as FaviconRepositoryImpl).getFavicon(url, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null favicon leaves the icon view as it was, tint included.
                val favicon = loaded as Favicon?
                if (favicon != null) {
                    icon.setImageBitmap(favicon.bitmap)
                    // Removing the tint list shows the bitmap in its own colours instead of tinted
                    // by the view.
                    icon.imageTintList = null
                }
                return Unit
            }
            // Collects the app event bus into a PreferenceCollector built from the fragment, map
            // and binder. The first run reports suspension whatever collect returned, and a later
            // resume with a value throws ResultErrors.nothingReturned.
            3 -> {
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        throw ResultErrors.nothingReturned(result)
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Helpers.throwOnFailure(result)
                val bus = AppEvents.bus
                val collector = PreferenceCollector(
                    slot as BasePreferenceFragment,
                    first as Map<*, *>,
                    second as PreferenceBinder,
                    0.toByte()
                )
                // Set before collecting starts so that any resume takes the resumed branch.
                invoked = true
                (suspend { bus.collect(collector) }).startCoroutineUninterceptedOrReturn(this)
                // Returned even if collect finished synchronously, which matches the suspension
                // that invoke reports for this kind.
                return COROUTINE_SUSPENDED
            }
            // Inserts the captured entities through the record DAO's insert adapter, on the
            // connection given as the invocation value. The list returned by the adapter,
            // immediately or after a resume, is the body's result.
            4 -> {
                val resumed = invoked
                val ids: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    ids = result
                } else {
                    Helpers.throwOnFailure(result)
                    val connection = slot as DbConnection
                    val adapter = (first as RecordDao).insertAdapter
                    val entities = second as Collection<*>
                    // Cleared once the connection has been read, so the lambda no longer
                    // references it while the insert runs.
                    slot = null
                    invoked = true
                    ids = adapter.insertAll(connection, entities, this)
                    if (ids === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A result that is not a List throws ClassCastException here.
                return ids as List<*>
            }
            // Updates the entities through the record DAO's update adapter on the given
            // connection. updateAll gets no continuation, so this body finishes in one run and
            // returns Unit.
            5 -> {
                var outcome: Any? = Unit
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    val connection = slot as DbConnection
                    val adapter = (first as RecordDao).updateAdapter
                    val entities = second as List<*>
                    slot = null
                    invoked = true
                    adapter.updateAll(connection, entities)
                }
                return outcome
            }
            // Hands this lambda to the watcher as its continuation and reports suspension. The
            // body ends with Unit only if the watcher resumes it, and a failed resume result is
            // rethrown.
            6 -> {
                var outcome: Any? = Unit
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    val watcher = slot as Watcher
                    invoked = true
                    watcher.watch(this)
                    outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            7 -> {
                var outcome: Any? = Unit
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    // This is the invocation value that o stored in slot, here used as the
                    // downstream collector.
                    val collector = slot as FlowCollector<Any?>
                    val flow = first as ValueFlow
                    // Each value from the flow goes through the mapper before reaching the
                    // collector held in slot (kotlinx.coroutines.flow: Flow.map's collector).
                    invoked = true
                    // Only a suspension is passed on from collect; otherwise the body returns
                    // Unit.
                    if (flow.map(second as ValueMapper).collect(collector, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Same insert pattern as kind 4, through the ItemDao's insert adapter; the returned
            // list is the result.
            8 -> {
                val resumed = invoked
                val ids: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    ids = result
                } else {
                    Helpers.throwOnFailure(result)
                    val connection = slot as DbConnection
                    val adapter = (first as ItemDao).insertAdapter
                    val entities = second as Collection<*>
                    slot = null
                    invoked = true
                    ids = adapter.insertAll(connection, entities, this)
                    if (ids === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return ids as List<*>
            }
            // Same update pattern as kind 5, through the ItemDao's update adapter; it finishes in
            // one run with Unit.
            9 -> {
                var outcome: Any? = Unit
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    val connection = slot as DbConnection
                    val adapter = (first as ItemDao).updateAdapter
                    val entities = second as List<*>
                    slot = null
                    invoked = true
                    adapter.updateAll(connection, entities)
                }
                return outcome
            }
            // Same insert pattern as kind 4, through the EntryDao's insert adapter.
            10 -> {
                val resumed = invoked
                val ids: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    ids = result
                } else {
                    Helpers.throwOnFailure(result)
                    val connection = slot as DbConnection
                    val adapter = (first as EntryDao).insertAdapter
                    val entities = second as Collection<*>
                    slot = null
                    invoked = true
                    ids = adapter.insertAll(connection, entities, this)
                    if (ids === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return ids as List<*>
            }
            // Same update pattern as kind 5, through the EntryDao's update adapter.
            11 -> {
                var outcome: Any? = Unit
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    val connection = slot as DbConnection
                    val adapter = (first as EntryDao).updateAdapter
                    val entities = second as List<*>
                    slot = null
                    invoked = true
                    adapter.updateAll(connection, entities)
                }
                return outcome
            }
            // Shows a snackbar, then writes to the URI on the IO dispatcher with SaveFileLambda.
            // Once the Boolean result arrives, it dismisses the snackbar and shows one of two
            // toasts.
            12 -> {
                val fragment = first as SaveFragment
                val resumed = invoked
                val snack: Snack
                val saved: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    snack = slot as Snack
                    Helpers.throwOnFailure(result)
                    saved = result
                } else {
                    Helpers.throwOnFailure(result)
                    // The snackbar appears before the write starts and is kept in slot, so the
                    // resumed run dismisses this same instance.
                    snack = Helpers.makeSnackbar(fragment.requireView(), 2131886734, 2)
                    snack.show()
                    val uri = second as Uri
                    slot = snack
                    invoked = true
                    saved = Coroutines.withContext(IoDispatcher.instance, SaveFileLambda(fragment, uri, null), this)
                    if (saved === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Both outcomes dismiss the snackbar the same way and differ only in the message.
                // makeToast may return null, and then no toast is shown.
                if (saved as Boolean) {
                    snack.dismiss(3)
                    val toast = ViewUtils.makeToast(fragment, 2131886687)
                    if (toast != null) {
                        toast.show()
                    }
                } else {
                    snack.dismiss(3)
                    val toast = ViewUtils.makeToast(fragment, 2131886698)
                    if (toast != null) {
                        toast.show()
                    }
                }
                return Unit
            }
            // Saves the bitmap as the favicon for the URL, using SaveFaviconLambda on the IO
            // dispatcher. The save's value is dropped and the body returns Unit.
            13 -> {
                var outcome: Any? = Unit
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    val activity = slot as BrowserActivity
                    val repository = activity.faviconRepository.value as FaviconRepository
                    val url = first as String
                    val bitmap = second as Bitmap
                    invoked = true
                    val repositoryImpl = repository as FaviconRepositoryImpl
                    val saved = Coroutines.withContext(
                        IoDispatcher.instance,
                        SaveFaviconLambda(bitmap, url, repositoryImpl, null),
                        this
                    )
                    if (saved === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Restores each tab in the session's list in order, first making it the active tab.
            // The iterator lives in slot across suspensions, so a resume continues with the next
            // tab. For example, with tabs A, B and C, if restoring B suspends, the resume takes
            // the iterator from slot, gets C next, and restores neither A nor B again.
            14 -> {
                val activity = second as BrowserActivity
                val resumed = invoked
                val iterator: Iterator<*>
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = slot as Iterator<*>
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    // An empty list skips the loop, and the body returns Unit without suspending.
                    iterator = ((first as TabSession).tabs as List<*>).iterator()
                }
                while (iterator.hasNext()) {
                    val tab = iterator.next() as Tab
                    // The active tab id is set to this tab before restoreTab is called for it.
                    activity.activeTabId.update(tab.info.id)
                    val manager = activity.tabManager()
                    // Both are written on every pass, before the call that may suspend, so every
                    // resume finds the current iterator.
                    slot = iterator
                    invoked = true
                    if ((manager as TabManagerImpl).restoreTab(tab, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Wraps the producer sink (the invocation value) in a SinkListener, registers it with
            // the registry, and then waits on the awaiter for that sink. The listener is
            // registered before the wait starts, and the body returns Unit when the wait ends.
            15 -> {
                var outcome: Any? = Unit
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    val sink = slot as ProducerSink
                    (first as ListenerRegistry).addListener(SinkListener(sink, 9.toByte()))
                    val awaiter = second as SinkAwaiter
                    invoked = true
                    if (awaiter.await(sink, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Turns the ChannelSource into a channel with produceIn, in the scope given as the
            // invocation value, then forwards its elements to the collector through
            // FlowEmitters.emitAll. The body returns Unit afterward.
            16 -> {
                var outcome: Any? = Unit
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    val scope = slot as CoroutineScope
                    val collector = first as FlowCollector<Any?>
                    val channel = (second as ChannelSource).produceIn(scope)
                    // Cleared after the scope has been used and before emitting, so the lambda
                    // stops holding the scope during the forward.
                    slot = null
                    invoked = true
                    val emitted = FlowEmitters.emitAll(collector, channel, true, this)
                    if (emitted === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Finds the activities that handle the intent and starts a ResolveAppLambda job for
            // each in the scope given as the invocation value. It awaits all of them and returns
            // only the results that are ResolvedApp.
            17 -> {
                val resolver = first as AppResolver
                val resumed = invoked
                val resolved: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    resolved = result
                } else {
                    Helpers.throwOnFailure(result)
                    val scope = slot as CoroutineScope
                    val packageManager: PackageManager = resolver.context.packageManager
                    val intent = second as Intent
                    var infos: Iterable<*>
                    // A RemoteException counts as no matches: no jobs are started and the body
                    // ends with an empty list.
                    try {
                        infos = packageManager.queryIntentActivities(intent, 131072)
                    } catch (e: RemoteException) {
                        infos = emptyList<Any?>()
                    }
                    val activities = ArrayList<ActivityInfo>()
                    // ResolveInfo entries without activityInfo are skipped.
                    for (info in infos as Iterable<ResolveInfo>) {
                        val activityInfo = info.activityInfo
                        if (activityInfo != null) {
                            activities.add(activityInfo)
                        }
                    }
                    val pending = ArrayList<Any?>(CollectionUtils2.sizeOrDefault(activities, 10))
                    var index = 0
                    val size = activities.size
                    // Starts one job per activity, in list order, through Coroutines.async in the
                    // scope; awaitAll then gathers their results in that order.
                    while (index < size) {
                        val info = activities[index]
                        index++
                        pending.add(Coroutines.async(3, null, scope, ResolveAppLambda(resolver, info, null, 19.toByte())))
                    }
                    slot = null
                    invoked = true
                    resolved = AwaitHelpers.awaitAll(pending, this)
                    if (resolved === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Results that are not ResolvedApp, nulls included, are dropped. For example,
                // three jobs returning an app, null and an app give a two-element list.
                val apps = ArrayList<Any?>()
                for (item in resolved as Iterable<*>) {
                    if (item is ResolvedApp) {
                        apps.add(item)
                    }
                }
                return apps
            }
            // Captures the tab as a bitmap, from its content view when there is one and from the
            // tab itself otherwise. It saves the bitmap to the URI on the IO dispatcher and toasts
            // success or failure.
            18 -> {
                val tab = slot as Tab
                val saver = first as ScreenshotSaver
                val activity = saver.activity
                val resumed = invoked
                val saved: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    saved = result
                } else {
                    Helpers.throwOnFailure(result)
                    val content = tab.contentView()
                    val bitmap: Bitmap? = if (content != null) {
                        ScreenshotSaver.captureContent(content)
                    } else {
                        ScreenshotSaver.captureTab(tab)
                    }
                    // A failed capture shows the failure toast and ends with Unit without
                    // suspending, so invoked stays false.
                    if (bitmap == null) {
                        Toast.makeText(activity, 2131886698, 0).show()
                        return Unit
                    }
                    val uri = second as Uri
                    invoked = true
                    saved = Coroutines.withContext(IoDispatcher.instance, SaveScreenshotLambda(saver, uri, bitmap, null), this)
                    if (saved === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Shows the same success and failure messages as kind 12 and the fallback branch.
                if (!(saved as Boolean)) {
                    Toast.makeText(activity, 2131886698, 0).show()
                } else {
                    Toast.makeText(activity, 2131886687, 0).show()
                }
                return Unit
            }
            // Runs the captured block inside ScopeUtils.coroutineScope for a broadcast receiver.
            // Once the block has ended, normally or with an error, it cancels the scope in slot
            // and finishes the pending broadcast result.
            19 -> {
                val pendingResult = first as BroadcastReceiver.PendingResult
                val scope = slot as ScopeImpl
                val resumed = invoked
                var error: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failure is caught into error rather than thrown, so the cleanup
                    // below still runs.
                    try {
                        Helpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    try {
                        val block = second as Function2<Any?, Any?, Any?>
                        invoked = true
                        // A suspension here returns before any cleanup; cancelling and finishing
                        // happen on the resumed call.
                        if (ScopeUtils.coroutineScope(this, block) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                try {
                    if (error != null) {
                        try {
                            // A plain cancellation (a CancellationException with no cause) is not
                            // logged; anything else is logged. The error is never rethrown, so the
                            // body still returns Unit.
                            if (error !is CancellationException || error.cause != null) {
                                Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", error)
                            }
                        } catch (e: Throwable) {
                            // If logging itself throws, the scope is still cancelled before that
                            // exception propagates.
                            scope.cancel(null)
                            throw e
                        }
                    }
                    scope.cancel(null)
                } catch (e: Throwable) {
                    // The broadcast is finished even when cleanup throws. An IllegalStateException
                    // from finish is logged, and the original exception is then rethrown.
                    try {
                        pendingResult.finish()
                    } catch (finishError: IllegalStateException) {
                        Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", finishError)
                    }
                    throw e
                }
                // On the normal path, the broadcast is finished only after the scope has been
                // cancelled.
                try {
                    pendingResult.finish()
                } catch (finishError: IllegalStateException) {
                    Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", finishError)
                }
                return Unit
            }
            // Invokes the captured transform on the captured state, with this lambda as its
            // continuation. Its return value, COROUTINE_SUSPENDED included, is returned unchanged,
            // and a resume returns the awaited result.
            20 -> {
                val resumed = invoked
                val transformed: Any?
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                        transformed = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        transformed = null
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    invoked = true
                    // DataStore (androidx.datastore.core): the traced transform step is the
                    // transform applied to the current value (Data and its trace are internal).
                    transformed = (first as Function2<Any?, Any?, Any?>).invoke(second, this)
                }
                return transformed
            }
            // Returns updateData's result directly, so a suspension passes straight through and
            // the resumed run returns the awaited value.
            21 -> {
                val store = first as DataStoreHandle
                val resumed = invoked
                var outcome: Any? = null
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    // Clears the invocation value that o stored in slot; this body never reads it.
                    slot = null
                    invoked = true
                    // DataStore (androidx.datastore.core): queueing the transform on the store's
                    // write actor and awaiting its ack is the public DataStore.updateData.
                    outcome = LibrarySuspendCalls.updateData(store, second as Function2<Any?, Any?, Any?>, this)
                }
                return outcome
            }
            // Same insert pattern as kind 4, through the ListDao's insert adapter.
            22 -> {
                val resumed = invoked
                val ids: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    ids = result
                } else {
                    Helpers.throwOnFailure(result)
                    val connection = slot as DbConnection
                    val adapter = (first as ListDao).insertAdapter
                    val entities = second as Collection<*>
                    slot = null
                    invoked = true
                    ids = adapter.insertAll(connection, entities, this)
                    if (ids === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return ids as List<*>
            }
            // Same update pattern as kind 5, through the ListDao's update adapter.
            23 -> {
                var outcome: Any? = Unit
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    val connection = slot as DbConnection
                    val adapter = (first as ListDao).updateAdapter
                    val entities = second as List<*>
                    slot = null
                    invoked = true
                    adapter.updateAll(connection, entities)
                }
                return outcome
            }
            // Creates a URI on the IO dispatcher with CreateUriLambda, which receives second
            // before first, and wraps the URI with the resolver's context in a DocumentTarget.
            24 -> {
                val resolver = slot as DownloadUriResolver
                val resumed = invoked
                val created: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    created = result
                } else {
                    Helpers.throwOnFailure(result)
                    val firstText = first as String
                    val secondText = second as String
                    invoked = true
                    created = Coroutines.withContext(
                        IoDispatcher.instance,
                        CreateUriLambda(secondText, firstText, resolver, null),
                        this
                    )
                    if (created === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val uri = created as Uri?
                if (uri != null) {
                    val context: Context = resolver.context
                    // A DocumentTarget is returned only for a non-null URI on API level 29 or
                    // higher. Below 29, or with no URI, the body returns null.
                    if (Build.VERSION.SDK_INT >= 29) {
                        return DocumentTarget(1.toByte(), context, uri)
                    }
                }
                return null
            }
            // Removes the item from the service's queue and, when the task's job id is not in
            // activeJobs, shows a notice through Notices.show. The body returns Unit in every
            // case.
            25 -> {
                val service = slot as DownloadJobService
                var outcome: Any? = Unit
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    service.queue().remove(first as DownloadItem)
                    val parameters: JobParameters? = (second as DownloadTask).jobParameters
                    // For example, null jobParameters, or a job id already in activeJobs, means no
                    // notice: invoked stays false and the body ends at once.
                    if (parameters != null && !service.activeJobs.contains(parameters.jobId)) {
                        invoked = true
                        if (Notices.show(service, 2131886689, this) === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                }
                return outcome
            }
            // Same insert pattern as kind 4, through the TableDao's insert adapter.
            26 -> {
                val resumed = invoked
                val ids: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    ids = result
                } else {
                    Helpers.throwOnFailure(result)
                    val connection = slot as DbConnection
                    val adapter = (first as TableDao).insertAdapter
                    val entities = second as Collection<*>
                    slot = null
                    invoked = true
                    ids = adapter.insertAll(connection, entities, this)
                    if (ids === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return ids as List<*>
            }
            // Same update pattern as kind 5, through the TableDao's update adapter.
            27 -> {
                var outcome: Any? = Unit
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        Helpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    val connection = slot as DbConnection
                    val adapter = (first as TableDao).updateAdapter
                    val entities = second as List<*>
                    slot = null
                    invoked = true
                    adapter.updateAll(connection, entities)
                }
                return outcome
            }
            // Runs DownloadActionLambda for the entity and text on the IO dispatcher, then shows
            // one of two toasts based on the Boolean result.
            28 -> {
                val fragment = slot as DownloadFragment
                val resumed = invoked
                val done: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    done = result
                } else {
                    Helpers.throwOnFailure(result)
                    val repository = fragment.repository.value as DownloadRepository
                    val item = first as DownloadEntity
                    val text = second as String
                    invoked = true
                    val repositoryImpl = repository as DownloadRepositoryImpl
                    done = Coroutines.withContext(
                        IoDispatcher.instance,
                        DownloadActionLambda(item, repositoryImpl, text, null, 3.toByte()),
                        this
                    )
                    if (done === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // makeToast may return null, and then nothing is shown for either outcome.
                if (done as Boolean) {
                    val toast = ViewUtils.makeToast(fragment, 2131886704)
                    if (toast != null) {
                        toast.show()
                    }
                } else {
                    val toast = ViewUtils.makeToast(fragment, 2131886703)
                    if (toast != null) {
                        toast.show()
                    }
                }
                return Unit
            }
            else -> {
                // Reached by any kind outside 0 to 28. It copies the file to the URI through
                // CopyFileLambda on the IO dispatcher and toasts success or failure from the
                // Boolean result.
                val fragment = slot as FileExportFragment
                val resumed = invoked
                val copied: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    copied = result
                } else {
                    Helpers.throwOnFailure(result)
                    val repository = fragment.repository.value as ArchiveWriter
                    val uri = first as Uri
                    val file = second as File
                    invoked = true
                    // Throws ClassCastException if the fragment's ArchiveWriter is not a
                    // ZipFileWriter.
                    val repositoryImpl = repository as ZipFileWriter
                    copied = Coroutines.withContext(
                        IoDispatcher.instance,
                        CopyFileLambda(repositoryImpl, uri, file, null),
                        this
                    )
                    if (copied === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (copied as Boolean) {
                    val toast = ViewUtils.makeToast(fragment, 2131886687)
                    if (toast != null) {
                        toast.show()
                    }
                } else {
                    val toast = ViewUtils.makeToast(fragment, 2131886698)
                    if (toast != null) {
                        toast.show()
                    }
                }
                return Unit
            }
        }
    }
}
