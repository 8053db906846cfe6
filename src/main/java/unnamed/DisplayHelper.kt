/*
 * Gathers several unrelated helpers behind one class whose `kind` field picks the behaviour where
 * an interface method has more than one form. The parts are window bounds and metrics for an
 * Activity or other context, a protobuf codec for a preference map, a work-spec schema migration,
 * TLS socket matching and adapter creation, and reflective worker creation. It also wraps
 * registrar components, applies card shadow padding and looks up a background-executor dispatcher.
 * The companion object holds the shared instances, including a lazily created default with kind 0,
 * and static lookups that map URLs, action ids and strings to enum values.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.util.Log
import android.view.WindowManager
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import unnamed.SerializedMessage as d
import unnamed.constructorjoins.PrefKey
import unnamed.constructorjoins.RegistrarComponent
import androidx.work.WorkerParameters
import com.google.firebase.components.ComponentRegistrar
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.Executor
import javax.net.ssl.SSLSocket
import unnamed.ToolCategory as ActionCategory

/**
 * One class serves many interfaces, and only `copyBytesRange` and `toString` read `kind`. Every
 * other method works the same for every instance.
 */
class DisplayHelper(@JvmField val kind: Int) :
    WindowBoundsSource,
    WorkerCreator,
    EquivalencePolicy,
    SchemaMigration,
    SocketAdapterFactory,
    WindowMetricsSource,
    PreferenceCodec,
    ComponentCreator,
    ByteCopier {

    /**
     * With kind 24, `Arrays.copyOfRange` pads with zeros when `offset + size` runs past the end of
     * `bytes`. With any other kind, `System.arraycopy` throws IndexOutOfBoundsException instead.
     * For example, copying 4 bytes from offset 2 of a 5-byte array gives 3 real bytes plus one
     * zero in the first case, and an exception in the second.
     */
    override fun copyBytesRange(bytes: ByteArray, offset: Int, size: Int): ByteArray = when (kind) {
        24 -> Arrays.copyOfRange(bytes, offset, size + offset)
        else -> {
            val copy = ByteArray(size)
            System.arraycopy(bytes, offset, copy, 0, size)
            copy
        }
    }

    /**
     * Matching is only a prefix test on the runtime class name, so any subclass in that package
     * also matches.
     */
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        sslSocket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")

    /**
     * Uses `==`, so values are compared with `equals`, and two nulls are equal.
     */
    override fun isSameValue(a: Any?, b: Any?): Boolean = a == b

    /**
     * Wraps the bounds from the shared registry instance together with the density that the given
     * provider reports for the activity.
     */
    override fun metricsForActivity(activity: Activity, densityCompatHelper: DensityProvider): WindowMetricsData {
        val bounds = BoundsSourceRegistry.getInstance().currentWindowBounds(activity)
        val boundsBox = BoundsBox(bounds)
        val density = densityCompatHelper.density(activity)
        return WindowMetricsData(boundsBox, density)
    }

    /**
     * The `true` flag is passed to MutablePrefs as is. This method builds a new instance on each
     * call, so callers never share a default.
     */
    override fun getDefaultValue(): Any = MutablePrefs(true)

    /**
     * Walks up the superclass chain from the socket's runtime class until one has the simple name
     * OpenSSLSocketImpl, and builds the adapter for that class. If the chain ends at Object
     * without a match, `superclass` returns null and an AssertionError is thrown.
     */
    @Throws(NoSuchMethodException::class)
    override fun createSocketAdapter(sslSocket: SSLSocket): TlsSocketAdapter {
        val socketClass = sslSocket.javaClass
        var sslSocketClass: Class<*> = socketClass
        while (true) {
            if (sslSocketClass.simpleName == "OpenSSLSocketImpl") {
                return ReflectiveSocketAdapter(sslSocketClass)
            }

            sslSocketClass = sslSocketClass.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
    }

    /**
     * The UPDATE runs first, so it tests each row's `last_enqueue_time` before the second step
     * writes the current time. Rows with a zero enqueue time or a zero interval keep their
     * `period_count`.
     */
    override fun migrate(db: SqlDatabase) {
        db.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        val values = ContentValues(1)
        values.put("last_enqueue_time", System.currentTimeMillis())
        db.updateWorkSpecs(values, arrayOf<Any>())
    }

    /**
     * Reads the hidden `windowConfiguration` field by reflection. In multi-window mode it takes
     * the window's own bounds, otherwise the app bounds. The result is then widened over a flush
     * navigation bar and over cutout insets, but only when the activity is not in multi-window
     * mode.
     */
    override fun currentWindowBounds(activity: Activity): Rect {
        val bounds = Rect()
        val resources = activity.resources
        val configuration = resources.configuration
        try {
            val windowConfigurationField =
                Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField[configuration]
            val boundsMethodName = if (activity.isInMultiWindowMode) "getBounds" else "getAppBounds"
            val getBoundsMethod: Method =
                windowConfiguration.javaClass.getDeclaredMethod(boundsMethodName)
            val invokeResult = getBoundsMethod.invoke(windowConfiguration)
            bounds.set(invokeResult as Rect)
        } catch (e: Exception) {
            // Only the four reflection failures fall back to the display rectangle. Any other
            // exception, such as a failed cast of the invoke result, propagates to the caller.
            when (e) {
                is NoSuchFieldException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InvocationTargetException -> {
                    Log.w(BoundsSourceRegistry.TAG, e)

                    // Reflection failed
                    @Suppress("DEPRECATION")
                    activity.windowManager.defaultDisplay.getRectSize(bounds)
                }

                else -> throw e
            }
        }
        // The real size is the full physical display size. The edge tests below compare against
        // it.
        @Suppress("DEPRECATION")
        val display = activity.windowManager.defaultDisplay
        val realSize = Point()
        @Suppress("DEPRECATION")
        display.getRealSize(realSize)
        if (!activity.isInMultiWindowMode) {
            // Extend the bounds over a navigation bar that lies flush against them
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // If the dimension resource is missing, `getIdentifier` returns 0, so the height
            // becomes 0 and the edge tests only match bounds that already reach the display edge.
            val navigationBarHeight = if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }

            // Example: bounds bottom 2280, bar height 120 and real height 2400 give 2280 + 120 ==
            // 2400, so the bottom becomes 2400. Only the first matching edge is extended.
            if (bounds.bottom + navigationBarHeight == realSize.y) {
                // Bottom navigation bar
                bounds.bottom += navigationBarHeight
            } else if (bounds.right + navigationBarHeight == realSize.x) {
                // Right navigation bar
                bounds.right += navigationBarHeight
            } else if (bounds.left == navigationBarHeight) {
                // Left navigation bar
                bounds.left = 0
            }
        }
        // Runs only while the bounds are still smaller than the display in either direction. Each
        // edge that stops exactly at the cutout's safe inset is moved to the display edge. For
        // example, a top of 80 with a safe top inset of 80 becomes 0.
        if ((bounds.width() < realSize.x || bounds.height() < realSize.y) && !activity.isInMultiWindowMode) {
            // Extend the bounds over the cutout insets they stop at
            val displayCutout = CutoutHelper.cutoutOf(display)
            // A display without a cutout leaves the bounds unchanged.
            if (displayCutout != null) {
                if (bounds.left == CutoutHelper.safeInsetLeft(displayCutout)) {
                    bounds.left = 0
                }
                if (realSize.x - bounds.right == CutoutHelper.safeInsetRight(displayCutout)) {
                    bounds.right += CutoutHelper.safeInsetRight(displayCutout)
                }
                if (bounds.top == CutoutHelper.safeInsetTop(displayCutout)) {
                    bounds.top = 0
                }
                if (realSize.y - bounds.bottom == CutoutHelper.safeInsetBottom(displayCutout)) {
                    bounds.bottom += CutoutHelper.safeInsetBottom(displayCutout)
                }
            }
        }
        return bounds
    }

    /**
     * Converts each map entry into a value proto chosen by the value's runtime type, then writes
     * the whole map message through a buffered proto stream. Keys must be PrefKey instances.
     */
    override fun writeTo(t: Any, output: OutputSink) {
        val preferences = (t as MutablePrefs).asMap()

        val preferencesBuilder = PreferenceMapProto.newBuilder()

        for ((key, value) in preferences) {
            val prefKey = (key as PrefKey).name
            // A null value reaches the else branch, where `value!!` throws NullPointerException.
            // Any type not listed throws IllegalStateException naming the class.
            val result = when (value) {
                is Boolean -> {
                    val builder = PreferenceValueProto.newBuilder()
                    builder.copyOnWrite()
                    PreferenceValueProto.setBoolean(builder.instance as PreferenceValueProto, value)
                    builder.build() as PreferenceValueProto
                }

                is Float -> {
                    val builder = PreferenceValueProto.newBuilder()
                    builder.copyOnWrite()
                    PreferenceValueProto.setFloat(builder.instance as PreferenceValueProto, value)
                    builder.build() as PreferenceValueProto
                }

                is Double -> {
                    val builder = PreferenceValueProto.newBuilder()
                    builder.copyOnWrite()
                    PreferenceValueProto.setDouble(builder.instance as PreferenceValueProto, value)
                    builder.build() as PreferenceValueProto
                }

                is Int -> {
                    val builder = PreferenceValueProto.newBuilder()
                    builder.copyOnWrite()
                    PreferenceValueProto.setInteger(builder.instance as PreferenceValueProto, value)
                    builder.build() as PreferenceValueProto
                }

                is Long -> {
                    val builder = PreferenceValueProto.newBuilder()
                    builder.copyOnWrite()
                    PreferenceValueProto.setLong(builder.instance as PreferenceValueProto, value)
                    builder.build() as PreferenceValueProto
                }

                is String -> {
                    val builder = PreferenceValueProto.newBuilder()
                    builder.copyOnWrite()
                    PreferenceValueProto.setString(builder.instance as PreferenceValueProto, value)
                    builder.build() as PreferenceValueProto
                }

                is Set<*> -> {
                    val builder = PreferenceValueProto.newBuilder()
                    val setBuilder = StringSetProto.newBuilder()
                    setBuilder.copyOnWrite()
                    StringSetProto.addAllStrings(setBuilder.instance as StringSetProto, value)
                    builder.copyOnWrite()
                    PreferenceValueProto.setStringSet(
                        builder.instance as PreferenceValueProto,
                        setBuilder.build() as StringSetProto
                    )
                    builder.build() as PreferenceValueProto
                }

                is ByteArray -> {
                    val builder = PreferenceValueProto.newBuilder()
                    // The whole array, from 0 to its size, is copied into the byte chunk.
                    val bytes = ByteChunk.copyFrom(
                        value,
                        0,
                        value.size
                    )
                    builder.copyOnWrite()
                    PreferenceValueProto.setBytes(builder.instance as PreferenceValueProto, bytes)
                    builder.build() as PreferenceValueProto
                }

                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: ${
                        value!!.javaClass
                            .name
                    }"
                )
            }

            // Keys in the source map are already unique, so each `put` adds one new entry.
            preferencesBuilder.copyOnWrite()
            PreferenceMapProto.mutablePreferencesMap(preferencesBuilder.instance as PreferenceMapProto)
                .put(prefKey, result)
        }
        val message: d = preferencesBuilder.build() as PreferenceMapProto
        val serializedSize = message.a(null)
        // The output buffer is capped at 4096 bytes
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        val codedOutput = ProtoOutputStream(output, bufferSize)
        message.k(codedOutput)
        // Flushing only when the position is past 0 pushes out bytes still held in the buffer
        // after the message is written.
        if (codedOutput.position > 0) {
            codedOutput.flush()
        }
    }

    /**
     * Follows the ContextWrapper chain to the first Activity or InputMethodService. An Activity
     * gets full activity metrics. An InputMethodService or an Application gets the whole real
     * display size, starting at 0,0.
     */
    override fun metricsForContext(context: Context, densityCompatHelper: DensityProvider): WindowMetricsData {
        // Unwrap to an Activity or InputMethodService, else fall back to the given context
        var activity: Context = context
        // Reaching a context that is not a wrapper resets `activity` to the original context. For
        // example, an Application wrapping a non-wrapper base ends the loop with the Application
        // itself. A null base context stops the loop at the current wrapper.
        while (true) {
            if (activity !is ContextWrapper) {
                activity = context
                break
            }
            if (activity is Activity || activity is InputMethodService) {
                break
            }
            val baseContext = activity.baseContext ?: break
            activity = baseContext
        }
        if (activity is Activity) {
            return metricsForActivity(activity, densityCompatHelper)
        }
        // Any other context, such as a plain Service or a bare base context, is rejected here.
        if (activity !is InputMethodService && activity !is Application) {
            throw IllegalArgumentException(
                "Must provide a UiContext or Application Context"
            )
        }

        // Fall back to the whole display area
        @Suppress("DEPRECATION")
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
        val size = Point()
        @Suppress("DEPRECATION")
        display.getRealSize(size)
        val bounds = Rect(0, 0, size.x, size.y)
        // Density is taken from the original context, not from the unwrapped one.
        return WindowMetricsData(bounds, densityCompatHelper.density(context))
    }

    /**
     * Parses the preference map proto and rebuilds a MutablePrefs from it, entry by entry. Parse
     * errors are rethrown as CorruptionException.
     */
    override fun readFrom(input: FileInputStream): Any {
        val preferences = try {
            PreferenceMapProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Unable to parse preferences proto.", exception)
        }

        val mutablePreferences = MutablePrefs(false)
        // Called before the first `putValue`, while the new preferences are still open to writes.
        mutablePreferences.checkNotFrozen()
        for ((key, entryValue) in preferences.getPreferencesMap()) {
            val name = key as String
            val prefValue = entryValue as PreferenceValueProto
            val valueCase = prefValue.getValueCase()
            // A value case of 0 maps to -1 and is reported as a null case. Other cases go through
            // the table to branch numbers 1 to 9.
            when (if (valueCase == 0) -1 else ValueCaseTable.ordinals[ValueCases.indexOf(valueCase)]) {
                -1 -> throw CorruptionException("Value case is null.", null)

                1 -> mutablePreferences.putValue(PrefKey(name), prefValue.getBoolean())
                2 -> mutablePreferences.putValue(PrefKey(name), prefValue.getFloat())
                3 -> mutablePreferences.putValue(PrefKey(name), prefValue.getDouble())
                4 -> mutablePreferences.putValue(PrefKey(name), prefValue.getInteger())
                // Long and string-set entries get their keys from PrefKeys factory methods. The
                // other types build a PrefKey directly from the name.
                5 -> mutablePreferences.putValue(PrefKeys.longKey(name), prefValue.getLong())
                6 -> mutablePreferences.putValue(PrefKey(name), prefValue.getString())
                7 -> mutablePreferences.putValue(
                    PrefKeys.stringSetKey(name),
                    CollectionOps.toSet(prefValue.getStringSet().getStringsList())
                )

                // An empty byte string maps to the shared ProtoBytes.EMPTY array. A non-empty one
                // is copied into a new array of the same size.
                8 -> {
                    val bytes = prefValue.getBytes()
                    val size = bytes.size()
                    val copy: ByteArray
                    if (size == 0) {
                        copy = ProtoBytes.EMPTY
                    } else {
                        copy = ByteArray(size)
                        bytes.copyInto(size, copy)
                    }
                    mutablePreferences.putValue(PrefKey(name), copy)
                }

                // Branch 9 means the value was not set. Like the null case, it fails the whole
                // read rather than skipping the entry.
                9 -> throw CorruptionException(
                    "Value not set.",
                    null
                )

                else -> throw NoWhenBranchMatchedException()
            }
        }

        return mutablePreferences.toPreferences()
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Loads the class by name, requires it to be a WorkerTask subclass, and calls its (Context,
     * WorkerParameters) constructor. Each failure is logged and then rethrown unchanged.
     */
    fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): WorkerTask {
        val workerClass = try {
            // `asSubclass` throws ClassCastException for a class that is not a WorkerTask, and the
            // catch below logs that too.
            Class.forName(workerClassName).asSubclass(WorkerTask::class.java)
        } catch (e: Throwable) {
            WorkLog.get().error(WorkerFactoryLog.TAG, "Invalid class: $workerClassName", e)
            throw e
        }
        val worker = try {
            workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(appContext, workerParameters)
        } catch (e: Throwable) {
            WorkLog.get().error(WorkerFactoryLog.TAG, "Could not instantiate $workerClassName", e)
            throw e
        }
        // An instance with `used` already set is refused, so each call must produce a worker that
        // has not yet run.
        if (worker.used) {
            throw IllegalStateException(
                "WorkerFactory (" + javaClass.name + ") returned an instance of a ListenableWorker (" +
                    workerClassName +
                    ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
            )
        }
        return worker
    }

    /**
     * Keeps the registrar's component order. Only components with a non-null name are rebuilt. The
     * copy keeps every other property and swaps in a factory that holds the name and the original
     * component, and unnamed components are added unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun wrapComponents(registrar: ComponentRegistrar): List<RegistrarComponent> {
        val list = ArrayList<RegistrarComponent>()
        for (component in registrar.components as List<RegistrarComponent>) {
            var wrapped = component
            val name = component.name
            if (name != null) {
                // Named components are rebuilt around a factory that holds the original
                val factory = ComponentLambda(4, name, component)
                wrapped = RegistrarComponent(
                    name,
                    component.interfaces,
                    component.dependencies,
                    component.instantiation,
                    component.componentType,
                    factory,
                    component.events
                )
            }
            list.add(wrapped)
        }
        return list
    }

    /**
     * Pushes the elevation and the card's two flags into the rounded shadow drawable. Then it sets
     * the card's shadow padding from the drawable's padding and radius.
     */
    fun setMaxElevation(cardShell: CardShell, maxElevation: Float) {
        val background = cardShell.background as RoundedShadowDrawable
        val cardView = cardShell.cardView as CardFrameView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // Only a real change recomputes the drawable's bounds and invalidates it, so repeating the
        // same values does no redraw.
        if (maxElevation != background.padding ||
            background.insetForPadding != useCompatPadding ||
            background.insetForRadius != preventCornerOverlap
        ) {
            background.padding = maxElevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding the shadow padding is always zero, whatever the elevation.
        if (!cardView.useCompatPadding) {
            cardShell.setShadowPadding(0, 0, 0, 0)
            return
        }
        val shadowBackground = cardShell.background as RoundedShadowDrawable
        val elevation = shadowBackground.padding
        val radius = shadowBackground.radius
        // The fractional padding is rounded up. For example, 6.2 becomes 7, so the padding never
        // falls short of the drawn shadow.
        val horizontalPadding = Math.ceil(
            ShadowMath.horizontalPadding(elevation, radius, cardView.preventCornerOverlap).toDouble()
        ).toInt()
        val verticalPadding = Math.ceil(
            ShadowMath.verticalPadding(elevation, radius, cardView.preventCornerOverlap).toDouble()
        ).toInt()
        cardShell.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * Looks up the Executor qualified with BackgroundQualifier and adapts it to a dispatcher
     * through KotlinRuntime.
     */
    override fun createDispatcher(container: ComponentLookup): Any {
        val executor = container.get(QualifiedType(BackgroundQualifier::class.java, Executor::class.java))
        return KotlinRuntime.asDispatcher(executor as Executor)
    }

    /**
     * Only kinds 14 and 28 have their own names. Every other kind uses the default Object string.
     */
    override fun toString(): String = when (kind) {
        14 -> "StructuralEqualityPolicy"
        28 -> "CompositionErrorContext"
        else -> super.toString()
    }

    /**
     * Holds the shared instances. STRUCTURAL_EQUALITY_POLICY is kind 14, so its `toString` returns
     * the matching name, and DISPATCHER is a KindDispatcher rather than a DisplayHelper.
     */
    companion object {
        @JvmField
        var instance: DisplayHelper? = null

        @JvmField
        var cachedEntry: CacheEntry? = null

        @JvmField
        var cachedPolicy: CachePolicy? = null

        @JvmField
        val KIND_1 = DisplayHelper(1)

        @JvmField
        val KIND_2 = DisplayHelper(2)

        @JvmField
        val KIND_3 = DisplayHelper(3)

        @JvmField
        val KIND_4 = DisplayHelper(4)

        @JvmField
        val KIND_5 = DisplayHelper(5)

        @JvmField
        val KIND_6 = DisplayHelper(6)

        @JvmField
        val KIND_7 = DisplayHelper(7)

        @JvmField
        val KIND_8 = DisplayHelper(8)

        @JvmField
        val KIND_9 = DisplayHelper(9)

        @JvmField
        val KIND_10 = DisplayHelper(10)

        @JvmField
        val KIND_11 = DisplayHelper(11)

        @JvmField
        val KIND_12 = DisplayHelper(12)

        @JvmField
        val STRUCTURAL_EQUALITY_POLICY = DisplayHelper(14)

        @JvmField
        val DISPATCHER = KindDispatcher(18)

        @JvmField
        val KIND_16 = DisplayHelper(16)

        @JvmStatic
        fun matchingEntries(source: EntrySource2, name: String): FilteredEntries {
            val normalized = TextNormalizer.normalize(name)
            return SequenceOps.filter(
                CollectionOps.asSequence(EntryIterable(source.entries())),
                MatchPredicate(normalized, 1)
            )
        }

        @JvmStatic
        fun fromActionUrl(url: String?): ActionShortcut? {
            val isActionUrl =
                if (url != null && url.length != 0) url.startsWith("berry:", ignoreCase = true) else false
            if (isActionUrl) {
                val command = SchemeUrls.commandName(url)
                if (command != null) {
                    for (shortcut in ActionShortcut.entries) {
                        if (shortcut.key.equals(command, ignoreCase = true)) {
                            return shortcut
                        }
                    }
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun categoryOf(action: Int): ActionCategory = when (action) {
            0 -> ActionCategory.NO_CATEGORY
            1, 2, 3, 30 -> ActionCategory.NAVIGATION
            6, 25, 33, 34, 36, 46, 49, 50, 68, 129, 173 -> ActionCategory.TAB
            9, 10, 11, 12, 13, 15, 131, 132, 133, 138, 148, 149 -> ActionCategory.PAGE_CONTROL
            21, 22, 24, 66, 70, 81, 82, 166, 170 -> ActionCategory.WEB
            27, 28, 32, 37, 59, 60, 61, 62, 97, 100, 142, 158, 164 -> ActionCategory.PAGE
            38, 39, 40, 41, 42, 43, 44, 45, 47, 48, 134, 135 -> ActionCategory.TAB_CONTROL
            51, 52, 53, 127, 128 -> ActionCategory.SEARCH
            54, 55, 56, 57, 101, 168 -> ActionCategory.BROWSER
            65, 86, 151, 157, 161 -> ActionCategory.SCREEN
            72, 73, 75, 140, 150, 154, 162, 174 -> ActionCategory.DISPLAY
            83, 84, 141, 167 -> ActionCategory.SHARE
            85, 87, 89, 91, 93, 94, 99, 130 -> ActionCategory.UTILITY
            88, 92, 125, 126, 169 -> ActionCategory.ACTION
            105, 106, 107, 108, 109, 110, 111, 112, 159, 165 -> ActionCategory.LINK
            116, 117, 119, 120, 121, 122, 123, 124, 171, 172 -> ActionCategory.IMAGE
            else -> ActionCategory.OTHERS
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): DisplayHelper {
            if (instance == null) {
                instance = DisplayHelper(0)
            }

            return instance!!
        }

        @JvmStatic
        fun createLink(title: String, url: String): LinkItem {
            // The third LinkItem argument is always null here.
            return LinkItem(title, url, null)
        }

        @JvmStatic
        fun settingModeOf(value: String): SettingMode {
            var match: SettingMode? = null
            for (mode in SettingMode.entries) {
                if (mode.value == value) {
                    match = mode
                    break
                }
            }
            return match ?: SettingMode.AUTO
        }
    }
}
