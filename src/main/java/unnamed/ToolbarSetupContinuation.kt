/*
 * Runs one job picked by caseId on the single target object. The jobs include rebuilding toolbar
 * button rows, copying remote config values into preferences, measuring cache size, converting
 * bitmaps, checking the app signature and reading WebView auth data. o makes a copy that has the
 * same caseId and target but a new completion, h builds such a copy and calls q on it with Unit,
 * and q does the work by switching on caseId. Both fields are fixed at construction, so any number
 * of copies behave alike, and o maps any caseId outside 0..28 to 29, which q sends to its last
 * branch.
 */
package unnamed

import unnamed.extensions.*
import kotlin.coroutines.Continuation
import android.content.SharedPreferences
import android.content.pm.Signature
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.core.net.toFile
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import android.os.StrictMode
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewDatabase
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.Future
import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase
import jp.prideto.berrybrowser.widget_toolbar.SwipeTextButton
import jp.prideto.berrybrowser.widget_toolbar.ToolbarContainerLayout
import jp.prideto.berrybrowser.widget_view.FloatingCardView
import kotlinx.coroutines.Dispatchers

/**
 * Both supertypes are served through h, o and q below; the two constructors differ only in that
 * the Bitmap form fixes caseId at 10.
 */
class ToolbarSetupContinuation : mz4, y32 {
    /**
     * Selects the branch of q: 0..28 each have their own branch, and 29 or any other value falls
     * to the last one.
     */
    val caseId: Int
    /**
     * Each branch casts this to the type it expects, so a caseId paired with the wrong kind of
     * target fails with ClassCastException inside q.
     */
    val target: Any?

    constructor(bitmap: Bitmap, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 10
        target = bitmap
    }

    constructor(target: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.target = target
    }

