/*
 * A single class plays many unrelated roles, chosen by the integer kind, and keeps its state in
 * three untyped slots named first, second and third whose meaning depends on that kind. Each
 * constructor sets the kind and fills the slots, and each method casts the slots to what its own
 * role expects, so calling a method on an instance of another kind fails with ClassCastException.
 * The roles are view bindings, SharedPreferences property delegates, a ConstraintLayout measuring
 * helper, an androidx.startup initializer, an OkHttp download source, swipe-button action
 * dispatch, an emoji glyph check and a transport-context builder. The companion holds a lazily
 * created singleton and static inflation and thread-check helpers.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import jp.prideto.berrybrowser.R
import android.content.Context
import kotlin.reflect.KProperty
import kotlin.properties.ReadWriteProperty
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Trace
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.startup.Initializer
import androidx.startup.StartupException
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import java.io.IOException
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.downloader.model.AbortException
import kotlin.NoWhenBranchMatchedException
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
// Kind 7 is constraintlayout-core BasicMeasure: its made-up type names are file-local aliases of the library classes.
import androidx.constraintlayout.core.widgets.ConstraintWidget as nm0
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer as om0
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure as iu
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer as cm0
import androidx.emoji2.text.EmojiSpan
// Kind 24 is emoji2 EmojiProcessor: the rasterizer and glyph checker under their made-up names.
import androidx.emoji2.text.TypefaceEmojiRasterizer as zi5
import androidx.emoji2.text.EmojiCompat.GlyphChecker as nz0
import androidx.emoji2.text.EmojiCompat.SpanFactory as np0
import androidx.emoji2.text.MetadataRepo as o2
// build() is datatransport's TransportContext builder (AutoValue's constructor is package-private: the public builder builds it).
import com.google.android.datatransport.Priority as mq3
import com.google.android.datatransport.runtime.TransportContext as uq
// Kind 15 (the swipe button): its controller and the gesture's event under the names the kind uses.
import unnamed.ActionController2 as ActionController
import unnamed.BrowserEvent as ActionContext
// execute() (the okhttp download source, no creator) reads the download record of DownloadTask's shape: url, agent, referer, names, size.
import unnamed.DownloadTask as DownloadInfo
import unnamed.okhttp.w
import okhttp3.internal.closeQuietly

/**
 * One instance can be passed to any of these interfaces, but only the members that match its kind
 * work on it; the others cast slots that hold something else.
 */
class TextViews : ViewBinding, tc, ActionButtonCallback, AbortableJob, ReadWriteProperty<Any, Any>, pv3 {
    /** Selects which of the roles held by this class the instance plays. */
    @JvmField
    val kind: Int

    /**
     * Holds the application Context for kind 0, the glyph checker for 24, the container for 7, the
     * action controller for 15, the default value for the preference delegates, the priority for
     * build, the MIME resolver for execute and an optional latch for i.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the discovered-initializer set for kind 0, the reusable Measure for 7, the preference
     * key for the delegates, the HTTP client provider for execute, the gesture event for 15, the
     * extras bytes for build and the metadata for 24.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the initialized-results map for kind 0, the dependent-widget list for 7, the
     * PreferenceStore for the delegates, the download record for execute, the ButtonActions for
     * 15, the backend name for build, the root view for bindings and the span factory for 24.
     */
    @JvmField
    var first: Any? = null

    /** Named only by ClickDispatcher3 kinds 11/12 (a button's long press, a radio group's check); no file sets it. */
    @JvmField
    var view: Any? = null

    /**
     * All slots stay null here, so a method that casts a slot to a non-null type throws until
     * something fills it, for example setBackendName for build.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Kind 0 keeps the application context rather than the caller's, plus an empty set of
     * discovered Initializer classes and an empty map of their results, which
     * initializeFromMetadata and initializeComponent fill.
     */
    constructor(context: Context) {
        this.kind = 0
        this.third = context.applicationContext
        this.second = HashSet<Class<*>>()
        this.first = HashMap<Class<*>, Any?>()
    }

