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
class ActionModeHolder : ActionModeCallbackCompat, RootViewBinding, InstanceProvider {

    @JvmField val target: Any?
    val context: Any?
    var state: Any? = null
    val lock: Any?

    constructor(i: Int) {
        // Only 10 builds an interpreter root; any other value leaves four empty collections.
        when (i) {
            10 -> {
                // Google measurement (play-services-measurement, not served): the tag interpreter's root scope ("require", "runtime.counter"); the library builds it itself.
                target = null
                context = null
                lock = null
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
        this.state = ActionModeWrapper.CallbackWrapper(context, callback)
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

    // RecyclerView ConcatAdapter (IsolatedViewTypeStorage's per-adapter lookup; package-private): ConcatAdapter builds it itself (the project's own lookup is CompatWrapper's ViewTypeLookupImpl).

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        target = first
        context = second
        state = third
        lock = fourth
    }

    // WorkManager (WorkManagerTaskExecutor: serial background executor, main-thread executor, dispatcher): WorkManager creates its own task executor.

    constructor(store: ModelStore, factory: ModelFactory?, defaultExtras: ModelExtras) {
        this.target = store
        this.context = factory
        this.state = defaultExtras
        this.lock = null
    }

    // Google measurement (not served): the interpreter scope and PersistedConfig bundle constructors; the library creates both itself.

    /**
     * Wrappers are matched by identity, so the create, prepare, click and destroy callbacks for
     * one mode all receive the same wrapper. Entries are never removed from the list.
     */
    fun wrapperFor(mode: CompatActionMode): ActionModeWrapper {
        // appcompat SupportActionModeWrapper.CallbackWrapper: its public getActionModeWrapper keeps one wrapper per mode (the wrapped mode field is package-private).
        return (state as ActionModeWrapper.CallbackWrapper).getActionModeWrapper(mode) as ActionModeWrapper
    }

    fun getViewModel(modelClass: KClassRef, key: String): ScopedModel {
        // lifecycle ViewModelProvider: its public get(key, class) runs the check, create and store under its own lock.
        return ModelKeys.create(target as ModelStore, context as ModelFactory, state as ModelExtras).get(key, modelClass as kotlin.reflect.KClass<ScopedModel>)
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

    // RecyclerView ConcatAdapter (the lookup's globalToLocal/localToGlobal; package-private): ConcatAdapter maps view types itself.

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
        if (itemCount == 0 || !viewPager.isUserInputEnabled) return

        if (viewPager.orientation == 0) {
            // A layout direction of 1 (right-to-left) swaps the sides, so forward becomes
            // page-left.
            val isRTL = viewPager.layoutDirection == 1
            val i = if (isRTL) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            val i2 = if (isRTL) android.R.id.accessibilityActionPageRight else android.R.id.accessibilityActionPageLeft
            // Forward is offered only while p is below the last index. With a single item, neither
            // action is added.
            if (viewPager.currentItem < itemCount - 1) {
                AccessibilityHelper.replaceAction(viewPager, AccessibilityActionInfo(i, null as String?), scrollForward)
            }
            if (viewPager.currentItem > 0) {
                AccessibilityHelper.replaceAction(viewPager, AccessibilityActionInfo(i2, null as String?), scrollBackward)
            }
        } else {
            if (viewPager.currentItem < itemCount - 1) {
                AccessibilityHelper.replaceAction(viewPager, AccessibilityActionInfo(android.R.id.accessibilityActionPageDown, null as String?), scrollForward)
            }
            if (viewPager.currentItem > 0) {
                AccessibilityHelper.replaceAction(viewPager, AccessibilityActionInfo(android.R.id.accessibilityActionPageUp, null as String?), scrollBackward)
            }
        }
    }

    // Google measurement (PersistedConfig's bundle load; not served): the library reads its own preferences.

    /**
     * Resolves all four providers on every call, so each call builds a new holder.
     */
    override fun get(): Any {
        val executor = (target as ValueSource<*>).get() as Executor
        val eventStore = (context as ValueSource<*>).get() as EventStore
        val scheduler = (state as ValueSource<*>).get() as WorkScheduler
        val guard = (lock as ValueSource<*>).get() as SyncGuard
        return ActionModeHolder(executor, eventStore, scheduler, guard)
    }

    override fun getRoot(): View {
        return target as ToolbarContainerLayout
    }

    // Google measurement (the tag interpreter's evaluation of a statement list; not served): the library runs it itself.

    override fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
        // Items are wrapped afresh on every click; only menus are cached.
        return (target as ActionMode.Callback).onActionItemClicked(wrapperFor(mode), MenuItemWrapper(context as Context, item as CompatMenuItem))
    }

    // Google measurement (the interpreter scope's evaluate and evaluateBlock; not served): the library runs them itself.

    // Google measurement (PersistedConfig's bundle save and the scope's createChild; not served): the library runs them itself.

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

    // Google measurement (the interpreter scope's isDefined, assign and declare; not served): the library runs them itself.

    override fun onDestroyActionMode(mode: CompatActionMode) {
        (target as ActionMode.Callback).onDestroyActionMode(wrapperFor(mode))
    }

    // Google measurement (the interpreter scope's lookup; not served): the library runs it itself.
}
