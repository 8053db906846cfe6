package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import unnamed.QuickControlPrefs as AppPrefs

/**
 * Each constructor gives target, state, source and selected a different meaning, and each method
 * casts them to the types set by one constructor, so a method works only on an instance built by
 * the matching constructor.
 */
class TabHolder {
    @JvmField
    val target: Any?
    @JvmField
    var state: Any? = null
    @JvmField
    var source: Any? = null
    @JvmField
    var selected: Boolean = false

    constructor(context: Context, svc: ContextHolder2, trampoline: PreferenceRepository) {
        this.target = trampoline
        val adsFilterLink = ListenerState(context, svc)
        this.state = adsFilterLink
        val consoleLink = ListenerState(context, svc)
        this.source = consoleLink
        this.selected = true
        val mode = (AppPrefs.get() as SettingsState).quickControlTapMode
        val primary = parseColorOrNull((AppPrefs.get() as SettingsState).quickControlPrimaryColor)
        val secondary = parseColorOrNull((AppPrefs.get() as SettingsState).quickControlSecondaryColor)
        val icon = parseColorOrNull((AppPrefs.get() as SettingsState).quickControlIconColor)
        val initial = CommonUtils.dpIntToPx((AppPrefs.get() as SettingsState).quickControlInitialRadius)
        val increment = CommonUtils.dpIntToPx((AppPrefs.get() as SettingsState).quickControlRadiusIncrement)
        val offset = (AppPrefs.get() as SettingsState).quickControlAngleOffset
        val widthLeft = CommonUtils.dpIntToPx((AppPrefs.get() as SettingsState).quickControlWidthLeft)
        adsFilterLink.add(
            PieMenuConfig(PieSide.LEFT, widthLeft, mode, primary, secondary, icon, initial, increment, offset)
        )
        val widthRight = CommonUtils.dpIntToPx((AppPrefs.get() as SettingsState).quickControlWidthRight)
        consoleLink.add(
            PieMenuConfig(PieSide.RIGHT, widthRight, mode, primary, secondary, icon, initial, increment, offset)
        )
    }

    constructor(tabLayout: TabLayout, vp: ViewPager2, trampoline: CompanionHolder) {
        this.target = tabLayout
        this.state = vp
    }

    constructor(inner: DialogHost, error: Boolean) {
        this.source = inner
        this.state = AtomicReference<Any?>(null)
        this.selected = error
        // The error flag picks the starting buffer size: 8192 bytes when true, 1024 otherwise.
        val initialSize = if (error) 8192 else 1024
        val buffer = ByteBuffer2(initialSize)
        // The mark starts false and is set to true once an entry has been added.
        this.target = AtomicMarkableReference<ByteBuffer2?>(buffer, false)
    }

    constructor(key: String, typeCode: ColorStateList) {
        this.target = key
        this.state = typeCode
    }

    constructor(themeCode: CompatWrapper, isToolbar: Boolean) {
        this.target = themeCode
        this.selected = isToolbar
        this.state = Mutex()
    }

    constructor(id: Storage, id2: String) {
        this.source = id
        Preconditions2.checkNotNull(id2)
        this.target = id2
    }

