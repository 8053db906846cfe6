/*
 * One class plays many unrelated adapter roles: the constructor used fixes tag and builds
 * delegate, and each method casts delegate to the one type its role needs, so calling a method
 * meant for another role fails with ClassCastException (or does nothing where the cast allows
 * null). Roles shown include a keyboard controller, a Room open-helper driver and bound query, a
 * cached thread pool, speed-dial list clicks, WebView settings and provider-factory boundary
 * calls, and a cookie jar bridged to the WebView cookie store. WebView start-up chains instances:
 * startUp wraps its config and callback in new wrappers tagged 26 and 25, and the provider factory
 * later calls back into those wrappers.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AndroidRuntimeException
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.ProfileBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONObject
import okhttp3.HttpUrl as CacheMetadata
import okhttp3.Cookie as WebCookie
import androidx.webkit.UserAgentMetadata as AgentMetadata
import androidx.webkit.UserAgentMetadata.BrandVersion as BrandVersionEntry
import androidx.webkit.WebViewMediaIntegrityApiStatusConfig as MediaIntegrityConfig
import androidx.webkit.WebViewStartUpConfig as StartUpConfig
import androidx.collection.MutableLongList as GrowableLongList
import androidx.sqlite.db.SupportSQLiteProgram as QueryProgram
import androidx.room.RoomSQLiteQuery as BoundQuery
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.sqlite.SQLiteConnection as DatabaseConnection
import java.util.concurrent.ThreadFactory as WorkerThreadFactory
import androidx.room.driver.SupportSQLiteConnection as OpenHelperConnection
import androidx.webkit.StartUpLocation
import androidx.webkit.internal.WebViewStartUpCallbackAdapter
import androidx.webkit.WebViewCompat.WebViewStartUpCallback as StartUpListener

/**
 * Neither tag nor delegate is checked against the method being called; the caller must pair each
 * instance with the methods of its own role.
 */