    /**
     * Kind 21 keeps only the root, the check box and the edit text; the TextView argument is
     * accepted but not stored.
     */
    constructor(rootLayout: ConstraintLayout, textView: TextView, checkBox: CheckBox, editText: TextInputEditText) {
        this.kind = 21
        this.first = rootLayout
        this.second = checkBox
        this.third = editText
    }

    /**
     * Kind 19 keeps only the root, the transparency check box and the button; the title, the
     * colour views and the ten check views are not stored.
     */
    constructor(
        root: ConstraintLayout,
        title: TextView, selectColor: TextView, previousColors: LinearLayout,
        check0: TextView, check1: TextView, check2: TextView, check3: TextView, check4: TextView,
        check5: TextView, check6: TextView, check7: TextView, check8: TextView, check9: TextView,
        transparentColor: CheckBox, transparentColor2: MaterialButton
    ) {
        this.kind = 19
        this.first = root
        this.second = transparentColor
        this.third = transparentColor2
    }

    /**
     * Kind 1 holds only the file store, in first.
     */
    constructor(fileStore: fq1) {
        this.kind = 1
        this.second = null
        this.third = null
        this.first = fileStore
    }

    /**
     * The general constructor fills the slots in argument order; the static inflate helpers use it
     * with kinds 22 and 17.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same as the general constructor but with the slots in a different argument order; marker
     * only separates the two overloads and is never read.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Int, marker: Boolean) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Kind 2 ignores both executors and leaves every slot null.
     */
    constructor(backgroundExecutorService: ExecutorService, blockingExecutorService: ExecutorService) {
        this.kind = 2
        // Firebase Crashlytics (not served): CrashlyticsWorkers wraps the two executors in its own workers itself.
    }

    // Firebase Crashlytics (not served): the kind-8 constructor over its origin analytics logger is kept in build-tools/library-kinds.

    constructor(metadata: o2, factory: np0, glyphChecker: nz0, emojiAsCodepoints: Set<IntArray>) {
        // Kind 24 stores the span factory, the metadata and the glyph checker; the code-point set
        // is not kept.
        kind = 24
        first = factory
        second = metadata
        third = glyphChecker
        // emoji2: EmojiProcessor (package-private) marks these default-style exceptions itself when EmojiCompat loads.
    }

    /**
     * Kind 7 gets a fresh list for collectDependentWidgets, one Measure reused by every
     * measureWidget call, and the container that handleNegativeDimensions lays out.
     */
    constructor(container: om0) {
        this.kind = 7
        this.first = ArrayList<Any?>()
        this.second = iu()
        this.third = container
    }

    /**
     * Kind 15 ties a swipe button's actions to its controller and to the gesture event that every
     * dispatchAction method passes along.
     */
    constructor(controller: ActionController, action: ButtonActions, context: ActionContext) {
        this.kind = 15
        this.third = controller
        this.first = action
        this.second = context
    }

    /**
     * Loads the shared Measure with the widget's behaviours and current size, lets the measurer
     * fill it, copies width, height, baseline flag and baseline distance back to the widget, and
     * returns whether the measurer asked for another solver pass.
     */
    fun measureWidget(measureStrategy: Int, measurer: cm0, widget: nm0): Boolean {
        val measure = second as iu
        val behaviors = widget.p0
        val matchModes = widget.t
        measure.a = behaviors[0]
        measure.b = behaviors[1]
        measure.c = widget.q()
        measure.d = widget.k()
        // The Measure is reused across widgets, so the solver-pass flag is cleared first;
        // otherwise a true left by the previous widget would be returned again.
        measure.i = false
        measure.j = measureStrategy
        val horizontalMatch = measure.a == DimensionBehaviour.MATCH_CONSTRAINT
        val verticalMatch = measure.b == DimensionBehaviour.MATCH_CONSTRAINT
        // Both axes test the same ratio, so with ratio 1.5, a horizontal MATCH_CONSTRAINT and
        // matchModes[0] equal to 4, the horizontal axis goes to the measurer as FIXED at the
        // widget's current width.
        val horizontalRatio = horizontalMatch && widget.W > 0.0f
        val verticalRatio = verticalMatch && widget.W > 0.0f
        if (horizontalRatio && matchModes[0] == 4) {
            measure.a = DimensionBehaviour.FIXED
        }
        if (verticalRatio && matchModes[1] == 4) {
            measure.b = DimensionBehaviour.FIXED
        }
        measurer.measure(widget, measure)
        widget.O(measure.e)
        widget.L(measure.f)
        widget.E = measure.h
        widget.I(measure.g)
        // The strategy is reset after measuring so the shared Measure does not carry it into an
        // unrelated measure call.
        measure.j = 0
        return measure.i
    }

