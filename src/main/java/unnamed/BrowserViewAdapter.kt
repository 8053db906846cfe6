package unnamed

import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.CoroutineDispatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.reflect.InvocationHandler
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.downloader.model.AbortException
import jp.prideto.berrybrowser.view_browser.ContentLayout

import org.chromium.support_lib_boundary.WebViewRendererClientBoundaryInterface

/**
 * Each interface method casts host to a different type, so only the methods matching the host's
 * actual type can be called; any other throws ClassCastException.
 */
class BrowserViewAdapter(
    @JvmField var host: Any? = null
) : py0,
    a54,
    xt5,
    u02,
    am4,
    DownloadSource,
    kn1,
    s9,
    WebViewRendererClientBoundaryInterface {

    override fun getSupportedFeatures(): Array<String> = supportedFeatures
    override fun a(): Int = (host as ExtendedFloatingActionButton).measuredHeight
    override fun b(): Int = (host as ExtendedFloatingActionButton).run {
        // Measured width minus horizontal padding, plus p0 and q0; for example 200 - 16 - 16 + 8 +
        // 8 = 184.
        measuredWidth - paddingStart - paddingEnd + p0 + q0
    }
    override fun c(rw: rw0) {
        val threadFactory = tt0("EmojiCompatInitializer")
        val queue = LinkedBlockingDeque<Runnable>()
        val keepAliveTime = 15L
        val timeUnit = TimeUnit.SECONDS
        val poolSize = 1
        // Core size 0 with an unbounded queue means at most one thread runs, so tasks run one
        // after another.
        val executor = ThreadPoolExecutor(
            0,
            poolSize,
            keepAliveTime,
            timeUnit,
            queue,
            threadFactory
        )
        // Needs a positive keep-alive time or it throws IllegalArgumentException; here that is 15
        // seconds.
        executor.allowCoreThreadTimeOut(true)
        executor.execute(pz(this, rw, executor, 6.toByte()))
    }
    override fun q(): Int = (host as ExtendedFloatingActionButton).p0
    override fun k(): Int = (host as ExtendedFloatingActionButton).q0
    override fun D(): ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * The previous C is removed from o0 before being replaced, so the behavior never keeps a stale
     * entry.
     */
    override fun l(view: View, t: WindowInsetsCompat): WindowInsetsCompat {
        val q = host as r60
        if (q.C != null) {
            q.u.o0.remove(q.C)
        }
        q.C = q60(q.x, t)
        // C is given the window before it is added to o0.
        q.C!!.e(q.window)
        val u: BottomSheetBehavior<*> = q.u
        val q1 = q.C!!
        val o0 = u.o0
        // Skip the add if C is already there, so it is never registered twice.
        if (!o0.contains(q1)) {
            o0.add(q1)
        }
        return t
    }
    override fun get(): Any = ((host as xd0).q as z92).also { g87.h(it) }
    @Throws(FileNotFoundException::class, AbortException::class)
    override suspend fun openStream(): Any {
        val a: CoroutineDispatcher = vh1.a
        // The file is looked up on jc1.p; a null result aborts with SOURCE_ERROR before any stream
        // is opened.
        val file = rw0.F(jc1.p, SettingsSyncTask(8.toByte(), null, this)) as File?
        if (file == null) {
            val e1: SinkState = SinkState.SOURCE_ERROR
            throw AbortException(e1)
        }
        (host as DownloadItem).contentLength = file.length()
        val stream = FileInputStream(file)
        val stream1 = BufferedInputStream(stream, 8192)
        return LocalFileInput(stream1, file)
    }
    override fun onRendererResponsive(view: WebView, handler: InvocationHandler) {
        // The raw handler is wrapped by nz6.K before it is passed to host.
        val nz = nz6.K(handler)
        (host as se7).x(view, nz)
    }
    override fun onRendererUnresponsive(view: WebView, handler: InvocationHandler) {
        val nz = nz6.K(handler)
        (host as se7).y(view, nz)
    }
    override fun s(value: Any?): rs7<Any?> {
        val tc = value as tc5?
        val o1 = host as nu0
        if (tc == null) {
            // With null settings nothing is sent, but a completed result is still returned.
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return d64.u(null)
        }
        val q = o1.q as m31
        val u: e31 = m31.u
        // The calls h, m.i and r.b run in this order.
        q.h()
        q.m.i(null, q.e.p as c51)
        q.r.b(null)
        return d64.u(null)
    }
    override fun e(data: Any?) {
        val r = data as r9
        val o1 = host as vh2
        // pollLast takes the most recent pending request. An empty deque drops the result after a
        // warning.
        val qh: qh2? = o1.G.pollLast()
        if (qh == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = qh.o
        val requestCode = qh.p
        val fragment: ng2? = o1.c.w(who)
        // A result for a fragment that can no longer be found is dropped.
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        fragment.onActivityResult(requestCode, r.o, r.p)
    }

    fun resetBrowser() {
        val o: BrowserActivity = host as BrowserActivity
        o.adBlocker2 = null
        o.binding.overlayContainer.removeAllViews()
        o.updateLayout()
        // The deferred task is queued on mainContainer, so it runs after this method returns and
        // after updateLayout.
        o.binding.mainContainer.post(DeferredInitTask(o, 7.toByte()))
    }
    fun hideView(view: View) {
        // Only views that are attached are hidden, but a(0) is always called.
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (host as ry).a(0)
    }
    fun getTabView(ae: TransitionListener): LinearLayout? {
        val o: BrowserActivity = host as BrowserActivity
        // Ordinals 0 to 6 map to the seven slots; any other ordinal calls b11.b() and returns
        // null.
        return when (ae.ordinal) {
            0 -> o.binding.firstSlotLayout
            1 -> o.binding.secondSlotLayout
            2 -> o.binding.thirdSlotLayout
            3 -> o.binding.fourthSlotLayout
            4 -> o.binding.fifthSlotLayout
            5 -> o.binding.sixthSlotLayout
            6 -> o.binding.seventhSlotLayout
            else -> {
                b11.b()
                null
            }
        }
    }
    fun appendPair(s: String, s1: String) {
        val buf: StringBuilder = host as StringBuilder
        // For example ("a", "b") appends "a:b;".
        val pair = "$s:$s1"
        buf.append("$pair;")
    }
    fun setTouchListener(rk: rk2<*, *>?) {
        val o: ContentLayout = host as ContentLayout
        // The interceptor and the listener are always set or cleared together.
        if (rk != null) {
            o.setTouchInterceptor(TouchInterceptorWrapper(rk))
            o.setOnTouchListener(TouchListenerLambda(1.toByte()))
        } else {
            o.setTouchInterceptor(null)
            o.setOnTouchListener(null)
        }
    }

    fun updateCallbacks(ov: ov6) {
        val p = (host as la4).e.p as xd0
        val mv: mv6? = (ov as? mv6)
        // All updates happen under the p.s lock. p.r only changes when ov is an mv6.
        synchronized(p.s as bd1) {
            if (mv != null) {
                p.r = mv
            }
            val p1 = p.p as nu0
            val q = p.q as nu0
            // Each end is checked separately, so both p1 and q can take ov.
            if (t63.A(ov, p1.p as ov6?, wj3.PREPEND)) {
                p1.N(ov)
            }
            if (t63.A(ov, q.p as ov6?, wj3.APPEND)) {
                q.N(ov)
            }
        }
    }

    companion object {
        @JvmField
        val supportedFeatures = arrayOf(
            "WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE"
        )
    }
}
