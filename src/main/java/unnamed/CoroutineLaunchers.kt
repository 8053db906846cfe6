// Stands for kotlinx.coroutines.BuildersKt (launch, async, withContext, runBlocking; the Int is the
// default-argument mask: bit 1 = no context, bit 2 = no start) and CoroutineScopeKt (cancel, CoroutineScope).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

@Suppress("UNCHECKED_CAST")
object CoroutineLaunchers {
    private fun context(context: CoroutineContext?, mask: Int) =
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

    private fun start(start: CoroutineStart?, mask: Int) =
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
               block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(context(context, mask), start(start, mask), block as suspend CoroutineScope.() -> Unit)

    /** launch under BuildersKt.launch$default's renamed name (hr0.x), for a block typed Function2<Object, Object, Object> (TabThumbnailer). */
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block as Function2<CoroutineScope, Continuation<Unit>, Any?>, mask)

    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
              block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun startJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                 block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
              block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int): Deferred<Any?> =
        scope.async(context(context, mask), start(start, mask), block as suspend CoroutineScope.() -> Any?)

    /** TabSwitcherDialog2's form: the start slot written as 0 with the default-start bit set in the mask. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int,
               block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        launch(scope, context, null as CoroutineStart?, block, mask)

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun scopeFor(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * Not a coroutine builder: the list-reorder helper R8 merged into this holder (ListItemTouchCallback's
     * onMove). Moves the element at [from] to [to] in [list]; false, with the list unchanged, when
     * either index is outside it.
     */
    @JvmStatic
    fun canMove(from: Int, to: Int, list: MutableList<Any?>): Boolean {
        if (from !in list.indices || to !in list.indices) return false
        list.add(to, list.removeAt(from))
        return true
    }

    /**
     * The monotonic time-mark reading (kotlin.time's TimeSource.Monotonic read, as TimeMarks.now), R8-merged here:
     * DialogPresenter stamps lastUpdate with it at construction, as its twin StartPageRepository stamps updatedAt.
     */
    @JvmStatic
    fun currentTime(): Long = ElapsedTimer.elapsedNanos()

    // Named only by TabManagerBridge's tab setup (another window version's lines; the class the caller
    // names); members from those calls.
    /** A mixed-content mode that replaces the default (2, compatibility); no file sets one. */
    @JvmField
    var mixedContentModeOverride: Int? = null

    /** The back-forward cache is turned on for NORMAL tabs; no file sets it. */
    @JvmField
    var backForwardCacheEnabled = false
}