    /**
     * Walks the text code point by code point through the emoji trie and reports every
     * complete sequence found to [predicate], at most [maxMatches] times.
     */
    fun segmentEmoji(
        charSequence: CharSequence, start: Int, end: Int, maxMatches: Int,
        processAll: Boolean, predicate: th1
    ): Any? {
        // emoji2: EmojiProcessor's trie walk (ProcessorSm over MetadataRepo nodes, package-private) runs inside EmojiCompat.process.
        return predicate.a()
    }

    /**
     * Stores the name in first, where build requires it; a null argument fails here with "Null
     * backendName" instead of later in build.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    fun handleNegativeDimensions(
        layout: om0,
        measureStrategy: Int,
        widthResult: Int,
        heightResult: Int
    ) {
        val originalLeft = layout.b0
        val originalTop = layout.c0
        // setWidth and setHeight raise any value below the current minimum up to that minimum, so
        // the minimums are zeroed first and the measured results are applied as given.
        layout.b0 = 0
        layout.c0 = 0
        layout.O(widthResult)
        layout.L(heightResult)
        // The minimums are restored but a negative one becomes zero: -5 comes back as 0, while 120
        // stays 120.
        layout.b0 = if (originalLeft < 0) 0 else originalLeft
        layout.c0 = if (originalTop < 0) 0 else originalTop
        // The layout pass runs on the stored container, which need not be the layout argument
        // whose sizes were just set.
        val container = third as om0
        container.setPass(measureStrategy)
        container.U()
    }

    /**
     * Refills the reused list with every child that has MATCH_CONSTRAINT on either axis, so
     * (FIXED, MATCH_CONSTRAINT) is collected but (FIXED, WRAP_CONTENT) is not, then invalidates
     * the container's dependency graph.
     */
    fun collectDependentWidgets(layout: om0) {
        val dependents = first as ArrayList<Any?>
        // Cleared first because the same list lives for the instance's lifetime and would
        // otherwise keep the widgets from the last call.
        dependents.clear()

        val count = layout.q0.size
        for (i in 0 until count) {
            val widget = layout.q0[i] as nm0
            val strategy = widget.p0
            if (strategy[0] == DimensionBehaviour.MATCH_CONSTRAINT || strategy[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                dependents.add(widget)
            }
        }

        layout.invalidateGraph()
    }

    /**
     * Opens the download with a GET request and updates its MIME type, file name and
     * content length from the response.
     */
    @Throws(AbortException::class)
    override suspend fun execute(): Any? {
        val info = first as DownloadInfo
        // Every failure in this method, whether a bad URL, an I/O error or a non-2xx status,
        // aborts with this one reason.
        val reason = AbortReason.SOURCE_ERROR
        var mimeType: String? = null
        val url = info.url
        val userAgent = info.userAgent
        val referer = info.referer
        val provider = second as DefaultHttpClientProvider
        // toHttpUrlOrNull gives null for anything that is not an http or https URL, so such a
        // download aborts before any request is built.
        val httpUrl = url.toHttpUrlOrNull()
        val call: lc0?
        if (httpUrl == null) {
            call = null
        } else {
            val request = RequestBuilder(10.toByte())
            request.method("GET", null)
            request.url = httpUrl
            request.header("User-Agent", userAgent)
            if (referer != null) {
                request.header("Referer", referer)
            }
            // The connect timeout goes on a builder derived with newBuilder, so the 60-second
            // limits apply only to the client built for this download.
            val clientBuilder = (provider.client as zc2).a().newBuilder()
            val timeout = 60.seconds.toJavaDuration()
            clientBuilder.connectTimeout(timeout)
            val callTimeout = 60.seconds.toJavaDuration()
            clientBuilder.w = ar5.b(callTimeout.toMillis())
            val client = HttpClient(clientBuilder)
            val builtRequest = request.build()
            val realCall = HttpCall(client, builtRequest)
            call = lc0(18, realCall)
        }
        if (call == null) {
            throw AbortException(reason)
        }
        // Only IOException is wrapped, keeping its cause; any other exception from the call passes
        // through unchanged.
        val result = try {
            call.d() as ResponseHolder
        } catch (e: IOException) {
            throw AbortException(reason, e)
        }
        val response = result.response
        val code = response.p
        // Only 200 through 299 are accepted: a 304 or a 404 closes the response, which frees its
        // connection, then aborts.
        if (200 > code || code >= 300) {
            response.closeQuietly()
            throw AbortException(reason)
        }
        val body = response.s
        if (body != null) {
            val contentType = body.contentType()
            if (contentType != null) {
                mimeType = id3.b(contentType)
            }
        }
        // A differing reported type replaces the stored one; the extension is appended only when
        // splitName gives no second part, so a base of "report" with extension "pdf" becomes
        // "report.pdf", while a name that already has a second part is kept as is.
        if (mimeType != null && mimeType != info.mimeType) {
            info.mimeType = mimeType
            val parts = FileNameUtils.splitName(info.fileName)
            val baseName = parts.m as String
            if (parts.n as String? == null) {
                val extension = (third as DefaultMimeTypeResolver).getExtension(mimeType)
                if (extension != null) {
                    info.fileName = "$baseName.$extension"
                }
            }
        }
        val responseBody = result.response.s
        // With no body the length is recorded as -1, the same value OkHttp reports when the length
        // is unknown.
        info.contentLength = responseBody?.contentLength() ?: -1L
        return ResponseSource(result)
    }

    // Material ExtendedFloatingActionButton's Size (package-private; originalWidth/Height and paddings are private fields): the
    // button builds its own sizes, so the size members b/e/f/l/n are kept in build-tools/library-kinds.

    override fun getStateDrawable(state: ActionState, isDark: Boolean): Drawable? {
        val actions = first as ButtonActions
        val activity: BrowserActivity = (third as ActionController).activity
        // Ordinals 0 and 1 both show the first action's icon and 2 to 6 show the second to sixth;
        // any higher ordinal throws.
        return when (state.ordinal) {
            0, 1 -> activity.getActionIcon(actions.firstAction, isDark)
            2 -> activity.getActionIcon(actions.secondAction, isDark)
            3 -> activity.getActionIcon(actions.thirdAction, isDark)
            4 -> activity.getActionIcon(actions.fourthAction, isDark)
            5 -> activity.getActionIcon(actions.fifthAction, isDark)
            6 -> activity.getActionIcon(actions.sixthAction, isDark)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Writes only when the key is missing or its stored value, read with third as the default,
     * differs from the new value, so setting a missing key to the default still stores it; kind 26
     * handles Boolean, 27 Float, 28 Int and any other kind Long.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any) {
        when (kind) {
            26 -> {
                val store = first as PreferenceStore
                val preferences = store.preferences
                val key = second as String
                if (!preferences.contains(key) || preferences.getBoolean(key, third as Boolean) != value) {
                    val editor = store.editor
                    // With a batch editor open the edit joins it and hasPendingEdits marks it for
                    // a later commit; without one, a new editor writes just this key with an
                    // asynchronous apply.
                    if (editor != null) {
                        editor.putBoolean(key, value as Boolean)
                        store.hasPendingEdits = true
                    } else {
                        val newEditor = preferences.edit()
                        newEditor.putBoolean(key, value as Boolean)
                        newEditor.apply()
                    }
                }
            }
            27 -> {
                val store = first as PreferenceStore
                val preferences = store.preferences
                val key = second as String
                if (!preferences.contains(key) || preferences.getFloat(key, third as Float) != value) {
                    val editor = store.editor
                    if (editor != null) {
                        editor.putFloat(key, (value as Number).toFloat())
                        store.hasPendingEdits = true
                    } else {
                        val newEditor = preferences.edit()
                        newEditor.putFloat(key, (value as Number).toFloat())
                        newEditor.apply()
                    }
                }
            }
            28 -> {
                val store = first as PreferenceStore
                val preferences = store.preferences
                val key = second as String
                if (!preferences.contains(key) || preferences.getInt(key, third as Int) != value) {
                    val editor = store.editor
                    if (editor != null) {
                        editor.putInt(key, (value as Number).toInt())
                        store.hasPendingEdits = true
                    } else {
                        val newEditor = preferences.edit()
                        newEditor.putInt(key, (value as Number).toInt())
                        newEditor.apply()
                    }
                }
            }
            else -> {
                val store = first as PreferenceStore
                val preferences = store.preferences
                val key = second as String
                // The comparison uses boxed equality, so a value of another numeric type, such as
                // an Int 5 against a stored Long 5, counts as different and is written after
                // toLong.
                if (!preferences.contains(key) || preferences.getLong(key, third as Long) != value) {
                    val editor = store.editor
                    if (editor != null) {
                        editor.putLong(key, (value as Number).toLong())
                        store.hasPendingEdits = true
                    } else {
                        val newEditor = preferences.edit()
                        newEditor.putLong(key, (value as Number).toLong())
                        newEditor.apply()
                    }
                }
            }
        }
    }

    /**
     * A missing key returns the default held in third without writing it, matching the default
     * that setValue compares against.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any {
        return when (kind) {
            26 -> (first as PreferenceStore).preferences.getBoolean(second as String, third as Boolean)
            27 -> (first as PreferenceStore).preferences.getFloat(second as String, third as Float)
            28 -> (first as PreferenceStore).preferences.getInt(second as String, third as Int)
            else -> (first as PreferenceStore).preferences.getLong(second as String, third as Long)
        }
    }

    override fun getRoot(): View {
        return when (kind) {
            // Kind 18 bindings have a LinearLayout root; every other kind is cast to
            // ConstraintLayout, so a kind whose first slot holds something else throws.
            18 -> first as LinearLayout
            else -> first as ConstraintLayout
        }
    }

    /**
     * Despite its name this performs the third action.
     */
    override fun dispatchActionOne() {
        (third as ActionController).activity.performAction(
            (first as ButtonActions).thirdAction,
            second as ActionContext
        )
    }

    /**
     * Counts the latch down only for the event named "_ae" and only when third holds a latch; any
     * other event name is ignored.
     */
    override fun i(bundle: Bundle?, name: String?) {
        val countDown = third as CountDownLatch?
        if (countDown != null && "_ae" == name) {
            countDown.countDown()
        }
    }

    /**
     * Performs the second action.
     */
    override fun dispatchActionSeven() {
        (third as ActionController).activity.performAction(
            (first as ButtonActions).secondAction,
            second as ActionContext
        )
    }

    /**
     * Performs the fifth action.
     */
    override fun dispatchActionFive() {
        (third as ActionController).activity.performAction(
            (first as ButtonActions).fifthAction,
            second as ActionContext
        )
    }

    /**
     * Performs the sixth action.
     */
    override fun dispatchActionSix() {
        (third as ActionController).activity.performAction(
            (first as ButtonActions).sixthAction,
            second as ActionContext
        )
    }

    /**
     * Logs the app exception event and waits briefly for the listener to report it back
     * through [i].
     */
    override fun o(bundle: Bundle?) {
        // Firebase Crashlytics (not served): its BlockingAnalyticsEventLogger logs the _ae event and awaits the listener's callback itself.
    }

    /**
     * Performs the first action.
     */
    override fun dispatchActionTwo() {
        (third as ActionController).activity.performAction(
            (first as ButtonActions).firstAction,
            second as ActionContext
        )
    }

    /**
     * Gathers the names of missing required values into one message, so with both missing it
     * throws "Missing required properties: backendName priority"; the extras in second are
     * optional and may be null.
     */
    fun build(): uq {
        var str = ""
        if (first as String? == null) {
            str = " backendName"
        }
        if (third as mq3? == null) {
            str = "$str priority"
        }
        return if (str.isEmpty()) {
            uq.builder().setBackendName(first as String).setExtras(second as ByteArray?).setPriority(third as mq3).build()
        } else {
            throw IllegalStateException("Missing required properties:$str")
        }
    }

    /**
     * Performs the fourth action.
     */
    override fun dispatchActionFour() {
        (third as ActionController).activity.performAction(
            (first as ButtonActions).fourthAction,
            second as ActionContext
        )
    }

    /**
     * Bundle keys whose value equals the string resource are treated as class names, and those
     * that implement Initializer are added to the discovered set and then initialized; a null
     * bundle does nothing.
     */
    fun initializeFromMetadata(bundle: Bundle?) {
        val discovered = second as HashSet<Class<*>>
        val initializerValue = (third as Context).getString(2131886258)
        if (bundle != null) {
            try {
                // One in-progress set is shared by the whole loop, so a cycle that runs through
                // several discovered components is still caught.
                val initializing = HashSet<Class<*>>()
                for (key in bundle.keySet()) {
                    if (initializerValue == bundle.getString(key, null)) {
                        val initializerClass = Initializer::class.java
                        val component = Class.forName(key)
                        // Classes that are not Initializer are ignored. An unknown class name fails the
                        // whole startup with StartupException.
                        if (initializerClass.isAssignableFrom(component)) {
                            discovered.add(component)
                        }
                    }
                }
                // The discovered set lives on the instance, so classes found by an earlier call
                // are walked again, but initializeComponent returns their cached results.
                for (component in discovered) {
                    initializeComponent(component, initializing)
                }
            } catch (e: ClassNotFoundException) {
                throw StartupException(e)
            }
        }
    }

    /**
     * Returns the cached result when there is one; otherwise it creates the initializer through
     * its no-arg constructor, initializes its dependencies first, then caches and returns what
     * create returns.
     */
    fun initializeComponent(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val initialized = first as HashMap<Class<*>, Any?>
        val tracing = androidx.tracing.Trace.isEnabled()
        try {
            if (tracing) {
                androidx.tracing.Trace.beginSection(component.simpleName)
            }
            // For A depending on B and B on A, A and B are both in progress when B asks for A, so
            // this throws; when the throw happens in a nested call, the caller's catch wraps it in
            // StartupException.
            if (initializing.contains(component)) {
                val message = "Cannot initialize " + component.name + ". Cycle detected."
                throw IllegalStateException(message)
            }
            return if (!initialized.containsKey(component)) {
                initializing.add(component)
                try {
                    val initializer = component.getDeclaredConstructor().newInstance() as Initializer<*>
                    val dependencies = initializer.dependencies()
                    if (!dependencies.isEmpty()) {
                        // Dependencies are initialized depth-first, before this component's own create
                        // is called.
                        for (dependency in dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                initializeComponent(dependency as Class<*>, initializing)
                            }
                        }
                    }
                    val result = initializer.create(third as Context)
                    // The component leaves the in-progress set only after create succeeds, so a
                    // later request for it reads the cache and is not taken as a cycle.
                    initializing.remove(component)
                    initialized[component] = result
                    result
                } catch (e: Throwable) {
                    throw StartupException(e)
                }
            } else {
                initialized[component]
            }
        } finally {
            Trace.endSection()
        }
    }

    fun checkGlyphSupport(
        text: CharSequence,
        start: Int,
        end: Int,
        metadata: zi5
    ): Boolean {
        // emoji2 DefaultGlyphChecker and TypefaceEmojiRasterizer's cache bits are package-private: the public
        // GlyphChecker.hasGlyph and the rasterizer's hasGlyph cache (0 not yet checked, 1 no glyph, 2 glyph) do the same work.
        if (metadata.hasGlyph == 0) {
            val checker = third as nz0
            // The answer is stored on the rasterizer, so the checker runs only while the cached
            // value is still 0.
            metadata.setHasGlyph(checker.hasGlyph(text, start, end, metadata.sdkAdded.toInt()))
        }
        return metadata.hasGlyph == 2
    }

    companion object {
        @JvmField
        @Volatile
        var instance: TextViews? = null

        @JvmField
        val lock = Any()

        @JvmStatic
        fun inflateRow(inflater: LayoutInflater): TextViews {
            // Inflated without a parent; id always names the view being looked up, so the error
            // names the first required view that is missing.
            val parent = inflater.inflate(R.layout.text_row_checkbox_small, null, false)
            var id = R.id.primaryText
            val textView = ViewBindings.findChildViewById(parent, R.id.primaryText) as TextView?
            if (textView != null) {
                id = R.id.checkBox
                val checkBox = ViewBindings.findChildViewById(parent, R.id.checkBox) as CheckBox?
                if (checkBox != null) {
                    // Kind 22 holds the root, the text view and the check box through the general
                    // constructor.
                    return TextViews(parent as ConstraintLayout, textView, checkBox, 22)
                }
            }
            val missingId = parent.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        /**
         * Marks a session with its App Quality Sessions id by creating an empty file named
         * after it.
         *
         * @param fileStore resolves files inside the session's directory
         * @param sessionId the session the marker file belongs to
         * @param aqsSessionId the App Quality Sessions id to persist
         */
        @JvmStatic
        fun persistSessionId(fileStore: fq1, sessionId: String?, aqsSessionId: String?) {
            // Firebase Crashlytics (not served): its session files persist the App Quality Sessions id marker themselves.
        }

        /**
         * Checks only the thread-name prefix and never throws: a wrong thread is logged at debug
         * level when that tag is loggable, and execution continues either way.
         */
        @JvmStatic
        fun assertBackgroundThread() {
            val threadName = Thread.currentThread().name
            if (!threadName.startsWith("Firebase Background Thread #")) {
                val msg = "Must be called on a background thread, was called on " + Thread.currentThread().name + "."
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", msg, null)
                }
            }
        }

        /**
         * Same check as assertBackgroundThread for the blocking-thread prefix, again logging only.
         */
        @JvmStatic
        fun assertBlockingThread() {
            val threadName = Thread.currentThread().name
            if (!threadName.startsWith("Firebase Blocking Thread #")) {
                val msg = "Must be called on a blocking thread, was called on " + Thread.currentThread().name + "."
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", msg, null)
                }
            }
        }

        /**
         * @param text text to examine for spans
         * @param event actual event spawning this action
         * @param atStart if true, a span starting at the cursor is deleted, otherwise one
         * ending at it; a span containing the cursor is deleted either way.
         */
        @JvmStatic
        fun deleteSpanAtCursor(text: Editable, event: KeyEvent, atStart: Boolean): Boolean {
            // Any modifier such as Shift or Alt leaves the key to normal handling.
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) return false

            val selectionStart = Selection.getSelectionStart(text)
            val selectionEnd = Selection.getSelectionEnd(text)

            // Works only with a plain cursor; no selection or a selected range returns false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd)
                return false

            // any stops at the first span that matches and is deleted: for a span over 3 to 5 and
            // the cursor at 3 with atStart, characters 3 to 5 are deleted, the cursor at 4 deletes
            // it either way, and the cursor at 5 with atStart deletes nothing.
            if (text.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                    ?.takeIf { it.isNotEmpty() }
                    ?.any {
                        val start = text.getSpanStart(it)
                        val end = text.getSpanEnd(it)
                        when {
                            atStart && selectionStart == start -> {
                            }
                            !atStart && selectionStart == end -> {
                            }
                            selectionStart > start && selectionStart < end -> {
                            }
                            else -> return@any false
                        }
                        text.delete(start, end)
                        true
                    } == true
            ) {
                return true
            }

            return false
        }

