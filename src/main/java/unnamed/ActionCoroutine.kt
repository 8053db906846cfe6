/*
 * Runs one of four suspending jobs picked by caseIndex, as a hand-written coroutine state machine.
 * h asks n for a fresh instance that carries the same captured values and the given completion,
 * then starts it with q(Unit). Each case in q works in two phases guarded by invoked. The first
 * entry starts one suspending call and returns COROUTINE_SUSPENDED if that call suspends. A later
 * entry with invoked set takes the resumed result and finishes the case. The four jobs collect one
 * Flow from an array into a channel, bind a loaded thumbnail, run a download job block on
 * Dispatchers.IO, or run a stroke edit block on Dispatchers.IO and then close the activity.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.SendChannel
import android.app.job.JobParameters
import android.content.Intent
import java.util.concurrent.atomic.AtomicInteger
import jp.prideto.berrybrowser.downloader.DownloadJobService
import jp.prideto.berrybrowser.gesture.ui.activity.StrokeEditActivity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

/**
 * One coroutine body serves four cases chosen by caseIndex, and captured1..3 hold that case's
 * values. Case 0 takes Array<Flow<Any?>>, AtomicInteger and SendChannel; case 1 takes FilterUpdater2,
 * FilterUpdater2Holder and ItemViewHolder; case 2 takes DownloadJobService, JobParameters and
 * String?; any other index takes StrokeEditActivity, StrokeData and Intent?.
 */