class CompatWrapper(val tag: Int, @JvmField var delegate: Any?) :
    ItemActionListener, ActionProvider, DatabaseOpener, ValueDispatcher,
    WebViewFeatureProvider, ItemStorage, WebViewStartUpCallbackBoundaryInterface,
    WebViewStartUpConfigBoundaryInterface, StartUpFactory {

    companion object {

        /**
         * Null gives an empty list; otherwise the input is copied first, so later writes to the
         * caller's array never reach the list.
         */
        private fun buildLongList(elements: LongArray?): GrowableLongList {
            val list: GrowableLongList

            if (elements != null) {
                val values = elements.copyOf()
                // Capacity equals the element count, so the following addAll fits without growing;
                // for longArrayOf(3, 5) the list holds 3 and 5 with size 2.
                list = GrowableLongList(values.size)
                // androidx.collection: MutableLongList's content array and size setter are internal; its public
                // addAll(index, elements) makes room and copies the elements in at that index.
                list.addAll(list.size, values)
            } else {
                list = GrowableLongList()
            }

            return list
        }
    }

    // Firebase Crashlytics (not served): the tag-only constructor over its settings JSON transforms is in build-tools/library-kinds.

    constructor(tag: Int, flag: Boolean) : this(tag, null)

    /**
     * From API 30 the delegate is a KeyboardControllerImpl holding the view; below that it is a
     * tag-7 wrapper whose View delegate suits hideKeyboard and showKeyboardForFocus.
     */
    constructor(view: View) : this(8, when {
        Build.VERSION.SDK_INT >= 30 -> KeyboardControllerImpl(7, view).apply {
            this.view = view
        }

        else -> CompatWrapper(7, view)
    })

    /**
     * Here the controller is set directly and the impl gets no view, so the window insets
     * controller is the only handle it holds.
     */
    constructor(controller: WindowInsetsController) : this(8, KeyboardControllerImpl(7, null).apply {
        this.insetsController = controller
    })

    /**
     * The open helper becomes the delegate that openDatabase casts.
     */
    constructor(openHelper: OpenHelper) : this(14, openHelper)

    constructor(registry: ProxyRegistry, proxyDialog: ProxyDialog, options: ProxyOptions) : this(29, proxyDialog)

    /**
     * No core threads, no thread limit, 60-second idle timeout and a SynchronousQueue that hands
     * each task straight to a thread: a new thread is made whenever none is idle, and idle ones
     * die after a minute.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(18, ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory))

    /**
     * The delegate is assigned after the primary constructor because ToggleState5 needs this
     * instance.
     */
    constructor(proxyHolder: Boolean) : this(4, null) {
        delegate = ToggleState5(this, proxyHolder)
    }

    /**
     * The list is built from a copy of ls, or empty when ls is null.
     */
    constructor(ls: LongArray?) : this(6, buildLongList(ls))

    /**
     * Accepts the request only if it names the helper's database: full names may differ as long as
     * the parts after the last slash match, and a helper with no name only accepts ":memory:".
     */
    override fun openDatabase(fileName: String): DatabaseConnection {
        val connection = delegate as OpenHelper

        connection.databaseName?.let { databaseName ->
            if (databaseName != fileName) {
                // For a helper named "/data/db/app.db", a request for "app.db" passes because both
                // reduce to "app.db", while "other.db" throws.
                val normalizedName = databaseName.substringAfterLast('/')
                val normalizedFileName = fileName.substringAfterLast('/')

                if (normalizedName != normalizedFileName) {
                    throw IllegalArgumentException("This driver is configured to open a database named '" +
                            connection.databaseName + "' but '" + fileName + "' was requested.")
                }
            }
        } ?: run {
            if (fileName != ":memory:") {
                throw IllegalArgumentException(
                    "This driver is configured to open an in-memory database but a file-based named '" +
                            fileName + "' was requested."
                )
            }
        }

        // Every successful call opens the helper's writable database and wraps it in a new
        // connection.
        return OpenHelperConnection(connection.openWritableDatabase())
    }

    // Material SwipeDismissBehavior's accessibility dismiss command (its swipe direction is package-private): the behavior
    // registers its own dismiss action, so dismiss is in build-tools/library-kinds.

    override fun onSuccess(handler: InvocationHandler) {
        // On this path the delegate is the callback holder that startUp wrapped under tag 25.
        val request = (delegate as StartUpCallbackHolder).callback as StartUpListener
        // androidx.webkit: the public WebViewStartUpCallbackAdapter reads the start-up locations from the boundary result
        // (async ones only where the WebView supports them) and posts the listener's callback to the main looper.
        WebViewStartUpCallbackAdapter(request).onSuccess(handler)
    }

    /**
     * The SQL text of the wrapped bound query is returned as the name.
     */
    override fun getName() = (delegate as BoundQuery).sql

    override fun isSupported() = true

    /**
     * Binding happens each time this is called, so the same query can be bound to several
     * programs.
     */
    override fun dispatchValues(program: QueryProgram) {
        // Room: RoomSQLiteQuery's binding arrays are private; its public bindTo binds them to the program.
        (delegate as BoundQuery).bindTo(program)
    }

    override fun getItemCount() = (delegate as BoundQuery).capacity + 1

    /**
     * Returning true consumes the long press. The task runs with mode 1, where onItemClick uses
     * mode 0.
     */
    override fun onItemLongClick(key: Int, value: Any?, holder: View): Boolean {
        val itemKey = value as SpeedDialItem
        val holderKey = (delegate as SpeedDialExplorerActivity)

        // lifecycleScope ties the task to the activity's lifecycle, so it is cancelled when the
        // activity is destroyed.
        holderKey.lifecycleScope.launch(
            block = SpeedDialItemTask(itemKey, holderKey, null, 1)
        )

        return true
    }

    override fun onItemClick(key: Int, value: Any?) {
        // The key argument is ignored; only the clicked item and the activity are passed to the
        // task.
        val id = value as SpeedDialItem

        val explorerActivity = delegate as SpeedDialExplorerActivity
        val job = explorerActivity.lifecycleScope

        job.launch(
            block = SpeedDialItemTask(id, explorerActivity, null, 0)
        )
    }

    // RecyclerView ConcatAdapter's ViewTypeStorage (package-private; as ActionModeHolder's lookup): the adapter keeps its own
    // view-type storage, so getWrapperForViewType and createBinding are in build-tools/library-kinds.

    fun hideKeyboard() {
        (delegate as View?)?.let { view ->
            val imm = view.context.getSystemService("input_method") as InputMethodManager

            // The safe call on the delegate makes this a no-op when no view is held.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Finds the adapter entry whose tabId equals key and removes it, trying the cached position
     * before scanning the adapter.
     */
    fun removeEntryById(key: Int) {
        val screen = delegate as EntryScreen

        // The cached position may be stale after other inserts or removals, so it is only a hint.
        val payload = screen.browserActivity.entryState().positions.positionOf(key)

        val tasks = screen.adapter
        val entry = AdapterUtils.itemAt(payload, tasks) as GestureHost?

        // Fall back to a linear search when the looked-up position holds another entry.
        val index = if (entry != null && entry.tabId == key) {
            payload
        } else {
            tasks.data.indexOfFirst { (it as GestureHost).tabId == key }
        }

        // A scan that finds no match yields -1, so an unknown id removes nothing.
        if (index >= 0) {
            tasks.removeAt(index)
        }
    }

    fun setAlgorithmicDarkening(forceDark: Boolean) =
        (delegate as WebSettingsBoundaryInterface).setAlgorithmicDarkeningAllowed(forceDark)

    fun isAlgorithmicDarkeningAllowed() =
        (delegate as WebSettingsBoundaryInterface).isAlgorithmicDarkeningAllowed

    /**
     * Converts the metadata into the key-value map the WebView settings boundary takes, using its
     * key names.
     */
    fun setUserAgentMetadata(metadata: AgentMetadata) {
        val settings = delegate as WebSettingsBoundaryInterface
        val meta = HashMap<String, Any?>()

        val brands = metadata.brandVersions
        val key: Array<Array<String?>>?

        if (brands.isEmpty()) {
            key = null
        } else {
            // Each brand becomes a row of three strings in brand, major version, full version
            // order; two brands give a 2×3 array.
            key = Array(brands.size) { arrayOfNulls<String>(3) }

            for (i in brands.indices) {
                key[i][0] = (brands[i] as BrandVersionEntry).brand
                key[i][1] = (brands[i] as BrandVersionEntry).majorVersion
                key[i][2] = (brands[i] as BrandVersionEntry).fullVersion
            }
        }

        // An empty brand list is sent as a null value under the key, not as an empty array.
        meta["BRAND_VERSION_LIST"] = key

        meta["FULL_VERSION"] = metadata.fullVersion
        meta["PLATFORM"] = metadata.platform
        meta["PLATFORM_VERSION"] = metadata.platformVersion
        meta["ARCHITECTURE"] = metadata.architecture
        meta["MODEL"] = metadata.model
        meta["MOBILE"] = metadata.mobile
        meta["BITNESS"] = metadata.bitness
        meta["WOW64"] = metadata.wow64

        // WebViews without form-factor support never receive the key; supported ones get null for
        // an empty list.
        if (WebViewFeatures.formFactors.isSupportedByWebView()) {
            val formFactors = metadata.formFactors
            var factors: Array<String?>? = null

            if (formFactors.isNotEmpty()) {
                val values = arrayOfNulls<String>(formFactors.size)

                for (i in formFactors.indices) {
                    values[i] = formFactors[i] as String
                }

                factors = values
            }

            meta["FORM_FACTORS"] = factors
        }

        settings.setUserAgentMetadataFromMap(meta as Map<String, Any>)
    }

    fun setMediaIntegrityApiStatus(config: MediaIntegrityConfig) {
        // The default status and the per-origin override rules are passed together in one call.
        val mapStatus = config.defaultStatus

        (delegate as WebSettingsBoundaryInterface)
            .setWebViewMediaIntegrityApiStatus(mapStatus, config.overrideRules)
    }

    fun resetAttributionBehavior() {
        (delegate as WebSettingsBoundaryInterface).setAttributionBehavior(0)
    }

    fun showKeyboardForFocus() {
        (delegate as View?)?.let { view ->
            val target = if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.apply { requestFocus() }
            } else
                view.rootView.findFocus()

            // With nothing focused, the window's content view is the fallback target.
            val request = target ?: view.rootView.findViewById<View>(android.R.id.content)

            // The runnable is posted only while the target's window has focus, so a background
            // window gets nothing.
            if (request?.hasWindowFocus() == true) {
                request.post(ViewRunnable(request, 1))
            }
        }
    }

    /**
     * Returns the profile's own cookie manager when a profile is held and MULTI_PROFILE is
     * reported, otherwise the process-wide one; a null delegate always gives the global manager.
     */
    fun getCookieManager(): CookieManager {
        val holder = delegate as androidx.webkit.Profile?

        if (holder != null && BoundaryUtil.isFeatureSupported("MULTI_PROFILE")) {
            // The boundary reporting the feature while the feature check denies it throws rather
            // than falling back to the global manager.
            if (!WebViewFeatures.multiProfile.isSupportedByWebView()) {
                throw WebViewFeatures.unsupportedOperation()
            }

            val provider = holder

            return provider.cookieManager
        }

        return CookieManager.getInstance()
    }

    fun enableBackForwardCache() =
        (delegate as WebSettingsBoundaryInterface).setBackForwardCacheEnabled(true)

    fun isBackForwardCacheEnabled() =
        (delegate as WebSettingsBoundaryInterface).backForwardCacheEnabled

    override fun getBackgroundExecutor(): Executor =
        (delegate as StartUpConfig).backgroundExecutor as Executor

    /**
     * Both the config and the callback are wrapped in new tagged wrappers behind
     * DelegatingInvocationHandler, so the factory receives boundary proxies whose calls reach this
     * class's tag-26 and tag-25 methods.
     */
    override fun startUp(startUpConfig: StartUpConfig, callback: StartUpCallbackHolder) {
        val factory = delegate as WebViewProviderFactoryBoundaryInterface
        val executor = DelegatingInvocationHandler(CompatWrapper(26, startUpConfig))

        val callbackProxy = DelegatingInvocationHandler(CompatWrapper(25, callback))

        factory.startUpWebView(executor, callbackProxy)
    }

    /**
     * castTo adapts the object the factory returns to the named boundary interface.
     */
    override fun getStatics() = BoundaryUtil.castTo(
        StaticsBoundaryInterface::class.java,
        (delegate as WebViewProviderFactoryBoundaryInterface).statics
    ) as StaticsBoundaryInterface

    /**
     * Returning null requests no specific profiles to load at start-up.
     */
    override fun getProfileNamesToLoad(): Set<String>? = null

    override fun getWebkitToCompatConverter() = BoundaryUtil.castTo(
        WebkitToCompatConverterBoundaryInterface::class.java,
        (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
    ) as WebkitToCompatConverterBoundaryInterface

    override fun getProfileStore() = BoundaryUtil.castTo(
        ProfileStoreBoundaryInterface::class.java,
        (delegate as WebViewProviderFactoryBoundaryInterface).profileStore
    ) as ProfileStoreBoundaryInterface

    /**
     * Returns nothing while the preference to load WebView cookies is off; otherwise waits for
     * start-up, then reads the cookie string for the URL's host.
     */
    override fun read(url: CacheMetadata): List<WebCookie> {
        val pb = AppContainer.INSTANCE.browserPreferences

        if (!pb.loadCookiesFromWebView) {
            return emptyList()
        }

        val get = StartupState.state.value

        // Block until the WebView start-up has finished before touching the cookie store.
        if (get == LoadState.LOADING_BY_STARTUP) {
            runBlocking(block = SuspendTask(2, 21, null))
        }

        // CookieManager failures surface as AndroidRuntimeException; wrapping them in IOException
        // keeps the cookie-jar contract of reporting only I/O errors.
        val cookie = try {
            val value = (delegate as CookieSource)

            val manager = (value as WebViewCookieSource).cookieManager()
            manager?.getCookie(url.host)
        } catch (exception: AndroidRuntimeException) {
            throw IOException(exception)
        }

        // A null cookie string yields an empty sequence, so the result is an empty list, not null.
        val split = cookie?.splitToSequence(';')
        val fixed = split.orEmpty()

        // "a=1; b=2" splits into "a=1" and " b=2", each parsed against the URL; pieces the parser
        // turns into null are dropped.
        return fixed.mapNotNull(CookieHeaderParser(17, url)).toList()
    }

    /**
     * Each cookie's header form is set for the URL's host only when the save preference is on; a
     * null manager skips the write silently.
     */
    override fun write(url: CacheMetadata, cookies: List<WebCookie>) {
        val pb = AppContainer.INSTANCE.browserPreferences

        if (pb.saveCookiesToWebView) {
            cookies.forEach { cookie ->
                val value = (delegate as CookieSource)
                val manager = (value as WebViewCookieSource).cookieManager()

                manager?.setCookie(url.host, cookie.toString())
            }
        }
    }

    // A provider that wraps another provider's instance (InjectedServiceHolder / InjectedService: no file, library not
    // identified; no file creates this role) is in build-tools/library-kinds.

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        // The WebView provider the factory makes for this view is adapted to the boundary
        // interface before it is returned.
        val provider = (delegate as WebViewProviderFactoryBoundaryInterface)

        val boundaryInterface = WebViewProviderBoundaryInterface::class
        val jawaThing = boundaryInterface.java

        return BoundaryUtil.castTo(
            jawaThing,
            provider.createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * The feature names come straight from the factory's own list.
     */
    override fun getSupportedFeatures(): Array<String> =
        (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface {
        return BoundaryUtil.castTo(
            DropDataContentProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).dropDataProvider
        ) as DropDataContentProviderBoundaryInterface
    }

    // Firebase Crashlytics (not served): the settings JSON transform picked by tag (the block is in
    // build-tools/library-kinds); the delegate is handed back as the provider's content.
    override fun getContent(): ActionContent = delegate as ActionContent

    // kotlinx.coroutines: Flow collectWhile's abort-by-owner block (AbortFlowException is internal) is in build-tools/library-kinds.

    override fun shouldRunUiThreadStartUpTasks(): Boolean {
        // Read from the config handed to startUp, which this tag-26 wrapper holds.
        val executor = delegate as StartUpConfig

        return executor.runUiThreadStartUpTasks
    }
}