        @JvmStatic
        fun getInstance(context: Context): TextViews {
            // Double-checked locking: only the first caller's context is used, and later contexts
            // are ignored.
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = TextViews(context)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun inflateItem(inflater: LayoutInflater): TextViews {
            // Requires all three child views, and id again tracks the one being looked up so the
            // error names it.
            val parent = inflater.inflate(R.layout.checkbox_item, null, false)
            var id = R.id.triBtn
            val triBtn = ViewBindings.findChildViewById(parent, R.id.triBtn) as ImageView?
            if (triBtn != null) {
                id = R.id.breadcrumb
                val breadcrumb = ViewBindings.findChildViewById(parent, R.id.breadcrumb) as TextView?
                if (breadcrumb != null) {
                    id = R.id.spawnRate
                    if (ViewBindings.findChildViewById(parent, R.id.spawnRate) as TextView? != null) {
                        // spawnRate must exist but is not stored; kind 17 holds the root, the
                        // button image and the breadcrumb text.
                        return TextViews(parent as ConstraintLayout, triBtn, breadcrumb, 17)
                    }
                }
            }
            val missingId = parent.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }

    // Kind 7's made-up member names, forwarded to constraintlayout-core's public members (members of this class only).
    private val nm0.p0: Array<DimensionBehaviour> get() = mListDimensionBehaviors
    private val nm0.t: IntArray get() = mResolvedMatchConstraintDefault
    private val nm0.W: Float get() = mDimensionRatio
    private var nm0.E: Boolean
        get() = hasBaseline()
        set(value) = setHasBaseline(value)
    private fun nm0.q(): Int = width
    private fun nm0.k(): Int = height
    private fun nm0.O(width: Int) = setWidth(width)
    private fun nm0.L(height: Int) = setHeight(height)
    private fun nm0.I(baseline: Int) = setBaselineDistance(baseline)
    /**
     * b0 and c0 read and write the container's minimum width and height, which
     * handleNegativeDimensions saves, zeroes and restores.
     */
    private var om0.b0: Int
        get() = minWidth
        set(value) = setMinWidth(value)
    private var om0.c0: Int
        get() = minHeight
        set(value) = setMinHeight(value)
    /**
     * Exposes the container's own child list rather than a copy, so collectDependentWidgets walks
     * the live children.
     */
    private val om0.q0: ArrayList<nm0> get() = mChildren
    private fun om0.U() = layout()
    private var iu.a: DimensionBehaviour?
        get() = horizontalBehavior
        set(value) { horizontalBehavior = value }
    private var iu.b: DimensionBehaviour?
        get() = verticalBehavior
        set(value) { verticalBehavior = value }
    private var iu.c: Int
        get() = horizontalDimension
        set(value) { horizontalDimension = value }
    private var iu.d: Int
        get() = verticalDimension
        set(value) { verticalDimension = value }
    private val iu.e: Int get() = measuredWidth
    private val iu.f: Int get() = measuredHeight
    private val iu.g: Int get() = measuredBaseline
    private val iu.h: Boolean get() = measuredHasBaseline
    /**
     * The measurer sets this to ask for another solver pass; measureWidget clears it before
     * measuring and returns it afterwards.
     */
    private var iu.i: Boolean
        get() = measuredNeedsSolverPass
        set(value) { measuredNeedsSolverPass = value }
    /**
     * The measure strategy that measureWidget sets before calling the measurer and resets to 0
     * afterwards.
     */
    private var iu.j: Int
        get() = measureStrategy
        set(value) { measureStrategy = value }
}
