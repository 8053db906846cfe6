package unnamed

import android.content.Context
import androidx.collection.ArrayMap as ArrayMapCompat
import androidx.collection.SimpleArrayMap as SimpleArrayMapCompat
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import jp.prideto.berrybrowser.widget_toolbar.ToolbarContainerLayout
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.Executor
import androidx.appcompat.view.ActionMode.Callback as ActionModeCallbackCompat
import androidx.appcompat.view.ActionMode as CompatActionMode
import androidx.appcompat.view.SupportActionModeWrapper as ActionModeWrapper
import androidx.appcompat.view.menu.MenuWrapperICS as MenuWrapper
import androidx.core.internal.view.SupportMenu as CompatMenu
import androidx.core.internal.view.SupportMenuItem as CompatMenuItem
import androidx.lifecycle.ViewModel as ScopedModel
import androidx.lifecycle.ViewModelStore as ModelStore
import androidx.lifecycle.ViewModelProvider.Factory as ModelFactory
import androidx.lifecycle.ViewModelProvider as ModelKeys
import androidx.lifecycle.viewmodel.CreationExtras as ModelExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras as MutableModelExtras
import androidx.lifecycle.SavedStateViewModelFactory as SavedStateModelFactory
import androidx.collection.LongSparseArray as LongSparseArrayCompat
import androidx.appcompat.view.menu.MenuItemWrapperICS as MenuItemWrapper
import javax.inject.Provider as ValueSource
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard as SyncGuard

/**
 * Each constructor gives the four fields a different role, and every method casts them to the
 * types its own constructor stored. Calling a method on an instance built by another constructor
 * fails with ClassCastException.
 */
class ActionModeHolder : ActionModeCallbackCompat, ViewTypeLookup, RootViewBinding, InstanceProvider {

    val target: Any?
    val context: Any?
    var state: Any? = null
    val lock: Any?

    constructor(i: Int) {
        // Only 10 builds an interpreter root; any other value leaves four empty collections.
        when (i) {
            10 -> {
                // Root scope with the "require" function and a runtime counter
                val interpreter = Interpreter(20)
                target = interpreter
                val rootScope = ActionModeHolder(null, interpreter)
                state = rootScope
                // Evaluation runs in a child of the root scope, so names declared there shadow
                // "require" and "runtime.counter" without replacing them.
                context = rootScope.createChild()
                val registry = ModuleRegistry()
                registry.modules = HashMap()
                lock = registry
                rootScope.assign("require", RequireFunction(registry))
                registry.modules.put("internal.platform", PlatformModule.INSTANCE)
                rootScope.assign("runtime.counter", NumberValue(0.0))
            }
            else -> {
                target = ArrayMapCompat<Any, Any>(0)
                context = SparseArray<Any>()
                state = LongSparseArrayCompat<Any>()
                lock = ArrayMapCompat<Any, Any>(0)
            }
        }
    }

    constructor(context: Context, callback: ActionMode.Callback) {
        this.context = context
        target = callback
        this.state = ArrayList<Any>()
        this.lock = SimpleArrayMapCompat<Any, Any>(0)
    }

    /**
     * target scrolls forward and context scrolls backward; updatePageActions relies on that split.
     */
    constructor(viewPager: ViewPager2) {
        lock = viewPager
        target = PageScrollCommand(this, 0)
        context = PageScrollCommand(this, 1)
    }

    /**
     * Maps this adapter's local view types to shared global ones. target holds local to global,
     * context holds global to local, and lock is the storage that hands out global numbers.
     */
    constructor(storage: AlertDialogBuilderBase, wrapper: AdapterWrapper) {
        lock = storage
        target = SparseIntArray(1)
        this.context = SparseIntArray(1)
        state = wrapper
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        target = first
        context = second
        state = third
        lock = fourth
    }

    /**
     * context is a dispatcher over the same object as target, so coroutine work and direct
     * submissions go through one executor. state posts to the main thread.
     */
    constructor(executor: Executor) {
        state = Handler(Looper.getMainLooper())
        lock = MainThreadExecutor(1, this)
        target = SerialExecutor(executor, 0)
        context = KotlinUtils.toDispatcher(target as Executor)
    }

    constructor(store: ModelStore, factory: ModelFactory?, defaultExtras: ModelExtras) {
        this.target = store
        this.context = factory
        this.state = defaultExtras
        this.lock = SyncLock(2)
    }