class ActionCoroutine private constructor(
    val caseIndex: Byte,
    val index: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    completion: Continuation<Any?>?
) : ix5(2, completion), fl2<Any?, Any?, Any?> {

    /**
     * False until q has started the case's suspending call; a later q call with it true is handled
     * as a resume, not a fresh start.
     */
    var invoked = false

    /**
     * Fixes caseIndex at 2 and reorders the arguments so that service becomes captured1,
     * parameters captured2 and s1 captured3, the order n and q cast them in.
     */
    constructor(index: Int, completion: Continuation<Any?>?, parameters: JobParameters, s1: String?, service: DownloadJobService) :
        this(2, index, service, parameters, s1, completion)

    /**
     * The caller chooses caseIndex; any value other than 0, 1 or 2 takes the else branch of n and
     * q.
     */
    constructor(captured1: Any?, index: Int, captured2: Any?, captured3: Any?, completion: Continuation<Any?>?, caseIndex: Byte) :
        this(caseIndex, index, captured1, captured2, captured3, completion)

    constructor(updater: FilterUpdater2, holder: FilterUpdater2Holder, itemHolder: ItemViewHolder, index: Int, completion: Continuation<Any?>?) :
        this(1, index, updater, holder, itemHolder, completion)

    /**
     * The p1 scope reaches n as its value argument but n never reads it, so only the continuation
     * p2 is bound to the new instance that q(Unit) starts.
     */
    override fun h(p1: Any?, p2: Any?): Any? =
        (n(p2 as Continuation<Any?>?, p1 as CoroutineScope?) as ActionCoroutine).q(Unit)

    /**
     * Casts each captured value to the types of its case, so a mismatched value throws
     * ClassCastException here, before any work is started.
     */
    override fun n(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (caseIndex.toInt()) {
        0 -> {
            val tcs = captured1 as Array<Flow<Any?>>
            val integer = captured2 as AtomicInteger
            ActionCoroutine(0, index, tcs, integer, captured3 as SendChannel<Any?>, completion)
        }
        1 -> {
            ActionCoroutine(1, index, captured1 as FilterUpdater2, captured2 as FilterUpdater2Holder, captured3 as ItemViewHolder, completion)
        }
        2 -> {
            val service = captured1 as DownloadJobService
            val parameters = captured2 as JobParameters
            ActionCoroutine(2, index, service, parameters, captured3 as String?, completion)
        }
        else -> {
            val activity = captured1 as StrokeEditActivity
            // Any caseIndex outside 0..2 is rebuilt as 3, so the copy still takes the else branch.
            ActionCoroutine(3, index, activity, captured2 as StrokeData, captured3 as Intent?, completion)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED while the case's inner call is suspended, and Unit once the case
     * has finished.
     */
    override fun q(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val a = Unit
        when (caseIndex.toInt()) {
            0 -> {
                val integer = captured2 as AtomicInteger
                val oe = captured3 as SendChannel<Any?>
                val wasInvoked = invoked
                if (wasInvoked) {
                    check(wasInvoked) { "call to 'resume' before 'invoke' with coroutine" }
                } else {
                    g87.M(result)
                }
                // The counter drops once per finished collection, also when it failed
                try {
                    if (wasInvoked) {
                        g87.M(result)
                    } else {
                        // The index selects which Flow of the shared array this instance collects.
                        val tc = (captured1 as Array<Flow<Any?>>)[index]
                        // The adapter is built with the channel and this collector's index, so
                        // several instances can feed one channel.
                        val tq = ProgressFlowAdapter(oe, index, 0)
                        // Set before the collect call, so that a resume after suspension takes the
                        // finished branch instead of collecting again.
                        invoked = true
                        if (tc.d(tq, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The counter is shared by every collector. Whichever one brings it to zero
                    // calls oe.close(null), whether it finished normally or threw.
                    if (integer.decrementAndGet() == 0)
                        oe.close(null)
                    throw e
                }
                // Example: a counter at 2 drops to 1 and leaves the channel open, while a counter
                // at 1 drops to 0 and this collector closes it.
                if (integer.decrementAndGet() == 0)
                    oe.close(null)
            }
            1 -> {
                val yz1 = captured3 as ItemViewHolder
                val u1 = yz1.binding
                // Holds the resumed result on re-entry, or the value getThumbnail returned
                // directly when it did not suspend.
                val payload: Any? = if (invoked) {
                    check(invoked) { "call to 'resume' before 'invoke' with coroutine" }
                    g87.M(result)
                    result
                } else {
                    g87.M(result)
                    val t1 = (captured1 as FilterUpdater2).repository
                    val b = (captured2 as Any).let { (it as FilterUpdater2Holder).url }
                    invoked = true
                    (t1 as ThumbnailRepository).getThumbnail(b, this)
                    .let {
                        if (it === suspended)
                            return it
                        it
                    }
                }
                // The bitmap is applied only if the payload is non-null and yz1.c() still returns
                // the index this coroutine was created with; otherwise the image is left
                // untouched. Setting the tint list to null removes any tint from the image.
                val e2 = payload as ThumbnailPayload?
                if (e2 != null && yz1.c() == index) {
                    (u1 as ItemThumbnailBinding).image.setImageBitmap(e2.bitmap)
                    (u1 as ItemThumbnailBinding).image.setImageTintList(null)
                }
            }
            2 -> {
                if (invoked) {
                    check(invoked) { "call to 'resume' before 'invoke' with coroutine" }
                    g87.M(result)
                }
                else {
                    g87.M(result)
                    val service = captured1 as DownloadJobService
                    val parameters = captured2 as JobParameters
                    val s1 = captured3 as String?
                    invoked = true
                    // rw0.F receives Dispatchers.IO, the StartJobBlock and this instance as its
                    // continuation; a later resume finishes the case without starting the block
                    // again.
                    val o2 = rw0.F(Dispatchers.IO, StartJobBlock(index, null, parameters, s1, service), this)
                    // Any result of rw0.F other than suspension collapses to Unit, so only
                    // suspension returns early.
                    if ((if (o2 !== suspended) a else o2) === suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                val activity = captured1 as StrokeEditActivity
                if (invoked) {
                    check(invoked) { "call to 'resume' before 'invoke' with coroutine" }
                    g87.M(result)
                } else {
                    g87.M(result)
                    // The entry id passes through Number, so any numeric type converts to Int; a
                    // non-numeric value throws ClassCastException.
                    val value = activity.lazyHelper.value as WrapperHolder
                    val intValue = (activity.entryId.value as Number).toInt()
                    val d = captured2 as StrokeData
                    invoked = true
                    val o2 = rw0.F(Dispatchers.IO, EditBlock(value, intValue, index, d, null), this)
                    if ((if (o2 !== suspended) a else o2) === suspended) {
                        return suspended
                    }
                }
                // -1 is Activity.RESULT_OK. The result is set and the activity finished only after
                // EditBlock has completed, whether it returned directly or through a resume.
                activity.setResult(-1, captured3 as Intent?)
                activity.finish()
            }
        }
        return a
    }
}
