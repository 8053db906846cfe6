package unnamed

import unnamed.extensions.*
import kotlinx.coroutines.Dispatchers
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.activity.result.ActivityResultCallback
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
    // Library supertypes of dead kinds (py0, xt5, u02, am4, kn1) stand with their members in build-tools/library-kinds.
) : OnApplyWindowInsetsListener,
    DownloadSource,
    ActivityResultCallback<Any?>,
    WebViewRendererClientBoundaryInterface {

    override fun getSupportedFeatures(): Array<String> = supportedFeatures

    /** The SharedPreferences editor that AppHelpers.readPrefsXml fills: the host its callers hand in (FeatureFlags, BackupRestorer). */
    val editor: Any? get() = host
    // Material ExtendedFloatingActionButton's size provider (a, b, q, k, D) and emoji2 EmojiCompatInitializer's background loader (c): the libraries run them themselves.

    /**
     * The previous C is removed from o0 before being replaced, so the behavior never keeps a stale
     * entry.
     */
    override fun onApplyWindowInsets(view: View, t: WindowInsetsCompat): WindowInsetsCompat {
        // Material BottomSheetDialog (its edge-to-edge insets callback on the sheet behavior): the library registers and runs it itself.
        return t
    }
    // A library provider (xd0.q through g87.h): the library resolves it itself.
    @Throws(FileNotFoundException::class, AbortException::class)
    override suspend fun openStream(): Any {
        val a: CoroutineDispatcher = Dispatchers.Default
        // The file is looked up on Dispatchers.IO; a null result aborts with SOURCE_ERROR before any stream
        // is opened.
        val file = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { rw0.F(Dispatchers.IO, SettingsSyncTask(8.toByte(), null, this), it) } as File?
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
        // androidx.webkit (WebViewRenderProcessClientAdapter): the library hands the event to the app's WebViewRenderProcessClient itself.
    }
    override fun onRendererUnresponsive(view: WebView, handler: InvocationHandler) {
        // androidx.webkit (WebViewRenderProcessClientAdapter): the library hands the event to the app's WebViewRenderProcessClient itself.
    }
    // Firebase Crashlytics (the startup settings continuation sending cached reports; not served): the library runs it itself.
    override fun onActivityResult(data: Any?) {
        // androidx.fragment (FragmentManager's start-activity-for-result callback delivering to the fragment): the library runs it itself.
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
            0 -> o.binding.firstToolbarSlot
            1 -> o.binding.secondToolbarSlot
            2 -> o.binding.thirdToolbarSlot
            3 -> o.binding.fourthToolbarSlot
            4 -> o.binding.fifthToolbarSlot
            5 -> o.binding.sixthToolbarSlot
            6 -> o.binding.seventhToolbarSlot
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

    /** WebTab.setHomePage's name for [setTouchListener] (it clears the home page's listener with null). */
    fun setListener(rk: rk2<*, *>?) = setTouchListener(rk)

    // androidx.paging (the presenter's load-state update under its lock): the library runs it itself.

    companion object {
        @JvmField
        val supportedFeatures = arrayOf(
            "WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE"
        )
    }
}
