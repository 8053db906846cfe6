/*
 * Wraps one target object behind many interfaces, with kind choosing its role: each method casts
 * target to the type its role needs, so calling it on a holder of another kind fails with a
 * ClassCastException. Roles include opening a downloaded file for decoding, wrapping an HTTP call,
 * collecting text during a node walk, applying window insets, Crashlytics report handling,
 * download search and bracketing nested message writes.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import androidx.core.view.WindowInsetsCompat
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.datastore.preferences.protobuf.CodedOutputStream
import com.google.android.material.divider.MaterialDivider
import java.io.File
import java.io.InputStream
import unnamed.objectRefElement as m
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.downloader.model.AbortException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DelegatingHolder2(
    val kind: Int,
    val target: Any?,
) : fz2,
    ViewBinding,
    kd3,
    ResponseFetcher,
    tc,
    SettingsProvider,
    AbortableJob,
    xb3,
    c42 {
    /**
     * Only kinds 14, 17 and 20 get a dedicated target from createTarget; any other kind passed
     * here gets a pg1.
     */
    constructor(kind: Int) : this(
        kind,
        createTarget(kind),
    )

    constructor(text: EditText) : this(
        23,
        hk0(text),
    )

    constructor(view: TextView) : this(
        24,
        wh1(view),
    )

    /**
     * Stores this holder in the stream's i field, which j passes to the writer; the hf0
     * constructor does the same through n, which k reads.
     */
    constructor(n: gf0) : this(
        1,
        n,
    ) {
        n.i = this
    }

    constructor(n: hf0) : this(
        2,
        n,
    ) {
        n.n = this
    }

    constructor(faviconManager: FaviconManager) : this(
        26,
        faviconManager,
    )

    constructor(n: yr0, owner: String) : this(
        9,
        n,
    )

    /**
     * Both steps run on Dispatchers.IO in order, since SourceOpenTask needs the file before it can
     * fill the two hz3 references.
     */
    override suspend fun execute(): DecodingSource {
        // A null file ends the job with SinkState.SOURCE_ERROR before any stream is opened.
        val file = withContext(
            Dispatchers.IO,
            BackgroundTask(this, null, 8) as suspend CoroutineScope.() -> File?,
        ) ?: throw AbortException(SinkState.SOURCE_ERROR)

        val headerRef = hz3()
        val streamRef = hz3()

        // Fills both references from the file
        withContext(
            Dispatchers.IO,
            SourceOpenTask(streamRef, file, headerRef, this, null) as suspend CoroutineScope.() -> Any?,
        )

        // The casts rely on SourceOpenTask having stored an hy0 in headerRef and an InputStream in
        // streamRef; an empty or differently typed reference fails here instead of producing a
        // source.
        return DecodingSource(
            headerRef.m as hy0,
            streamRef.m as InputStream,
            file,
        )
    }

    override fun apply(key: Any?): Any? {
        return (target as l8)
    }

    suspend fun wrapFlow(): ResponseHolder {
        // Suspends on RequestUtils.enqueueCall for the wrapped request and wraps the response
        // unchanged.
        val httpResponse: HttpResponse = RequestUtils.enqueueCall(target as HttpCallRequest)

        return ResponseHolder(
            httpResponse
        )
    }

    /**
     * Entry step of a node walk that builds text in the StringBuilder target: k85 nodes are
     * appended through og1.L, and an og1 with bit 4 of p.p set, or a br, first adds one space. No
     * space is added to an empty builder or when k85.M returns true; e.g. "Hello" then a br with M
     * false gives "Hello ".
     */
    override fun e(node: qb3, index: Int) {
        val accumulator = target as StringBuilder

        if (node is k85) {
            og1.L(accumulator, node)
        } else if (node is og1) {
            if (accumulator.isNotEmpty() && ((node.p.p and 4) != 0 || node.v("br")) && !k85.M(accumulator)) {
                accumulator.append(' ')
            }
        }
    }

    /**
     * Exit step of the same walk: after an og1 with bit 4 set, one space is added when the node
     * x() returns is a k85 or an og1 without that bit, unless k85.M returns true; all other cases
     * add nothing.
     */
    override fun l(node: qb3, index: Int) {
        val accumulator = target as StringBuilder

        if (node is og1) {
            val sibling = node.x()
            if ((node.p.p and 4) != 0) {
                if (sibling is k85 || sibling is og1 && (sibling.p.p and 4) == 0) {
                    if (!k85.M(accumulator)) {
                        accumulator.append(' ')
                    }
                }
            }
        }
    }

    /**
     * Acts only when the insets differ from those stored in z, so identical repeats do nothing. A
     * positive insets.d() sets A, and drawing is skipped only with no such inset and no
     * background; e.g. d() of 24 turns drawing on. Insets are returned, not consumed.
     */
    override fun n(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val store = insets.a
        val coordinator = target as CoordinatorLayout
        if (coordinator.z != insets) {
            coordinator.z = insets
            val topInset = insets.d()
            val hasInset = topInset > 0
            coordinator.A = hasInset
            coordinator.setWillNotDraw(!hasInset && coordinator.background == null)
            if (!store.m()) {
                val childCount = coordinator.childCount
                for (i in 0 until childCount) {
                    val child = coordinator.getChildAt(i)
                    if (child.fitsSystemWindows && (child.layoutParams as oq0).a != null && store.m()) {
                        break
                    }
                }
            }
            coordinator.requestLayout()
        }
        return insets
    }

    override fun get(): Any? {
        // Each call builds a new ComponentHolder2 from the Context in the g1 target's n field.
        return ComponentHolder2((target as g1).n as Context, pu4(9), pu4(7), 14, false)
    }

    /**
     * Two-level lookup in the concurrent map that kind 17 creates: null when descriptor has no
     * entry or the inner map lacks key; a non-Map inner value fails the cast.
     */
    fun f(descriptor: se4, key: xn0): Any? {
        @Suppress("UNCHECKED_CAST")
        val map = (target as ConcurrentHashMap<Any?, Any?>)[descriptor] as Map<Any?, Any?>?
        return map?.get(key)
    }

    override fun getRoot(): View {
        return target as FrameLayout
    }

    override fun o(bundle: Bundle?) {
        val settings = (target as pc) as qc
        settings.a("clx", "_ae", bundle)
    }

    override fun q(value: Any?): un6 {
        // Kind 9 holds a yr0 and returns f46.W over the pending-report and send tasks; every other
        // kind holds an hk0, runs the same calls plus q.b, and returns f46.A(null). Null settings
        // skip report work in both branches and only log a warning.
        when (kind) {
            9 -> {
                val settings = value as wg4?
                val crashlytics = (target as yr0).e
                return if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
                    f46.A(null)
                } else {
                    val pendingReports = as0.a(crashlytics)
                    val sendReportsFuture = crashlytics.m.m(null, crashlytics.e.n as ot0)

                    f46.W(listOf(pendingReports, sendReportsFuture))
                }
            }
            else -> {
                val settings = value as wg4?
                val holder = target as hk0
                return if (settings == null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Received null app settings at app startup. Cannot send cached reports",
                        null,
                    )
                    f46.A(null)
                } else {
                    val crashlytics = holder.o as as0

                    as0.a(crashlytics)
                    crashlytics.m.m(null, crashlytics.e.n as ot0)
                    crashlytics.q.b(null)
                    f46.A(null)
                }
            }
        }
    }

    fun flush() {
        val builder = (target as i02).p
        builder.Q()
    }

    /**
     * The lock on the crashlytics target handles concurrent crashes one at a time, and the yr0
     * callable is chained onto worker.o while holding worker.n, so each new task follows the
     * previous one.
     */
    fun h(settingsProvider: aq, thread: Thread, throwable: Throwable) {
        val crashlytics = target as as0
        synchronized(crashlytics) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            lg2.x()
            val currentTimeMillis = System.currentTimeMillis()
            val worker = crashlytics.e.n as ot0
            val callable = yr0(crashlytics, currentTimeMillis, throwable, thread, settingsProvider)
            val task: un6
            synchronized(worker.n) {
                worker.o = worker.o.d(worker.m, g6(14, callable))
                task = worker.o
            }
            try {
                // Whatever br5.a throws is logged here, a TimeoutException as a settings-fetch
                // timeout, so no exception leaves this handler from this point.
                br5.a(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    suspend fun fetchTimeRange(
        startTime: Long?,
        endTime: Long?,
        limit: Int,
    ): ix0 {
        val source = target as DownloadSearchSource

        // Waits, through d64.s and this coroutine's continuation, on source.loadState with a
        // LoadStatePredicate before query, filter and dao are read.
        suspendCoroutineUninterceptedOrReturn<Any?> { d64.s(source.loadState, LoadStatePredicate(2, 9, null), it) }

        val query = source.query
        // Quoted input is split by the quote-aware sequence, plain input by the delimiters
        val terms: le4 = if (!aw4.c0(query, '"')) {
            ne4.V(aw4.E0(query, *yx2.c), SplitTermTransform.INSTANCE)
        } else {
            bk(QuotedTermsTask(query, fz3(), ez3(), fz3(), null))
        }

        // More than 100 terms returns an empty page with null bounds and no database query;
        // exactly 100 still searches. Sort direction is read from b60.g on every call.
        val searchTerms = ne4.d0(ne4.V(terms, SearchTermTransform.INSTANCE))
        if (searchTerms.size > 100) {
            return ix0(emptyList<Any>(), null, null)
        }

        val sortAscending = b60.g.value as Boolean
        val entries = source.dao.search(
            source.filter,
            searchTerms,
            startTime,
            endTime,
            limit,
            sortAscending,
        ) as List<*>

        // The page bounds are the timestamps of the entries mf0.p0 and mf0.v0 pick; either bound
        // is null when its entry is null.
        val first = mf0.p0(entries) as DownloadEntity?
        val last = mf0.v0(entries) as DownloadEntity?

        return ix0(
            entries,
            first?.timestamp,
            last?.timestamp,
        )
    }

    /**
     * Writes the message between C0 calls with fieldNumber and 3, then 4; the writer gets
     * stream.i, the field the gf0 constructor sets to its holder.
     */
    fun j(fieldNumber: Int, value: Any?, writer: q74) {
        val stream = target as gf0
        val message = value as u13

        stream.C0(fieldNumber, 3)
        writer.f(message, stream.i)
        stream.C0(fieldNumber, 4)
    }

    /**
     * Same bracketing for hf0 through g0 and stream.n; the declared
     * CodedOutputStream.OutOfSpaceException is not caught here.
     */
    @Throws(CodedOutputStream.OutOfSpaceException::class)
    fun k(fieldNumber: Int, value: Any?, writer: r74) {
        val stream = target as hf0
        val message = value as v13

        stream.g0(fieldNumber, 3)
        writer.f(message, stream.n)
        stream.g0(fieldNumber, 4)
    }

    companion object {
        /**
         * Targets for the kind-only constructor: 14 a main-looper Handler, 17 a concurrent map of
         * initial capacity 16, 20 an 8192-byte buffer, anything else a pg1.
         */
        private fun createTarget(kind: Int): Any = when (kind) {
            14 -> {
                val mainLooper = Looper.getMainLooper()
                // From API 28 ge.d supplies the handler; older versions reach the three-argument
                // constructor by reflection, falling back to a plain Handler when it is missing or
                // inaccessible.
                if (Build.VERSION.SDK_INT >= 28) {
                    ge.d(mainLooper)
                } else {
                    // Asynchronous handler through the hidden constructor
                    try {
                        Handler::class.java
                            .getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType,
                            )
                            .newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // An exception thrown inside the constructor is not hidden by the
                        // fallback: RuntimeException and Error are rethrown as they are, anything
                        // else wrapped.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
            }
            17 -> ConcurrentHashMap<Any?, Any?>(16)
            20 -> ByteArray(8192)
            else -> pg1(r75.h)
        }

        @JvmStatic
        fun bind(rootView: View): DelegatingHolder2 {
            // The divider is only checked, not kept; a layout without it fails at once with the
            // resource name in the message.
            val divider: MaterialDivider? = f46.y(rootView, R.id.divider)
            if (divider == null) {
                val resourceName = rootView.resources.getResourceName(R.id.divider)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            // rootView must be a FrameLayout, or this cast fails; the holder is kind 5.
            return DelegatingHolder2(5, rootView as FrameLayout)
        }
    }
}