    /**
     * Scope constructor: state holds this scope's variables, lock holds names that assign and
     * declare silently refuse to write, target is the enclosing scope (null for a root), and
     * context is the interpreter shared by the whole chain.
     */
    constructor(parent: ActionModeHolder?, interpreter: Interpreter) {
        state = HashMap<Any, Any>()
        lock = HashMap<Any, Any>()
        target = parent
        context = interpreter
    }

    /**
     * target is the preference key and must be non-empty, and context is the empty fallback
     * bundle. state caches the loaded or saved bundle and starts null.
     */
    constructor(config: PersistedConfig, key: String) {
        lock = config
        Checks.checkNotEmpty(key)
        target = key
        context = Bundle()
    }

    /**
     * Wrappers are matched by identity, so the create, prepare, click and destroy callbacks for
     * one mode all receive the same wrapper. Entries are never removed from the list.
     */
    fun wrapperFor(mode: CompatActionMode): ActionModeWrapper {
        val stubs = this.state as ArrayList<ActionModeWrapper?>
        var i = 0
        val size = stubs.size
        while (i < size) {
            val stub = stubs[i]
            if (stub != null && stub.wrappedMode === mode) {
                return stub
            }
            i++
        }
        val context = this.context as Context
        val stub = ActionModeWrapper(context, mode)
        stubs.add(stub)
        return stub
    }

