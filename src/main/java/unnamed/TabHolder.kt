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

    // Material TabLayoutMediator's state (tab layout, pager, configuration strategy; dead: no file makes this holder with them): the library's TabLayoutMediator keeps it itself.

    // Firebase Crashlytics' custom-keys map (its 8192/1024-byte key buffers and the background write; not served and no file makes this holder with them): Crashlytics keeps its keys itself.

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

    // Named only by TabFactoryImpl.create (the Koin tab factory's make; no file calls it): keeps the window it is made for.
    constructor(browser: jp.prideto.berrybrowser.browser.BrowserActivity, activity: jp.prideto.berrybrowser.browser.BrowserActivity) {
        this.target = browser
        this.state = activity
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

    // Material TabLayoutMediator.populateTabsFromPagerAdapter with its tab titles inlined (dead with the constructor above; the titles are hidden resource names, not decoded): the library populates its tabs itself.

    fun setSelected(value: Boolean) {
        this.selected = value
        applyIconTint()
    }

    fun setMenuItem(item: MenuItem?) {
        this.source = item
        applyIconTint()
    }

    // Firebase Crashlytics' keys map add (dead with the constructor above): Crashlytics adds and writes its keys itself.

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