    // Empty or malformed color strings yield null.
    private fun parseColorOrNull(value: String): Int? {
        if (value.length == 0) return null
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    fun getSelected(): Boolean {
        return this.selected
    }

    suspend fun awaitResult(completed: Job) {
        val mutex = state as Mutex
        mutex.lock()
        try {
            // Clears only if the finishing job is still the current one, so a job installed later
            // by dispose is kept.
            if (completed === source) {
                this.source = null
            }
        } finally {
            mutex.unlock()
        }
    }

    fun restoreState(bundle: Bundle?) {
        if (bundle == null) return
        setSelected(bundle.getBoolean("MENU_ITEM_ACTIVATED_" + target as String))
    }

    fun saveState(outState: Bundle) {
        val ctIds = "MENU_ITEM_ACTIVATED_${target as String}"
        outState.putBoolean(ctIds, selected)
    }

    fun populateTabs() {
        val tabLayout = target as TabLayout
        tabLayout.removeAllTabs()
        val adapter = source as RecyclerAdapter<*>?
        if (adapter != null) {
            val tabCount = adapter.itemCount
            for (position in 0 until tabCount) {
                val newTab = tabLayout.newTab()
                // An adapter with more than four items throws here.
                val titleResId: Int = when (position) {
                    0 -> R.string._ep
                    1 -> R.string._bankid__ge
                    2 -> R.string.entityname__gpr
                    3 -> R.string.entityname__gpv
                    else -> throw IllegalStateException("Unexpected position: $position")
                }
                newTab.setText(titleResId)
                // Tabs are added unselected. Selection is then set once, below.
                tabLayout.addTab(newTab, false)
            }
            if (tabCount > 0) {
                val lastIndex = tabLayout.tabCount - 1
                var currentItem = (state as ViewPager2).currentItem
                // Clamps a stale pager position, e.g. item 5 with 3 tabs becomes index 2.
                if (currentItem > lastIndex) {
                    currentItem = lastIndex
                }
                if (currentItem != tabLayout.selectedTabPosition) {
                    tabLayout.selectTab(tabLayout.getTabAt(currentItem), true)
                }
            }
        }
    }

    fun setSelected(value: Boolean) {
        this.selected = value
        applyIconTint()
    }

    fun setMenuItem(item: MenuItem?) {
        this.source = item
        applyIconTint()
    }

    fun addEntry(name: String?, value: String?): Boolean {
        synchronized(this) {
            // The add and the mark update share one lock, so no add can slip between them.
            val ref = target as AtomicMarkableReference<ByteBuffer2>
            val buffer = ref.reference
            if (buffer.add(name, value)) {
                val mr = target as AtomicMarkableReference<ByteBuffer2>
                mr.set(mr.reference, true)
            } else {
                return false
            }
        }
        val runnable = Runnable2(5, this)
        val statRef = state as AtomicReference<Any?>
        // Only the caller whose compare-and-set replaces null enqueues the task. While a task is
        // pending, other callers return true without enqueuing. If the slot is cleared between the
        // failed swap and the read, the loop tries again.
        while (true) {
            if (statRef.compareAndSet(null, runnable)) {
                val h = source as DialogHost
                val tl = h.executors as TextViews
                (tl.queue as TaskQueue).enqueue(runnable)
                return true
            } else if (statRef.get() != null) {
                return true
            }
        }
    }

    fun toggle() {
        setSelected(!selected)
    }

    suspend fun dispose(completed: Job?): Boolean {
        val mutex = state as Mutex
        mutex.lock()
        try {
            val src = source as Job?
            if (src != null && src.isCompleted && !selected) {
                return false
            }
            val handle = src
            src?.cancel(CancellationWithJob(this.target as CompatWrapper))
            // Waits for the cancelled job to end before storing the new one, so two jobs never run
            // at once under this holder.
            handle?.join()
            this.source = completed
        } finally {
            mutex.unlock()
        }
        return true
    }

    fun applyIconTint() {
        val icl = state as ColorStateList
        val mItem = source as MenuItem?
        if (mItem != null) {
            val color = if (selected) {
                val activatedAttr = android.R.attr.state_activated
                // Falls back to 0 when the list has no color for the activated state.
                icl.getColorForState(intArrayOf(activatedAttr), 0)
            } else {
                icl.defaultColor
            }
            mItem.setIconTintList(ColorStateList.valueOf(color))
        }
    }

    fun getStoredValue(): String? {
        // selected marks that the value has been loaded. The preference is read once, and a
        // missing key is cached as null too.
        if (!selected) {
            this.selected = true
            this.state = (source as Storage).prefs().getString(target as String, null)
        }
        return this.state as String?
    }

    fun setStoredValue(str: String?) {
        val storage = source as Storage
        val editor = storage.prefs().edit()
        editor.putString(target as String, str)
        editor.apply()
        this.state = str
    }
}