    fun getViewModel(modelClass: KClassRef, key: String): ScopedModel {
        // The whole check, create and store sequence runs under the SyncLock, so two callers with
        // the same key get one model.
        synchronized(lock as SyncLock) {
            val store = this.target as ModelStore
            val existing = store.models[key] as ScopedModel?
            if (modelClass.isInstance(existing)) {
                val factory = context as ModelFactory
                if (factory is SavedStateModelFactory) {
                    existing!!
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        SupportUtils.attachHandleIfNeeded(existing, factory.registry!!, lifecycle)
                    }
                }
                return existing as ScopedModel
            }
            val extras = MutableModelExtras(state as ModelExtras)
            extras.map.put(ModelKeys.VIEW_MODEL_KEY, key)
            val factory = context as ModelFactory
            // A factory that does not implement a newer creation method throws
            // AbstractMethodError, so each older overload is tried in turn.
            val model: ScopedModel = try {
                factory.createFor(modelClass, extras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.createWithExtras(ClassMapping.javaClassOf(modelClass), extras)
                } catch (e: AbstractMethodError) {
                    factory.createModel(ClassMapping.javaClassOf(modelClass))
                }
            }
            // Any model previously stored under the key is cleared once it has been replaced.
            val previous = (this.target as ModelStore).models.put(key, model) as ScopedModel?
            previous?.clear()
            return model
        }
    }

    override fun onCreateActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = target as ActionMode.Callback
        val stub = wrapperFor(mode)
        val menus = lock as SimpleArrayMapCompat<Any, Any>
        // The menu wrapper is cached per framework menu, so create and prepare hand the callback
        // the same wrapper.
        var delegate = menus.get(menu) as Menu?
        if (delegate == null) {
            delegate = MenuWrapper(context as Context, menu as CompatMenu)
            menus.put(menu, delegate)
        }
        return callback.onCreateActionMode(stub, delegate)
    }

    /**
     * Only global types issued by this holder's localToGlobal resolve; any other throws
     * IllegalStateException naming the adapter.
     */
    override fun globalToLocal(i: Int): Int {
        return (context as SparseIntArray)
            .run {
                val index = indexOfKey(i)
                if (index >= 0) valueAt(index)
                else throw IllegalStateException(
                    StringUtils.buildMessage(i, "requested global type ", " does not belong to the adapter:")
                        .append((state as AdapterWrapper).adapter)
                        .toString())
            }
    }

    /**
     * An unseen local type gets the next free global number. For example, local 3 with
     * nextViewType 5 returns 5, records 3→5 and 5→3, registers the wrapper under 5 and leaves
     * nextViewType at 6.
     */
    override fun localToGlobal(i: Int): Int {
        val index = (target as SparseIntArray).indexOfKey(i)
        if (index > -1) return (target as SparseIntArray).valueAt(index)
        (lock as AlertDialogBuilderBase).let {
            val n = it.nextViewType
            it.nextViewType++
            (it.wrappersByType as SparseArray<Any>).put(n, state as AdapterWrapper)
            (target as SparseIntArray).put(i, n)
            (context as SparseIntArray).put(n, i)
            return n
        }
    }

    /**
     * All four page actions are removed first, so a stale action never outlives a change of
     * position, count or orientation.
     */
    fun updatePageActions() {
        val scrollBackward = context as PageScrollCommand
        val scrollForward = target as PageScrollCommand
        val viewPager = lock as ViewPager2
        AccessibilityHelper.removeAction(viewPager, android.R.id.accessibilityActionPageLeft)
        AccessibilityHelper.notifyStateChanged(viewPager, 0)
        AccessibilityHelper.removeAction(viewPager, android.R.id.accessibilityActionPageRight)
        AccessibilityHelper.notifyStateChanged(viewPager, 0)
        AccessibilityHelper.removeAction(viewPager, android.R.id.accessibilityActionPageUp)
        AccessibilityHelper.notifyStateChanged(viewPager, 0)
        AccessibilityHelper.removeAction(viewPager, android.R.id.accessibilityActionPageDown)
        AccessibilityHelper.notifyStateChanged(viewPager, 0)

        if (viewPager.adapter == null) return
        val itemCount = viewPager.adapter!!.itemCount
        // No action is offered without an adapter, with zero items, or while D is false.
        if (itemCount == 0 || !viewPager.D) return

        if (viewPager.orientation == 0) {
            // A layout direction of 1 (right-to-left) swaps the sides, so forward becomes
            // page-left.
            val isRTL = viewPager.s.b.layoutDirection == 1
            val i = if (isRTL) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            val i2 = if (isRTL) android.R.id.accessibilityActionPageRight else android.R.id.accessibilityActionPageLeft
            // Forward is offered only while p is below the last index. With a single item, neither
            // action is added.
            if (viewPager.p < itemCount - 1) {
                AccessibilityHelper.replaceAction(viewPager, AccessibilityActionInfo(i, null as String?), scrollForward)
            }
            if (viewPager.p > 0) {
                AccessibilityHelper.replaceAction(viewPager, AccessibilityActionInfo(i2, null as String?), scrollBackward)
            }
        } else {
            if (viewPager.p < itemCount - 1) {
                AccessibilityHelper.replaceAction(viewPager, AccessibilityActionInfo(android.R.id.accessibilityActionPageDown, null as String?), scrollForward)
            }
            if (viewPager.p > 0) {
                AccessibilityHelper.replaceAction(viewPager, AccessibilityActionInfo(android.R.id.accessibilityActionPageUp, null as String?), scrollBackward)
            }
        }
    }

    // Entries are persisted as a JSON array of objects with name "n", type "t" and value "v".
    fun loadBundle(): Bundle {
        // Preferences are read only on the first call. Later calls return a copy of the cached
        // bundle, so callers cannot change the cache.
        val store = lock as PersistedConfig
        if (state as Bundle? == null) {
            val key = target as String
            val preferences = store.preferences()
            val service = store.service as MeasurementService
            val string = preferences.getString(key, null)
            if (string != null) {
                try {
                    val bundle1 = Bundle()
                    val jsonArray = JSONArray(string)
                    for (index in 0 until jsonArray.length()) {
                        // A bad entry, such as a missing field or an unparsable number, is logged
                        // and dropped without affecting the others.
                        try {
                            val jsonObject = jsonArray.getJSONObject(index)
                            val name = jsonObject.getString("n")
                            val type = jsonObject.getString("t")
                            when (type) {
                                "d" -> bundle1.putDouble(name, jsonObject.getString("v").toDouble())
                                "l" -> bundle1.putLong(name, jsonObject.getString("v").toLong())
                                "s" -> bundle1.putString(name, jsonObject.getString("v"))
                                "ia" -> {
                                    // Array entries are restored only while BUNDLE_ARRAYS is
                                    // enabled; otherwise they are skipped without a log.
                                    FeatureGate.check()
                                    if (service.config.isEnabled(null, Flags.BUNDLE_ARRAYS)) {
                                        val values = JSONArray(jsonObject.getString("v"))
                                        val length = values.length()
                                        val intArray = IntArray(length)
                                        for (i1 in 0 until length) {
                                            // optInt yields 0 for an element that is not a number.
                                            intArray[i1] = values.optInt(i1)
                                        }
                                        bundle1.putIntArray(name, intArray)
                                    }
                                }
                                "la" -> {
                                    FeatureGate.check()
                                    if (service.config.isEnabled(null, Flags.BUNDLE_ARRAYS)) {
                                        val values = JSONArray(jsonObject.getString("v"))
                                        val length = values.length()
                                        val longArray = LongArray(length)
                                        for (i1 in 0 until length) {
                                            longArray[i1] = values.optLong(i1)
                                        }
                                        bundle1.putLongArray(name, longArray)
                                    }
                                }
                                else -> {
                                    val logger = service.logger
                                    MeasurementService.ensureInitialized(logger)
                                    logger.error.logValue(
                                        type,
                                        "Unrecognized persisted bundle type. Type"
                                    )
                                }
                            }
                        } catch (e: JSONException) {
                            val logger = service.logger
                            MeasurementService.ensureInitialized(logger)
                            logger.error.log("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            val logger = service.logger
                            MeasurementService.ensureInitialized(logger)
                            logger.error.log("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    // If the whole string is not a JSON array, the cache stays null and the
                    // fallback below is used.
                    state = bundle1
                } catch (e: JSONException) {
                    val logger = service.logger
                    MeasurementService.ensureInitialized(logger)
                    logger.error.log("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            // When nothing is stored or loading failed, the fallback bundle itself becomes the
            // cache.
            if (state as Bundle? == null) {
                state = context as Bundle
            }
        }
        val bundle = state as Bundle?
        Checks.checkNotNull(bundle)
        return Bundle(bundle)
    }

    /**
     * Resolves all four providers on every call, so each call builds a new holder.
     */
    override fun get(): Any {
        val executor = (target as ValueSource<*>).get() as Executor
        val eventStore = (context as ValueSource<*>).get() as EventStore
        val scheduler = (state as WorkScheduler).get() as WorkScheduler
        val guard = (lock as ValueSource<*>).get() as SyncGuard
        return ActionModeHolder(executor, eventStore, scheduler, guard)
    }

    override fun getRoot(): View {
        return target as ToolbarContainerLayout
    }

    /**
     * Returns the result of the last expression, or EMPTY when none is given. Only statement and
     * command values are evaluated further, in the supplied scope.
     */
    fun evaluateAll(scope: ActionModeHolder, vararg expressions: Expression): Value {
        var result = Value.EMPTY
        for (expression in expressions) {
            result = Evaluation.toValue(expression)
            Guards.requireScope(state as ActionModeHolder)
            if (result is StatementValue || result is CommandValue) {
                result = (target as Interpreter).evaluate(scope, result)
            }
        }
        return result
    }

    override fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
        // Items are wrapped afresh on every click; only menus are cached.
        return (target as ActionMode.Callback).onActionItemClicked(wrapperFor(mode), MenuItemWrapper(context as Context, item as CompatMenuItem))
    }

    fun evaluate(value: Value): Value {
        return (context as Interpreter).evaluate(this, value)
    }

    /**
     * Stops at the first ControlValue and returns it, so the caller sees it. An empty list gives
     * EMPTY.
     */
    fun evaluateBlock(list: ListValue): Value {
        var result = Value.EMPTY
        for (index in list.indices()) {
            result = (context as Interpreter).evaluate(this, list.elementAt(index as Int))
            if (result is ControlValue) {
                break
            }
        }
        return result
    }

    /**
     * A null bundle is saved as empty, and the input is copied so later changes by the caller do
     * not reach the cache.
     */
    fun saveBundle(bundle: Bundle?) {
        val key: String = target as String
        val store: PersistedConfig = lock as PersistedConfig
        val bundle1 = if (bundle == null) Bundle() else Bundle(bundle)
        val sharedPreferences: SharedPreferences = store.preferences()
        val service = store.service as MeasurementService
        val edit = sharedPreferences.edit()
        // An empty bundle removes the key rather than storing "[]".
        if (bundle1.size() == 0) {
            edit.remove(key)
        } else {
            val jsonArray = JSONArray()
            for (str in bundle1.keySet()) {
                val obj = bundle1[str]
                if (obj != null) {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("n", str)
                        FeatureGate.check()
                        // With BUNDLE_ARRAYS on, int and long arrays are written with
                        // Arrays.toString. For example, intArrayOf(1, 2) becomes "[1, 2]", which
                        // loadBundle parses back as a JSON array.
                        if (service.config.isEnabled(null, Flags.BUNDLE_ARRAYS)) {
                            if (obj is String) {
                                jsonObject.put("v", obj.toString())
                                jsonObject.put("t", "s")
                            } else if (obj is Long) {
                                jsonObject.put("v", obj.toString())
                                jsonObject.put("t", "l")
                            } else if (obj is IntArray) {
                                jsonObject.put("v", Arrays.toString(obj))
                                jsonObject.put("t", "ia")
                            } else if (obj is LongArray) {
                                jsonObject.put("v", Arrays.toString(obj))
                                jsonObject.put("t", "la")
                            } else if (obj is Double) {
                                jsonObject.put("v", obj.toString())
                                jsonObject.put("t", "d")
                            } else {
                                val logger = service.logger
                                MeasurementService.ensureInitialized(logger)
                                logger.error.logValue(
                                    obj.javaClass,
                                    "Cannot serialize bundle value to SharedPreferences. Type"
                                )
                                continue
                            }
                        } else {
                            // Int and Boolean values are never persisted in either branch; here
                            // arrays are skipped as well.
                            jsonObject.put("v", obj.toString())
                            if (obj is String) {
                                jsonObject.put("t", "s")
                            } else if (obj is Long) {
                                jsonObject.put("t", "l")
                            } else if (obj is Double) {
                                jsonObject.put("t", "d")
                            } else {
                                val logger = service.logger
                                MeasurementService.ensureInitialized(logger)
                                logger.error.logValue(
                                    obj.javaClass,
                                    "Cannot serialize bundle value to SharedPreferences. Type"
                                )
                                continue
                            }
                        }
                        jsonArray.put(jsonObject)
                    } catch (e: JSONException) {
                        val logger = service.logger
                        MeasurementService.ensureInitialized(logger)
                        logger.error.logValue(e, "Cannot serialize bundle value to SharedPreferences")
                    }
                }
            }
            edit.putString(key, jsonArray.toString())
        }
        // apply writes in the background; the cache is updated at once, so loadBundle returns the
        // new values without rereading preferences.
        edit.apply()
        state = bundle1
    }

    /**
     * The child shares this interpreter, and names it lacks are looked up here.
     */
    fun createChild(): ActionModeHolder {
        return ActionModeHolder(this, context as Interpreter)
    }

    override fun onPrepareActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = target as ActionMode.Callback
        val stub = wrapperFor(mode)
        val menus = lock as SimpleArrayMapCompat<Any, Any>
        var delegate = menus.get(menu) as Menu?
        if (delegate == null) {
            delegate = MenuWrapper(context as Context, menu as CompatMenu)
            menus.put(menu, delegate)
        }
        return callback.onPrepareActionMode(stub, delegate)
    }

    /**
     * Searches this scope first, then each enclosing one.
     */
    fun isDefined(name: String): Boolean {
        if ((state as HashMap<*, *>).containsKey(name)) return true
        val parent = target as ActionModeHolder?
        return parent != null && parent.isDefined(name)
    }

    /**
     * An existing name is updated in the nearest enclosing scope that defines it; only an unknown
     * name is created here. A null value removes the name instead of storing null.
     */
    fun assign(name: String, value: Value?) {
        val map = (state as HashMap<String, Value>)
        if (!map.containsKey(name)) {
            val parent = target as ActionModeHolder?
            if (parent != null && parent.isDefined(name)) {
                parent.assign(name, value)
                return
            }
        }
        // Protected names are checked only in the scope that ends up being written.
        if ((lock as HashMap<*, *>).containsKey(name)) return
        if (value == null) {
            map.remove(name)
        } else {
            map[name] = value
        }
    }

    /**
     * Unlike assign, this always writes this scope, shadowing any outer binding of the same name.
     */
    fun declare(name: String, value: Value?) {
        val map = (state as HashMap<String, Value>)
        if ((lock as HashMap<*, *>).containsKey(name)) return
        if (value == null) {
            map.remove(name)
        } else {
            map[name] = value
        }
    }

    override fun onDestroyActionMode(mode: CompatActionMode) {
        (target as ActionMode.Callback).onDestroyActionMode(wrapperFor(mode))
    }

    /**
     * Stored values are never null because assign and declare remove on null, so containsKey is an
     * exact hit test. Throws IllegalArgumentException when no scope up the chain has the name.
     */
    fun lookup(key: String): Value? {
        val map = state as HashMap<String, Value>
        if (map.containsKey(key)) {
            return map[key]
        }
        val parent = target as ActionModeHolder?
        if (parent == null) {
            throw IllegalArgumentException(DialogUtils.concat(key, " is not defined"))
        }
        return parent.lookup(key)
    }
}