    /**
     * Handles caseId 26 by rebuilding the start and end rows of an AddressToolbar from its action
     * lists, then resizing the URL pill, the two text labels and the menu button to the configured
     * height. result is not read, and Unit is returned.
     */
    private fun setUpToolbar(result: Any?): Any? {
        // The height in pixels sets each button's width and is the base for every margin and size
        // computed below.
        val toolbarHeight = ViewUtils.dpToPx(AppPrefs.toolbarSettings().height())
        val showLongPress = AppPrefs.buttonSettings().showLongPress()
        val swipeDistance = AppPrefs.buttonSettings().swipeDistance()
        val toolbar = target as AddressToolbar
        val buttons = toolbar.buttons
        val context = toolbar.context
        val tint = ThemeColors.iconTint(context, toolbar.translucent)
        // -1 is MATCH_PARENT, so each button is toolbarHeight pixels wide and as tall as its row.
        val params = LinearLayout.LayoutParams(toolbarHeight, -1)
        // Both rows are emptied before the loops, so a repeated call replaces the row views
        // instead of adding a second set.
        val binding = toolbar.binding
        (binding.startButtons as LinearLayout).removeAllViews()
        (binding.endButtons as LinearLayout).removeAllViews()
        val root = binding.root as ToolbarContainerLayout
        // This is null when the root has no View parent or the parent's background is not a
        // ColorDrawable; either way the value goes to hr0.s with the context.
        val parentColor = ((root.parent as? View)?.background as? ColorDrawable)?.color
        val ripple = hr0.s(context, parentColor)
        // Each action yields one SwipeImageButton that shares the tint, background, long-press and
        // swipe settings, and its listener gets the toolbar, the action and the button itself.
        for (action in toolbar.startActions as List<*>) {
            val button = SwipeImageButton(context)
            button.setImageTintList(ColorStateList.valueOf(tint))
            button.setCustomBackground(ripple)
            button.setShowLongPress(showLongPress)
            button.setSwipeDistance(swipeDistance)
            button.setListener(SwipeButtonListener(toolbar, action, button))
            (binding.startButtons as LinearLayout).addView(button, params)
            buttons.add(button)
        }
        // Same construction as the start row, added to the end row in list order.
        for (action in toolbar.endActions as List<*>) {
            val button = SwipeImageButton(context)
            button.setImageTintList(ColorStateList.valueOf(tint))
            button.setCustomBackground(ripple)
            button.setShowLongPress(showLongPress)
            button.setSwipeDistance(swipeDistance)
            button.setListener(SwipeButtonListener(toolbar, action, button))
            (binding.endButtons as LinearLayout).addView(button, params)
            buttons.add(button)
        }
        val backgroundColorText = AppPrefs.toolbarSettings().backgroundColor
        // An empty string skips parsing, and a string Color.parseColor rejects throws
        // IllegalArgumentException, which is caught; both give null, and the fill then falls back
        // to the resource color.
        val backgroundColor: Int? = if (backgroundColorText.length != 0) {
            try {
                Color.parseColor(backgroundColorText)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val fillColor = backgroundColor ?: context.getColor(2131100657)
        // The margin is an eighth of the height, capped at dpToPx(5). For example, if
        // toolbarHeight is 112 and dpToPx(5) returns 10, then 112 / 8 = 14 is capped to 10 and
        // innerSize becomes 112 - 20 = 92.
        var margin = toolbarHeight / 8
        val maxMargin = ViewUtils.dpToPx(5)
        if (margin > maxMargin) {
            margin = maxMargin
        }
        // The height left inside the vertical margins; the menu button and the hidden label's
        // offset are sized from it.
        val innerSize = toolbarHeight - margin * 2
        val urlContainer = binding.urlContainer as LinearLayout
        val urlContainerParams = urlContainer.layoutParams as ViewGroup.MarginLayoutParams
        urlContainerParams.topMargin = margin
        urlContainerParams.bottomMargin = margin
        urlContainer.layoutParams = urlContainerParams
        val shape = MaterialShapeDrawable()
        shape.fillColor = ColorStateList.valueOf(fillColor)
        // 255 is fully opaque. Only a translucent toolbar takes the day or night alpha from button
        // settings, chosen by the night mode of the current configuration.
        shape.alpha = if (toolbar.translucent) {
            if (PhotoPickerUtils.isNightMode(context.resources.configuration)) AppPrefs.buttonSettings().nightAlpha() else AppPrefs.buttonSettings().dayAlpha()
        } else {
            255
        }
        // A relative corner size of 0.5 makes the radius half the shorter side, so the URL
        // container is drawn with fully rounded ends.
        shape.setCornerSize(RelativeCornerSize(0.5f))
        (binding.urlContainer as LinearLayout).background = shape
        val textColorText = AppPrefs.toolbarSettings().getTextColor()
        // Same parsing rule as the background color; when it yields null the labels keep whatever
        // text color they already have.
        val textColor: Int? = if (textColorText.length != 0) {
            try {
                Color.parseColor(textColorText)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        if (textColor != null) {
            (binding.primaryText as SwipeTextButton).setTextColor(textColor)
            (binding.secondaryText as SwipeTextButton).setTextColor(textColor)
        }
        val textSize = AppPrefs.toolbarSettings().getTextSize()
        (binding.primaryText as SwipeTextButton).setTextSize(textSize)
        (binding.secondaryText as SwipeTextButton).setTextSize(textSize)
        val primaryTextView = binding.primaryText as SwipeTextButton
        val primaryParams = primaryTextView.layoutParams as ViewGroup.MarginLayoutParams
        // Each label's end margin equals the text size converted from sp, so the gap grows with
        // the text.
        primaryParams.marginEnd = ViewUtils.spToPx(textSize)
        primaryTextView.layoutParams = primaryParams
        val secondaryTextView = binding.secondaryText as SwipeTextButton
        val secondaryParams = secondaryTextView.layoutParams as ViewGroup.MarginLayoutParams
        secondaryParams.marginEnd = ViewUtils.spToPx(textSize)
        secondaryTextView.layoutParams = secondaryParams
        (binding.primaryText as SwipeTextButton).setSwipeDistance(swipeDistance)
        (binding.secondaryText as SwipeTextButton).setSwipeDistance(swipeDistance)
        // Both labels are wired to the same toolbar.textAction, each listener holding its own
        // label view.
        val primaryText = binding.primaryText as SwipeTextButton
        primaryText.setListener(SwipeButtonListener(toolbar, toolbar.textAction, primaryText))
        val secondaryText = binding.secondaryText as SwipeTextButton
        secondaryText.setListener(SwipeButtonListener(toolbar, toolbar.textAction, secondaryText))
        (binding.menuButton as MaterialButton).setOnClickListener(ToolbarClickListener(1, toolbar))
        (binding.menuButton as MaterialButton).setOnLongClickListener(ToolbarLongClickListener(11, toolbar))
        // The menu button becomes a square of innerSize with a start margin of innerSize / 8 and
        // padding of innerSize / 4 on every side. With innerSize 92 that is a margin of 11 and
        // padding of 23 after integer division.
        val menuButtonView = binding.menuButton as MaterialButton
        val menuParams = menuButtonView.layoutParams as ViewGroup.MarginLayoutParams
        menuParams.width = innerSize
        menuParams.height = innerSize
        menuParams.marginStart = innerSize / 8
        menuButtonView.layoutParams = menuParams
        val padding = innerSize / 4
        (binding.menuButton as MaterialButton).setPadding(padding, padding, padding, padding)
        val menuButton = binding.menuButton as MaterialButton
        // Read back from the padding just set, so with innerSize 92 the icon is 92 - 23 - 23 = 46.
        menuButton.iconSize = innerSize - menuButton.paddingLeft - (binding.menuButton as MaterialButton).paddingRight
        // Make every descendant of the toolbar non-focusable
        var iterator: Iterator<*> = x(8, root)
        // Holds the iterators of ancestor groups whose remaining children are still to be visited.
        val stack = ArrayList<Iterator<*>>()
        // Visits the tree depth first without recursion; only the root's descendants are visited,
        // not the root itself.
        while (iterator.hasNext()) {
            val child = iterator.next() as View
            val childIterator = (child as? ViewGroup)?.let { x(8, it) }
            // A group that has children pushes the current iterator and descends; an empty group
            // is treated like a leaf.
            if (childIterator != null && childIterator.hasNext()) {
                stack.add(iterator)
                iterator = childIterator
            } else {
                // When the current level is used up, saved iterators are restored and their stack
                // entries removed until one has children left or the stack is empty, which ends
                // the outer loop.
                while (!iterator.hasNext() && !stack.isEmpty()) {
                    iterator = mf0.u0(stack) as Iterator<*>
                    stack.removeLast()
                }
            }
            // Set after the bookkeeping, so the assignment does not change which views are
            // visited.
            child.isFocusable = false
        }
        // The offset is only recomputed in the settled state where no animation runs, the primary
        // label is fully shown and the secondary one is hidden; in any other state translationY is
        // left as it is.
        if (toolbar.animationState == AnimationState.NONE &&
            (binding.primaryText as SwipeTextButton).alpha == 1.0f &&
            (binding.secondaryText as SwipeTextButton).alpha == 0.0f
        ) {
            (binding.secondaryText as SwipeTextButton).translationY = -innerSize.toFloat()
        }
        return Unit
    }

    /**
     * Makes a fresh copy with other as its completion and runs q on it with Unit. For the listed
     * cases and 15 the result is dropped and Unit is returned, while every other case returns q's
     * result. o ignores value, so value has no effect on the copy.
     */
    override fun h(value: Any?, other: Any?): Any? {
        when (caseId) {
            2, 3, 4, 9, 12, 13, 14, 16, 17, 18, 19, 20, 23, 24, 26, 27, 28 -> {
                val cont = o(other as Continuation<Any?>, value) as ToolbarSetupContinuation
                cont.q(Unit)
                return Unit
            }
            15 -> {
                // Built directly rather than through o, which gives the same caseId, target and
                // completion that o would give for 15.
                val cont = ToolbarSetupContinuation(target, other as Continuation<Any?>, 15)
                cont.q(Unit)
                return Unit
            }
            else -> {
                val cont = o(other as Continuation<Any?>, value) as ToolbarSetupContinuation
                return cont.q(Unit)
            }
        }
    }

    /**
     * Never reads value; it only carries caseId and target over to a new instance bound to
     * completion.
     */
    override fun o(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (caseId) {
            10 -> {
                val bitmap = target as Bitmap
                return ToolbarSetupContinuation(bitmap, completion)
            }
            in 0..28 -> return ToolbarSetupContinuation(target, completion, caseId)
            else -> return ToolbarSetupContinuation(target, completion, 29)
        }
    }

    /**
     * Runs the branch for caseId on target. It returns Unit for side-effect branches, or a value
     * such as a size, byte array, bitmap, file, list or boolean; result is only passed on to
     * setUpToolbar.
     */
    override fun q(result: Any?): Any? {
        when (caseId) {
            0 -> {
                // Returns whatever PendingResult.get yields for the target.
                return (target as PendingResult).get()
            }
            1 -> {
                // Future.get blocks the calling thread until the future finishes, and it rethrows
                // a failure wrapped in ExecutionException.
                return (target as Future<*>).get()
            }
            2 -> {
                // Loads the config, starts ConfigFetchJob through hr0.x on Dispatchers.IO when
                // ye6.u().a().a is not negative, and then swaps the config's update listener
                // registration.
                val config = (target as ServiceHolder).config as RemoteConfig
                config.load()
                if (ye6.u().a().a >= 0L) {
                    hr0.x(config.scope, Dispatchers.IO, null, ConfigFetchJob(config, null), 2)
                }
                // Replace the previous config update listener registration
                val old = config.updateRegistration
                // The earlier listener is removed from its handler's set under that handler's
                // lock, so a repeated run does not leave it registered next to the new one.
                if (old != null) {
                    val handler = old.o as hk0
                    val listener = old.n as ik0
                    synchronized(handler) {
                        @Suppress("UNCHECKED_CAST")
                        (handler.n as LinkedHashSet<Any?>).remove(listener)
                    }
                }
                val remoteConfig = ye6.u()
                val listener = ik0(1, config)
                val handler = remoteConfig.g
                // Adding the listener, calling handler.h and building the registration happen
                // under one lock. The stored value's o and n fields are what the next run reads
                // back as handler and listener.
                val registration = synchronized(handler) {
                    @Suppress("UNCHECKED_CAST")
                    (handler.n as LinkedHashSet<Any?>).add(listener)
                    handler.h()
                    jg(29, handler, listener, false)
                }
                config.updateRegistration = registration
                return Unit
            }
            3 -> {
                // Copies remote config values into remotePrefs and commits them, then mirrors some
                // of them into global fields. After that it records config and version properties
                // and syncs every flags_ key into a separate SharedPreferences.
                val prefs = AppPrefs.preferenceStore()
                val editor = prefs.remotePrefs()
                val configManager = target as PrefsConfig
                val logger = configManager.diagnostics
                val config = configManager.config as RemoteConfig
                // The first value goes through editor, and the rest through fresh remotePrefs()
                // calls on the same prefs object.
                editor.antiXrwDisable = config.getBoolean("anti_xrw_disable")
                prefs.remotePrefs().antiXrwClassPrefix = config.getString("anti_xrw_class_prefix")
                prefs.remotePrefs().antiXrwPackageName = config.getString("anti_xrw_package_name")
                prefs.remotePrefs().killSwitch = config.getBoolean("kill_switch")
                prefs.remotePrefs().defaultUserAgent = config.getString("default_user_agent")
                prefs.remotePrefs().desktopUserAgent = config.getString("desktop_user_agent")
                prefs.remotePrefs().userAgentTransformations = config.getString("user_agent_transformations")
                prefs.remotePrefs().userAgentBrandTransformations = config.getString("user_agent_brand_transformations")
                prefs.remotePrefs().userAgentPlatform = config.getString("user_agent_platform")
                prefs.remotePrefs().userAgentPlatformVersion = config.getString("user_agent_platform_version")
                prefs.remotePrefs().copyrightNotice = config.getString("copyright_notice")
                prefs.remotePrefs().badFilterListUrls = config.getString("bad_filter_list_urls")
                prefs.remotePrefs().strictModeThread = config.getBoolean("strict_mode_thread")
                prefs.remotePrefs().strictModeVm = config.getBoolean("strict_mode_vm")
                prefs.remotePrefs().trendsFetchInterval = config.getLong("trends_fetch_interval")
                prefs.remotePrefs().userPropertyTester = config.getBoolean("user_property_tester")
                prefs.remotePrefs().unsetUserProperties = config.getString("unset_user_properties")
                prefs.remotePrefs().dynamicProperties = config.getString("dynamic_properties")
                prefs.remotePrefs().reportUnhandledIntent = config.getBoolean("report_unhandled_intent")
                prefs.remotePrefs().reportNonFatalException = config.getBoolean("report_non_fatal_exception")
                prefs.remotePrefs().httpClientCookieLoad = config.getBoolean("http_client_cookie_load")
                prefs.remotePrefs().httpClientCookieSave = config.getBoolean("http_client_cookie_save")
                prefs.remotePrefs().httpClientUserAgent = config.getString("http_client_user_agent")
                val featureFlags = prefs.firstRunFlags()
                // The third-party cookie policy is taken from config only once: the first run sets
                // the flag and applies the value, and later runs skip this even if the remote
                // value changes.
                if (!featureFlags.thirdPartyCookiesInitialized) {
                    prefs.firstRunFlags().thirdPartyCookiesInitialized = true
                    prefs.cookieSettings.value.setThirdPartyCookiePolicy(config.getLong("third_party_cookies").toInt())
                }
                prefs.commit()
                // These globals are read back from AppPrefs after the commit, not taken from
                // config directly; overrideEnabled is the inverse of the disable flag.
                AppGlobals.overrideEnabled = !AppPrefs.remotePrefs().antiXrwDisable
                AppGlobals.overrideClassName = AppPrefs.remotePrefs().antiXrwClassPrefix
                AppGlobals.overridePackageName = AppPrefs.remotePrefs().antiXrwPackageName
                ProxyConfig.killSwitch = AppPrefs.remotePrefs().killSwitch
                // Empty strings become null, so setUserProperty can receive null, while
                // setCustomKey is only called with a non-empty value.
                val configVersion = config.getString("config_version").ifEmpty { null }
                val status = config.getString("version_status").ifEmpty { null }
                val props = UserProperties(e10.t(), of6.w())
                props.setUserProperty("config_version", configVersion)
                props.setUserProperty("version_status", status)
                if (configVersion != null) {
                    props.setCustomKey("config_version", configVersion)
                }
                if (status != null) {
                    props.setCustomKey("version_status", status)
                }
                (logger as DiagnosticsCollector).update(UserProperties(e10.t(), of6.w()))
                val cache = LinkedHashMap<String, String?>()
                // Only keys with the flags_ prefix are synced, and a missing or empty remote value
                // is cached as null.
                for (name in ye6.u().getKeysByPrefix("flags_")) {
                    val value = config.getStringOrNull(name)?.takeIf { it.isNotEmpty() }
                    cache[name] = value
                }
                val flagsStorage = configManager.flagsStore as WebFeatureFlags
                val flagsEditor = flagsStorage.prefs().edit()
                var changed = false
                for ((key, value) in cache) {
                    // Only keys whose stored value differs are written, and apply runs only if at
                    // least one was written. putString with null removes the key, so a flag stored
                    // as "on" whose remote value is now empty gets deleted.
                    if (flagsStorage.prefs().getString(key, null) != value) {
                        flagsEditor.putString(key, value)
                        changed = true
                    }
                }
                if (changed) {
                    flagsEditor.apply()
                }
                return Unit
            }
            4 -> {
                // Rebuilds the single button row of an ActionToolbar and then makes the toolbar's
                // descendants non-focusable; unlike case 13, toolbar.buttons is only appended to.
                val showLongPress = AppPrefs.buttonSettings().showLongPress()
                val swipeDistance = AppPrefs.buttonSettings().swipeDistance()
                val toolbar = target as ActionToolbar
                val activity = toolbar.activity
                val tint = ThemeColors.iconTint(activity, toolbar.translucent)
                // -2 is WRAP_CONTENT with weight 1, so the buttons split the row's spare width
                // equally.
                val params = LinearLayout.LayoutParams(-2, -2, 1.0f)
                val binding = toolbar.binding
                (binding.o as LinearLayout).removeAllViews()
                val root = binding.n as ToolbarContainerLayout
                val background = ((root.parent as? View)?.background as? ColorDrawable)?.color
                val ripple = hr0.s(activity, background)
                for (action in toolbar.actions as List<*>) {
                    val view = SwipeImageButton(activity)
                    view.setImageTintList(ColorStateList.valueOf(tint))
                    view.setCustomBackground(ripple)
                    view.setShowLongPress(showLongPress)
                    view.setSwipeDistance(swipeDistance)
                    view.setListener(ToolbarButtonListener(toolbar, action, view))
                    (binding.o as LinearLayout).addView(view, params)
                    toolbar.buttons.add(view)
                }
                // Make every descendant of the toolbar non-focusable
                var iterator: Iterator<*> = x(8, root)
                // Same stack-based depth-first walk as in setUpToolbar.
                val stack = ArrayList<Iterator<*>>()
                while (iterator.hasNext()) {
                    val child = iterator.next() as View
                    val childIterator = (child as? ViewGroup)?.let { x(8, it) }
                    if (childIterator != null && childIterator.hasNext()) {
                        stack.add(iterator)
                        iterator = childIterator
                    } else {
                        while (!iterator.hasNext() && !stack.isEmpty()) {
                            iterator = mf0.u0(stack) as Iterator<*>
                            stack.removeLast()
                        }
                    }
                    child.isFocusable = false
                }
                return Unit
            }
            5 -> {
                // Adds up File.length for the entries under cacheDir that CacheFileFilter accepts;
                // walk yields the directory itself and every descendant, and an empty result gives
                // SizeResult(0).
                val cacheDir = (target as CacheManager).context.cacheDir
                var total = 0L
                for (file in cacheDir.walk().filter(CacheFileFilter(cacheDir, 0))) {
                    total += (file as File).length()
                }
                return SizeResult(total)
            }
            6 -> {
                // Returns true when source is not a regular file, which covers a missing path as
                // well as a directory.
                return !((target as UriSource).source as File).isFile
            }
            7 -> {
                // Runs the payload's execute on the current thread and returns its result.
                return ((target as UriSource).payload as BlockingCall).execute()
            }
            8 -> {
                // Returns a file only for a file-scheme URI with a path that names a readable
                // regular file. Uri.toFile throws for other schemes, so those, such as content,
                // return null before reaching it.
                val uri = Uri.parse(((target as FileEntryHolder).entry as FileEntry).uri)
                if (uri.scheme == "file" && uri.path != null) {
                    val file = uri.toFile()
                    if (file.isFile && file.canRead()) {
                        return file
                    }
                }
                return null
            }
            9 -> {
                // Marks the fragment loaded before calling refresh.
                val fragment = target as LoadingFragment
                fragment.loaded = true
                fragment.refresh()
                return Unit
            }
            10 -> {
                val bitmap = target as Bitmap
                // PNG is lossless, so the quality of 100 has no effect. A failed compress returns
                // null instead of a partial array.
                val format = Bitmap.CompressFormat.PNG
                return ByteArrayOutputStream().use { output ->
                    if (bitmap.compress(format, 100, output)) output.toByteArray() else null
                }
            }
            11 -> {
                val bytes = target as ByteArray
                // decodeByteArray returns null when the bytes cannot be decoded.
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
            }
            12 -> {
                // Each flag can only turn collection off. When a flag is false or absent nothing
                // is called, and collection stays in whatever state it already had.
                if (((target as TelemetryController).config as RemoteConfig).getBoolean("analytics_collection_disable")) {
                    // Firebase Analytics (stubs/ stand-in): setAnalyticsCollectionEnabled does the same work.
                    Firebase.analytics.setAnalyticsCollectionEnabled(false)
                }
                if (((target as TelemetryController).config as RemoteConfig).getBoolean("crashlytics_collection_disable")) {
                    // Turn off Crashlytics data collection and persist the choice: Firebase Crashlytics
                    // (stubs/ stand-in) setCrashlyticsCollectionEnabled runs that arbiter's work.
                    Firebase.crashlytics.setCrashlyticsCollectionEnabled(false)
                }
                return Unit
            }
            13 -> {
                // Unlike the other toolbar branches, this one clears both the container and the
                // buttons list before rebuilding, then calls update(false).
                val holder = target as FloatingToolbar
                val context = holder.context
                val binding = holder.binding
                (binding.buttonContainer as LinearLayout).removeAllViews()
                val buttons = holder.buttons
                buttons.clear()
                val colorText = AppPrefs.floatingToolbarSettings().iconColor
                val parsedColor: Int? = if (colorText.length != 0) {
                    try {
                        Color.parseColor(colorText)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    null
                }
                // With no parseable icon color, both edge icons and every button are tinted white.
                val color = parsedColor ?: context.getColor(android.R.color.white)
                (binding.endIcon as ImageView).imageTintList = ColorStateList.valueOf(color)
                (binding.startIcon as ImageView).imageTintList = ColorStateList.valueOf(color)
                val spacing = AppPrefs.floatingToolbarSettings().swipeDistance
                // buttonSize is in dp, so each button is a square of the converted pixel size.
                val touch = ViewUtils.dpToPx(AppPrefs.floatingToolbarSettings().buttonSize())
                val longPress = AppPrefs.buttonSettings().showLongPress()
                val params = ViewGroup.LayoutParams(touch, touch)
                // Null when the card's background is not a MaterialShapeDrawable or has no fill
                // color.
                val background = ((binding.card as FloatingCardView).background as? MaterialShapeDrawable)?.fillColor?.defaultColor
                val ripple = hr0.s(context, background)
                for (action in holder.actions as List<*>) {
                    val view = SwipeImageButton(context)
                    view.setImageTintList(ColorStateList.valueOf(color))
                    view.setCustomBackground(ripple)
                    view.setShowLongPress(longPress)
                    view.setSwipeDistance(spacing)
                    view.setListener(FloatingButtonListener(holder, action, view))
                    (binding.buttonContainer as LinearLayout).addView(view, params)
                    buttons.add(view)
                }
                holder.update(false)
                return Unit
            }
            14 -> {
                // Marks the fetch loaded before calling refresh.
                val fetch = target as SearchSuggestionsFetch
                fetch.loaded = true
                fetch.refresh()
                return Unit
            }
            15 -> {
                val fragment = target as DownloadsFragment
                // True when the list is scrolled away from the top; the flag is passed to the
                // commit callback with the fragment.
                val autoAdvance = fragment.requireBinding().recyclerView.canScrollVertically(-1)
                fragment.adapter.J(
                    mf0.g0(mf0.C0((fragment.model.value as ItemListState).items, SortComparator(29))),
                    ListCommitCallback(autoAdvance, fragment)
                )
                return Unit
            }
            16 -> {
                // Does nothing beyond returning Unit.
                return Unit
            }
            17 -> {
                // The database is read from the ref's element when this runs, so a null element
                // skips the clear. clearAllTables deletes every row but keeps the schema, and Room
                // refuses to run it on the main thread.
                val database = (target as kotlin.jvm.internal.Ref.ObjectRef<*>).element as RequestLogDatabase?
                if (database != null) {
                    database.clearAllTables()
                }
                return Unit
            }
            18 -> {
                // The checks stop at the first match: developer disable, remote disable, an
                // earlier validation, a missing signature, and then the digest comparison. Every
                // path except a digest mismatch emits PASSED.
                val passed = ValidationResult2.PASSED
                val verifier = target as IntegrityVerifier
                val context = verifier.context
                val logger = verifier.resultFlow
                if (AppPrefs.developerSettings().validationDisabled) {
                    logger.j(null, passed)
                    IntegrityVerifier.updateStatus(verifier, ValidationStatus.DISABLED)
                } else if ((verifier.config as RemoteConfig).getBoolean("runtime_validation_disable")) {
                    logger.j(null, passed)
                    IntegrityVerifier.updateStatus(verifier, ValidationStatus.DISABLED)
                } else if (AppPrefs.remotePrefs().runtimeValidated) {
                    logger.j(null, passed)
                    IntegrityVerifier.updateStatus(verifier, ValidationStatus.SKIPPED)
                } else {
                    // If no Signature is found, the result is SKIPPED rather than FAILED.
                    val sig = ge.v(context.packageManager, context.packageName)
                    val signature = mf0.p0(sig) as Signature?
                    if (signature == null) {
                        logger.j(null, passed)
                        IntegrityVerifier.updateStatus(verifier, ValidationStatus.SKIPPED)
                    } else {
                        // Compare the hex SHA-256 of the signing certificate with the trusted ones
                        val digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                        // A match also sets runtimeValidated, so later runs take the SKIPPED
                        // branch without hashing again.
                        if (IntegrityVerifier.trustedSignatures.contains(ak.C0(digest, "", ByteFormatter(25), 30))) {
                            AppPrefs.remotePrefs().runtimeValidated = true
                            logger.j(null, passed)
                            IntegrityVerifier.updateStatus(verifier, ValidationStatus.VALIDATED)
                        } else {
                            logger.j(null, ValidationResult2.FAILED)
                            IntegrityVerifier.updateStatus(verifier, ValidationStatus.FAILED)
                        }
                    }
                }
                return Unit
            }
            19 -> {
                val defaults = target as SearchEngineDefaults
                // An empty remote URL leaves the current search engine URL unchanged.
                val url = (defaults.config as RemoteConfig).getString("default_search_engine_url")
                if (url.length > 0) {
                    defaults.searchEngine.url = url
                }
                return Unit
            }
            20 -> {
                (target as SearchEngineFragment).adapter.i()
                return Unit
            }
            21 -> {
                // Collects an IconItem for each entry of the typed array that has both a drawable
                // and a non-zero resource id, and skips the rest.
                val collection = ArrayList<IconItem>()
                val fragment = target as IconPickerFragment
                val array = fragment.resources.obtainTypedArray(2130903062)
                val length = array.length()
                for (index in 0 until length) {
                    val drawable = array.getDrawable(index)
                    if (drawable != null) {
                        val resourceId = array.getResourceId(index, 0)
                        if (resourceId != 0) {
                            val resourceEntryName = fragment.resources.getResourceEntryName(resourceId)
                            // Each drawable gets a newly created theme with the same style applied
                            // before it is stored.
                            val theme = fragment.resources.newTheme()
                            theme.applyStyle(2131951918, true)
                            drawable.applyTheme(theme)
                            collection.add(IconItem(resourceId, resourceEntryName, drawable))
                        }
                    }
                }
                // Recycled after the loop, so the array must not be read past this point.
                array.recycle()
                return mf0.j0(collection)
            }
            22 -> {
                // Returns target unchanged.
                return target
            }
            23 -> {
                val engines = target as SearchEngines
                // Same rule as the search engine URL: an empty value leaves the autocomplete URL
                // unchanged.
                val url = (engines.config as RemoteConfig).getString("default_autocomplete_source_url")
                if (url.length > 0) {
                    engines.autocompleteSource.url = url
                }
                return Unit
            }
            24 -> {
                // Kept in dp and converted once for the button width.
                val height = AppPrefs.tabBarSettings().height()
                val showLongPress = AppPrefs.buttonSettings().showLongPress()
                val swipeDistance = AppPrefs.buttonSettings().swipeDistance()
                val toolbar = target as TabToolbar2
                val buttons = toolbar.buttons
                val activity = toolbar.activity
                val tint = ThemeColors.iconTint(activity, toolbar.translucent)
                val buttonWidth = ViewUtils.dpToPx(height)
                val params = LinearLayout.LayoutParams(buttonWidth, -1)
                val binding = toolbar.binding
                (binding.startButtons as LinearLayout).removeAllViews()
                (binding.endButtons as LinearLayout).removeAllViews()
                val root = binding.root as ToolbarContainerLayout
                val background = ((root.parent as? View)?.background as? ColorDrawable)?.color
                val ripple = hr0.s(activity, background)
                for (action in toolbar.startActions as List<*>) {
                    val view = SwipeImageButton(activity)
                    view.setImageTintList(ColorStateList.valueOf(tint))
                    view.setCustomBackground(ripple)
                    view.setShowLongPress(showLongPress)
                    view.setSwipeDistance(swipeDistance)
                    view.setListener(SwipeButtonListener(toolbar, action, view))
                    (binding.startButtons as LinearLayout).addView(view, params)
                    buttons.add(view)
                }
                for (action in toolbar.endActions as List<*>) {
                    val view = SwipeImageButton(activity)
                    view.setImageTintList(ColorStateList.valueOf(tint))
                    view.setCustomBackground(ripple)
                    view.setShowLongPress(showLongPress)
                    view.setSwipeDistance(swipeDistance)
                    view.setListener(SwipeButtonListener(toolbar, action, view))
                    (binding.endButtons as LinearLayout).addView(view, params)
                    buttons.add(view)
                }
                // When a side has no actions, the start or end margin of both the tab list and
                // that empty button row is set to 0.
                if ((toolbar.startActions as List<*>).isEmpty()) {
                    val tabList = binding.tabList as RecyclerView
                    val tabListParams = tabList.layoutParams as ViewGroup.MarginLayoutParams
                    tabListParams.marginStart = 0
                    tabList.layoutParams = tabListParams
                    val startButtons = binding.startButtons as LinearLayout
                    val startParams = startButtons.layoutParams as ViewGroup.MarginLayoutParams
                    startParams.marginStart = 0
                    startButtons.layoutParams = startParams
                }
                if ((toolbar.endActions as List<*>).isEmpty()) {
                    val tabList = binding.tabList as RecyclerView
                    val tabListParams = tabList.layoutParams as ViewGroup.MarginLayoutParams
                    tabListParams.marginEnd = 0
                    tabList.layoutParams = tabListParams
                    val endButtons = binding.endButtons as LinearLayout
                    val endParams = endButtons.layoutParams as ViewGroup.MarginLayoutParams
                    endParams.marginEnd = 0
                    endButtons.layoutParams = endParams
                }
                // Make every descendant of the toolbar non-focusable
                var iterator: Iterator<*> = x(8, root)
                // Same stack-based depth-first walk as in setUpToolbar.
                val stack = ArrayList<Iterator<*>>()
                while (iterator.hasNext()) {
                    val child = iterator.next() as View
                    val childIterator = (child as? ViewGroup)?.let { x(8, it) }
                    if (childIterator != null && childIterator.hasNext()) {
                        stack.add(iterator)
                        iterator = childIterator
                    } else {
                        while (!iterator.hasNext() && !stack.isEmpty()) {
                            iterator = mf0.u0(stack) as Iterator<*>
                            stack.removeLast()
                        }
                    }
                    child.isFocusable = false
                }
                return Unit
            }
            25 -> {
                // Maps and filters the stored entries and returns at most the first 100 results as
                // a list.
                val entries = ((target as SuggestionLoader).source as SuggestionSource).store.entries()
                val mapper = EntryMapper(12)
                return s41(3, entries, mapper).map(EntryFilter(2)).take(100).toList()
            }
            26 -> {
                return setUpToolbar(result)
            }
            27 -> {
                // Clears first and then loads again.
                val refresher = target as CacheRefresher
                refresher.clear()
                refresher.load()
                return Unit
            }
            28 -> {
                (target as DiagnosticsCollector).collect()
                return Unit
            }
            else -> {
                // Reached for caseId 29 and any value outside 0..28. Disk reads are allowed on
                // this thread only for the call, and the finally block restores the previous
                // policy even if the call throws.
                val accessor = target as WebViewDatabase
                val policy = StrictMode.allowThreadDiskReads()
                try {
                    return accessor.hasHttpAuthUsernamePassword()
                } finally {
                    StrictMode.setThreadPolicy(policy)
                }
            }
        }
    }
}
