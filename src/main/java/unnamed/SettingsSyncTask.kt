/*
 * Runs one of many small coroutine bodies in a single class, chosen by the byte tag given at
 * construction, and the payload is cast to whatever holder that tag expects. n() builds a fresh
 * instance for a new completion, h() builds one and runs its q() at once with Unit, and q()
 * dispatches on the tag. The bodies copy remote config values into the shared AppSettings,
 * AppGlobals, KillSwitch and a flag preference store. Others rebuild the button rows of several
 * bars, measure the cache directory, resolve file URIs, encode and decode PNG bitmaps, and switch
 * Firebase data collection. Callers must pair each tag with the matching payload type, or the cast
 * in q() throws ClassCastException.
 */
package unnamed

import jp.prideto.berrybrowser.R
import kotlin.coroutines.Continuation

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.StrictMode
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewDatabase
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.net.toFile
import androidx.documentfile.provider.DocumentFile
import androidx.core.view.iterator
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.perf.FirebasePerformance
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.widget_toolbar.ToolbarContainerLayout
import jp.prideto.berrybrowser.widget_view.FloatingCardView

// Coroutine body shared by several launches; the tag selects which body runs.
class SettingsSyncTask(@JvmField val tag: Byte, completion: Continuation<Any?>?, @JvmField val payload: Any?) :
    ix5(2, completion),
    fl2<Any?, Any?, Any?> {

    /**
     * Fixes the tag at 10, so a bitmap passed here always reaches the PNG-encoding branch of q().
     */
    constructor(bitmap: Bitmap, completion: Continuation<Any?>?) : this(10, completion, bitmap)

    /**
     * The result argument is never read by the branches themselves; tags 12 and 24 forward it to
     * helpers that ignore it as well.
     */
    override fun q(result: Any?): Any? {
        when (tag.toInt()) {
            // Returns whatever restore() returns, unchanged, so the caller receives the regular
            // tab store's restore result as this body's value.
            0 -> return (payload as BrowserActivity).getRegularTabStore().restore()
            1 -> {
                // Copies every remote value into the settings object first and persists them with
                // a single save() afterwards.
                val holder = payload as ContextHolder
                val config = holder.remoteConfig
                val settings = AppSettings.store()
                // Each field is overwritten on every run, whatever it held before, so the remote
                // config always wins for these keys.
                settings.remoteFlags().antiXrwDisable = config.getBoolean("anti_xrw_disable")
                settings.remoteFlags().antiXrwClassPrefix = config.getString("anti_xrw_class_prefix")
                settings.remoteFlags().antiXrwPackageName = config.getString("anti_xrw_package_name")
                settings.remoteFlags().killSwitch = config.getBoolean("kill_switch")
                settings.remoteFlags().configKillSwitch = config.getBoolean("config_kill_switch")
                settings.remoteFlags().defaultUserAgent = config.getString("default_user_agent")
                settings.remoteFlags().desktopUserAgent = config.getString("desktop_user_agent")
                settings.remoteFlags().userAgentTransformations = config.getString("user_agent_transformations")
                settings.remoteFlags().userAgentBrandTransformations = config.getString("user_agent_brand_transformations")
                settings.remoteFlags().userAgentPlatform = config.getString("user_agent_platform")
                settings.remoteFlags().userAgentPlatformVersion = config.getString("user_agent_platform_version")
                settings.remoteFlags().copyrightNotice = config.getString("copyright_notice")
                settings.remoteFlags().badFilterListUrls = config.getString("bad_filter_list_urls")
                settings.remoteFlags().strictModeThread = config.getBoolean("strict_mode_thread")
                settings.remoteFlags().strictModeVm = config.getBoolean("strict_mode_vm")
                settings.remoteFlags().trendsFetchInterval = config.getLong("trends_fetch_interval")
                settings.remoteFlags().userPropertyTester = config.getBoolean("user_property_tester")
                settings.remoteFlags().unsetUserProperties = config.getString("unset_user_properties")
                settings.remoteFlags().dynamicProperties = config.getString("dynamic_properties")
                settings.remoteFlags().reportUnhandledIntent = config.getBoolean("report_unhandled_intent")
                settings.remoteFlags().reportNonFatalException = config.getBoolean("report_non_fatal_exception")
                settings.remoteFlags().httpClientUserAgent = config.getString("http_client_user_agent")
                settings.remoteFlags().performanceTraceEnable = config.getBoolean("performance_trace_enable")
                settings.remoteFlags().defaultSearchEngineUrl = config.getString("default_search_engine_url")
                settings.remoteFlags().defaultAutocompleteSourceUrl = config.getString("default_autocomplete_source_url")
                settings.remoteFlags().defaultAutocompleteUserAgent = config.getString("default_autocomplete_user_agent")
                // The third-party cookie policy is only taken from the remote config once.
                if (!settings.cookieSettings().thirdPartyCookiesApplied) {
                    settings.cookieSettings().thirdPartyCookiesApplied = true
                    // The remote long is narrowed with toInt(), and the policy is applied only the
                    // first time, because the applied flag is set just before.
                    settings.cookiePolicy.setThirdPartyCookies(config.getLong("third_party_cookies").toInt())
                }
                // Saving happens before the globals below are derived, so the stored flags and the
                // in-memory switches are set in the same run.
                settings.save()
                // The override is enabled when the remote disable flag is false, so remote true
                // for anti_xrw_disable turns it off.
                AppGlobals.overrideEnabled = !AppSettings.remoteFlags().antiXrwDisable
                AppGlobals.overrideClassName = AppSettings.remoteFlags().antiXrwClassPrefix
                AppGlobals.overridePackageName = AppSettings.remoteFlags().antiXrwPackageName
                KillSwitch.enabled = AppSettings.remoteFlags().killSwitch
                // An empty remote string becomes null, so VersionInfo tells an unset key apart
                // from a value.
                val configVersion = config.getString("config_version").ifEmpty { null }
                val versionStatus = config.getString("version_status").ifEmpty { null }
                holder.reporter.setVersionInfo(VersionInfo(configVersion, versionStatus, 6))
                val reporter = holder.reporter
                val analytics = Firebase.analytics
                val crashlytics = Firebase.crashlytics
                // Each run of this branch passes a newly built FirebaseReporter to register().
                reporter.register(FirebaseReporter(analytics, crashlytics))
                // A LinkedHashMap keeps the keys in the order getKeysByPrefix returned them, so
                // the writes below follow that order.
                val flags = LinkedHashMap<String, String?>()
                for (key in config.getKeysByPrefix("flags_")) {
                    // A missing or empty remote value is stored in the map as null rather than as
                    // an empty string.
                    flags[key] = config.getStringOrNull(key)?.ifEmpty { null }
                }
                val store = holder.flagStore
                val editor = store.preferences().edit()
                // Only keys present in the remote config are compared, so stored flags that no
                // longer exist remotely are left untouched.
                var changed = false
                for ((key, value) in flags) {
                    // Example: stored "on" and remote "on" are equal and skipped; remote "" became
                    // null, which differs from "on", so the key is rewritten.
                    if (store.preferences().getString(key, null) != value) {
                        editor.putString(key, value)
                        changed = true
                    }
                }
                // apply() runs only when at least one value differs, so an unchanged config causes
                // no preference write.
                if (changed) {
                    editor.apply()
                }
                return Unit
            }
            2 -> {
                // Rebuilds the toolbar's buttons from t.actions, reading the long-press and swipe
                // settings once for all buttons.
                val showLongPress = AppSettings.buttons().showLongPress()
                val swipeDistance = AppSettings.buttons().swipeDistance()
                val t = payload as ToolbarHolder
                val activity = t.activity
                val iconColor = HtmlStyles.resolveIconColor(activity, t.translucent)
                // Width WRAP_CONTENT with weight 1.0 lets every button take an equal share of the
                // row's free space.
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f
                )
                val binding = t.binding
                (binding.buttonContainer as LinearLayout).removeAllViews()
                // The ripple base colour comes from the root's parent background only when it is a
                // plain ColorDrawable; any other background gives 0.
                val bg = ((binding.root as ToolbarContainerLayout).parent as? View)?.background as? ColorDrawable
                // The same ripple object is handed to every button created in the loop below.
                val rrb = ToolbarUtils.createRipple(activity, bg?.color ?: 0)
                for (action in t.actions) {
                    val btn = SwipeImageButton(activity)
                    btn.setImageTintList(ColorStateList.valueOf(iconColor))
                    btn.setCustomBackground(rrb)
                    btn.setShowLongPress(showLongPress)
                    btn.setSwipeDistance(swipeDistance)
                    btn.setListener(ActionListener(t, action, btn, 17, false))
                    (binding.buttonContainer as LinearLayout).addView(btn, lp)
                    t.buttons.add(btn)
                }
                // Walk every descendant of the toolbar and make it non-focusable.
                var iterator: Iterator<View> = (binding.root as ToolbarContainerLayout).iterator()
                // Depth-first walk without recursion: the stack holds the parent iterators still
                // to be resumed.
                val stack = ArrayList<Iterator<View>>()
                while (iterator.hasNext()) {
                    // The root is never visited itself, because iteration starts with its direct
                    // children.
                    val view = iterator.next()
                    val children = (view as? ViewGroup)?.iterator()
                    // A view group with children pushes the current iterator and descends.
                    // Example: root children A (with A1, A2) and B give the order A, A1, A2, B.
                    if (children != null && children.hasNext()) {
                        stack.add(iterator)
                        iterator = children
                    } else {
                        // Once a level is exhausted, parent iterators are popped until one still
                        // has views; an empty stack ends the outer loop.
                        while (!iterator.hasNext() && stack.isNotEmpty()) {
                            iterator = stack.last()
                            stack.removeAt(stack.lastIndex)
                        }
                    }
                    // Each view is marked after the iterator has moved on, so descending into its
                    // children does not skip it.
                    view.isFocusable = false
                }
                return Unit
            }
            3 -> {
                // Sums File.length() over the elements of the sequence built from a top-down walk
                // of cacheDir, combined with r81(cacheDir, 0).
                val cacheDir = (payload as FileHolder).context.cacheDir
                val files = ca5.L(cacheDir.walkTopDown(), r81(cacheDir, 0))
                // A Long total avoids overflow once the cache passes about 2 GB.
                var size = 0L
                for (file in files) {
                    size += (file as File).length()
                }
                return CacheSize(size)
            }
            4 -> {
                // Coil (DiskLruCache.launchCleanup: under the cache lock, trimToSize() and a journal rewrite once 2000
                // operations pile up) runs inside Coil's disk cache; Coil is not served, no public call.
                return Unit
            }
            // True when the path is not a regular file, which covers both a missing path and a
            // directory.
            5 -> return !((payload as SourceUri).payload as File).isFile
            // True when the document no longer exists.
            6 -> return !((payload as SourceUri).payload as DocumentFile).exists()
            7 -> {
                // Only a file: URI with a path is turned into a File, because toFile() throws for
                // other schemes. A content: URI returns null.
                val u = Uri.parse((payload as ItemHolder3).entry.url)
                if (u.scheme == "file" && u.path != null) {
                    val f = u.toFile()
                    if (f.isFile && f.canRead()) return f
                }
                return null
            }
            8 -> {
                // Same resolution as the branch above, applied to the URL of the adapter's
                // DownloadItem host.
                val u = Uri.parse(((payload as BrowserViewAdapter).host as DownloadItem).url)
                if (u.scheme == "file" && u.path != null) {
                    val f = u.toFile()
                    if (f.isFile && f.canRead()) return f
                }
                return null
            }
            9 -> {
                val t = payload as FragmentHolder
                // The closing flag is set before close() runs, so anything close() checks already
                // sees it as true.
                t.closing = true
                t.close()
                return Unit
            }
            10 -> {
                val bmp = payload as Bitmap
                val format = Bitmap.CompressFormat.PNG
                // PNG is lossless, so the quality value 100 is ignored. use() closes the stream,
                // and a failed compress returns null instead of a partial array.
                return ByteArrayOutputStream().use { os ->
                    if (bmp.compress(format, 100, os)) os.toByteArray() else null
                }
            }
            11 -> {
                val raw = payload as ByteArray
                // Decodes with default options. BitmapFactory returns null when the bytes are not
                // a decodable image.
                return BitmapFactory.decodeByteArray(raw, 0, raw.size, null)
            }
            // Turns Firebase analytics, Crashlytics and performance collection on or off from the
            // remote config.
            12 -> return applyCollectionSettings(result)
            13 -> {
                // Rebuilds the floating card's buttons. Both the view container and the holder's
                // button list are emptied first, so they stay in step.
                val t = payload as CardHolder
                val ctx = t.context
                val root = t.binding
                (root.content as LinearLayout).removeAllViews()
                val buttons = t.buttons
                buttons.clear()
                val iconColorRaw = AppSettings.floatingBar().iconColor
                // An empty or unparseable colour gives null and so falls back to white. "#FF0000"
                // parses, while "reddish" throws and is caught.
                val iconColor = if (iconColorRaw.isEmpty()) {
                    null
                } else {
                    try { Color.parseColor(iconColorRaw) } catch (e: IllegalArgumentException) { null }
                }
                val fg = iconColor ?: ctx.getColor(android.R.color.white)
                (root.secondaryView as ImageView).imageTintList = ColorStateList.valueOf(fg)
                (root.primaryView as ImageView).imageTintList = ColorStateList.valueOf(fg)
                // The swipe distance is truncated to an Int, so 12.9 becomes 12.
                val dist = AppSettings.floatingBar().swipeDistance.toInt()
                // The button size setting is in dp and becomes pixels here. Each button gets
                // square layout params of that size.
                val size = ViewUtils.dpToPx(AppSettings.floatingBar().buttonSize())
                val showLongpress = AppSettings.buttons().showLongPress()
                val lp = ViewGroup.LayoutParams(size, size)
                // The ripple base is the card's MaterialShapeDrawable fill colour, or 0 when the
                // background is some other drawable or has no fill.
                val cardBg = ((root.root as FloatingCardView).background as? MaterialShapeDrawable)?.fillColor?.defaultColor ?: 0
                val rrb = ToolbarUtils.createRipple(ctx, cardBg)
                for (action in t.actions) {
                    val btn = SwipeImageButton(ctx)
                    btn.setImageTintList(ColorStateList.valueOf(fg))
                    btn.setCustomBackground(rrb)
                    btn.setShowLongPress(showLongpress)
                    btn.setSwipeDistance(dist)
                    btn.setListener(ButtonClickListener(t, action, btn, 13))
                    (root.content as LinearLayout).addView(btn, lp)
                    buttons.add(btn)
                }
                // update(false) is called only after all buttons exist, so it works on the full
                // new set.
                t.update(false)
                return Unit
            }
            14 -> {
                val t = payload as HistoryHolder
                // Submits a list made from the view model's items by vp0.Q0 and passes an
                // ItemAction on the holder as the second argument.
                t.adapter.submitList(vp0.Q0(t.viewModel.items), ItemAction(t, 1))
                return Unit
            }
            15 -> {
                val t = payload as SearchHolder
                t.closing = true
                t.close()
                return Unit
            }
            16 -> {
                val t = payload as SessionHostHolder
                // Scroll position is read before submitting. False means the list is at its top,
                // and this earlier state is what ConfigHandler receives.
                val canScrollUp = t.binding.list.canScrollVertically(-1)
                t.adapter.submitList(t.viewModel.currentItems(), ConfigHandler(canScrollUp, t))
                return Unit
            }
            17 -> {
                (payload as TaskCounter).counter.incrementAndGet()
                return Unit
            }
            18 -> return Unit
            19 -> {
                (payload as EditHolder).adapter.refresh()
                return Unit
            }
            20 -> {
                val items = ArrayList<IconItem>()
                val res = (payload as IconHolder).resources
                // Each array entry is skipped when it has no drawable or no resource id. Every
                // kept drawable is themed with its own new Theme.
                val ta = res.obtainTypedArray(R.array.item_size)
                val count = ta.length()
                for (i in 0 until count) {
                    // getDrawable may return null for an entry; continue skips it before its id is
                    // read.
                    val drawable = ta.getDrawable(i) ?: continue
                    val id = ta.getResourceId(i, 0)
                    if (id != 0) {
                        val name = res.getResourceEntryName(id)
                        val theme = res.newTheme()
                        theme.applyStyle(2131951927, true)
                        drawable.applyTheme(theme)
                        items.add(IconItem(id, name, drawable))
                    }
                }
                // The TypedArray is recycled once the loop ends, after all reads are done.
                ta.recycle()
                return vp0.r0(items)
            }
            // Hands the payload back unchanged as the result.
            21 -> return payload
            22 -> {
                // Rebuilds the side bar's start and end button groups. Each button is sideSize dp
                // wide and fills the bar's height.
                val sideSize = AppSettings.sideBar().size()
                val showLongPress = AppSettings.buttons().showLongPress()
                val swipeDistance = AppSettings.buttons().swipeDistance()
                val t = payload as PaneHolder
                val buttons = t.buttons
                val activity = t.activity
                val iconColor = HtmlStyles.resolveIconColor(activity, t.translucent)
                val buttonWidth = ViewUtils.dpToPx(sideSize)
                val lp = LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.MATCH_PARENT)
                val binding = t.binding
                (binding.content as LinearLayout).removeAllViews()
                (binding.secondaryView as LinearLayout).removeAllViews()
                val bg = ((binding.root as ToolbarContainerLayout).parent as? View)?.background as? ColorDrawable
                // The ripple base colour is chosen as in the toolbar branch: the parent's
                // ColorDrawable colour, or 0 when there is none.
                val rrb = ToolbarUtils.createRipple(activity, bg?.color ?: 0)
                for (action in t.startActions) {
                    val btn = SwipeImageButton(activity)
                    btn.setImageTintList(ColorStateList.valueOf(iconColor))
                    btn.setCustomBackground(rrb)
                    btn.setShowLongPress(showLongPress)
                    btn.setSwipeDistance(swipeDistance)
                    btn.setListener(ButtonClickListener(t, action, btn, 2))
                    (binding.content as LinearLayout).addView(btn, lp)
                    buttons.add(btn)
                }
                for (action in t.endActions) {
                    val btn = SwipeImageButton(activity)
                    btn.setImageTintList(ColorStateList.valueOf(iconColor))
                    btn.setCustomBackground(rrb)
                    btn.setShowLongPress(showLongPress)
                    btn.setSwipeDistance(swipeDistance)
                    btn.setListener(ButtonClickListener(t, action, btn, 2))
                    (binding.secondaryView as LinearLayout).addView(btn, lp)
                    buttons.add(btn)
                }
                // When a side has no buttons, the start or end margin of the list and that group
                // is set to 0. Margins from a non-empty side are kept.
                if (t.startActions.isEmpty()) {
                    (binding.primaryView as RecyclerView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = 0
                    }
                    (binding.content as LinearLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = 0
                    }
                }
                if (t.endActions.isEmpty()) {
                    (binding.primaryView as RecyclerView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginEnd = 0
                    }
                    (binding.secondaryView as LinearLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginEnd = 0
                    }
                }
                // Walk every descendant of the toolbar and make it non-focusable.
                var iterator: Iterator<View> = (binding.root as ToolbarContainerLayout).iterator()
                val stack = ArrayList<Iterator<View>>()
                while (iterator.hasNext()) {
                    val view = iterator.next()
                    val children = (view as? ViewGroup)?.iterator()
                    if (children != null && children.hasNext()) {
                        stack.add(iterator)
                        iterator = children
                    } else {
                        while (!iterator.hasNext() && stack.isNotEmpty()) {
                            iterator = stack.last()
                            stack.removeAt(stack.lastIndex)
                        }
                    }
                    view.isFocusable = false
                }
                return Unit
            }
            23 -> {
                // Filters all dao entries with n43(19) as the predicate and returns what the ca5
                // and mf6 chain builds from them, with s24(29) and 100 as arguments.
                val entries = (payload as ServiceHolder).repository.dao.entries()
                return ca5.R(ca5.Q(mf6(entries.filter(n43(19)), s24(29)), 100))
            }
            24 -> return populateButtons(result)
            25 -> {
                val t = payload as UserAgentHolder
                // clear() runs before load(), so the load fills an emptied holder.
                t.clear()
                t.load()
                return Unit
            }
            26 -> {
                (payload as CrashMetadataReporter).collectMetadata()
                return Unit
            }
            27 -> {
                // Coil (ViewTargetRequestManager's clear: dispose the current request, drop its lifecycle observers) runs
                // inside Coil once a request targets a view; Coil is not served, no public call.
                return Unit
            }
            else -> {
                // Handles tag 28, which n() gives for any tag outside 0..27, and any other
                // unmatched tag.
                val db = payload as WebViewDatabase
                // Disk reads are allowed only around the database query. finally restores the
                // previous thread policy even if the query throws.
                val policy = StrictMode.allowThreadDiskReads()
                try {
                    return db.hasHttpAuthUsernamePassword()
                } finally {
                    StrictMode.setThreadPolicy(policy)
                }
            }
        }
    }

    /**
     * Tag 10 is rebuilt through the bitmap constructor, and tags 0..27 are copied as they are. Any
     * other tag becomes 28, which q() handles in its else branch. The value argument is not used.
     */
    override fun n(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (tag.toInt()) {
            // The same payload object is shared by the old and the new instance.
            10 -> SettingsSyncTask(payload as Bitmap, completion)
            in 0..27 -> SettingsSyncTask(tag, completion, payload)
            else -> SettingsSyncTask(28, completion, payload)
        }
    }

    /**
     * Runs the new instance's q() on the caller's thread with Unit as its input.
     */
    override fun h(value: Any?, completion: Any?): Any? {
        val unit = Unit
        val task = n(completion as Continuation<Any?>, value) as SettingsSyncTask
        return when (tag.toInt()) {
            // These tags always report Unit, even though q() still runs. The other tags return
            // q()'s own value, such as a File, a ByteArray or a Bitmap.
            1, 2, 9, 12, 13, 14, 15, 16, 17, 18, 19, 22, 24, 25, 26, 27 -> {
                task.q(unit)
                unit
            }
            else -> task.q(unit)
        }
    }

    /**
     * The remote keys are disable flags, so each one is negated: true for
     * analytics_collection_disable turns analytics collection off.
     */
    private fun applyCollectionSettings(result: Any?): Any? {
        val config = (payload as CollectionConfig).remoteConfig
        // Each collection switch is set on every run, so the current remote value always decides
        // it.
        Firebase.analytics.setAnalyticsCollectionEnabled(!config.getBoolean("analytics_collection_disable"))
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(!config.getBoolean("crashlytics_collection_disable"))
        FirebasePerformance.getInstance()
            .setPerformanceCollectionEnabled(!config.getBoolean("performance_collection_disable"))
        return Unit
    }

    /**
     * Rebuilds the bottom bar: the start and end button groups, the centre pill and button, and
     * the two text views, all sized from one panel width.
     */
    private fun populateButtons(result: Any?): Any? {
        val prefs = AppSettings.INSTANCE
        // The bar size in dp gives the panel width in pixels. That width sets each button's width
        // and the size of the centre pill.
        val panelWidth = ViewUtils.dpToPx(prefs.bottomBar().size())
        val showLongpress = prefs.buttons().showLongPress()
        val swipeDistance = prefs.buttons().swipeDistance()
        val t = payload as MenuHolder
        val btns = t.buttons
        val ctx = t.context
        val buttonColor = HtmlStyles.resolveIconColor(ctx, t.translucent)
        val lp = LinearLayout.LayoutParams(panelWidth, LinearLayout.LayoutParams.MATCH_PARENT)
        val root = t.binding
        root.startButtons.removeAllViews()
        root.endButtons.removeAllViews()
        // The ripple base is the container parent's ColorDrawable colour, or 0 when it has none.
        val bg = (root.container.parent as? View)?.background as? ColorDrawable
        val rrb = ToolbarUtils.createRipple(ctx, bg?.color ?: 0)
        for (action in t.startActions) {
            val btn = SwipeImageButton(ctx)
            btn.setImageTintList(ColorStateList.valueOf(buttonColor))
            btn.setCustomBackground(rrb)
            btn.setShowLongPress(showLongpress)
            btn.setSwipeDistance(swipeDistance)
            btn.setListener(ButtonClickListener(t, action, btn, 6))
            root.startButtons.addView(btn, lp)
            btns.add(btn)
        }
        for (action in t.endActions) {
            val btn = SwipeImageButton(ctx)
            btn.setImageTintList(ColorStateList.valueOf(buttonColor))
            btn.setCustomBackground(rrb)
            btn.setShowLongPress(showLongpress)
            btn.setSwipeDistance(swipeDistance)
            btn.setListener(ButtonClickListener(t, action, btn, 6))
            root.endButtons.addView(btn, lp)
            btns.add(btn)
        }
        val panelBg = prefs.bottomBar().pillColor
        // An empty or invalid pill colour string falls back to the ui_toolbar_background colour
        // resource.
        val panelBgColor = when {
            panelBg.isEmpty() -> null
            else -> try { Color.parseColor(panelBg) } catch (e: IllegalArgumentException) { null }
        } ?: ctx.getColor(R.color.ui_toolbar_background)
        // Padding is one eighth of the width, capped at 5 dp. Example: width 48 px at density 2
        // gives min(6, 10) = 6, so bodySize is 36.
        val panelPadding = (panelWidth / 8).coerceAtMost(ViewUtils.dpToPx(5))
        val bodySize = panelWidth - panelPadding * 2
        val pill = root.centerBackground
        val pillLp = pill.layoutParams as ViewGroup.MarginLayoutParams
        pillLp.topMargin = panelPadding
        pillLp.bottomMargin = panelPadding
        pill.layoutParams = pillLp
        val pillDrawable = MaterialShapeDrawable()
        pillDrawable.fillColor = ColorStateList.valueOf(panelBgColor)
        // A translucent bar takes its alpha from the dark or light setting, chosen by night mode.
        // Otherwise the pill is fully opaque at 255.
        pillDrawable.setAlpha(
            if (t.translucent) {
                if (ThemeHelper.isNightMode(ctx.resources.configuration)) AppSettings.buttons().darkAlpha()
                else AppSettings.buttons().lightAlpha()
            } else 255
        )
        // A relative corner size of 0.5 rounds each end by half the shorter side, which gives a
        // pill shape.
        pillDrawable.setShapeAppearanceModel(
            pillDrawable.shapeAppearanceModel.withCornerSize(RelativeCornerSize(0.5f))
        )
        root.centerBackground.background = pillDrawable
        val floatingColorRaw = prefs.bottomBar().textColor
        val floatingColor = if (floatingColorRaw.isEmpty()) {
            null
        } else {
            try { Color.parseColor(floatingColorRaw) } catch (e: IllegalArgumentException) { null }
        }
        // The text colour is changed only for a valid colour string; otherwise both text views
        // keep the colour they had.
        if (floatingColor != null) {
            root.primaryText.setTextColor(floatingColor)
            root.secondaryText.setTextColor(floatingColor)
        }
        // setTextSize(float) takes sp. The same number converted from sp to px becomes the margin
        // below.
        val floatingSize = prefs.bottomBar().textSize.toFloat()
        root.primaryText.setTextSize(floatingSize)
        root.secondaryText.setTextSize(floatingSize)
        // The end margin grows with the text size, so the spacing scales when the user enlarges
        // the text.
        root.primaryText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = ViewUtils.spToPx(floatingSize)
        }
        root.secondaryText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = ViewUtils.spToPx(floatingSize)
        }
        root.primaryText.setSwipeDistance(swipeDistance)
        root.secondaryText.setSwipeDistance(swipeDistance)
        // Both text views are bound to the same textAction, so either one triggers it.
        root.primaryText.setListener(ButtonClickListener(t, t.textAction, root.primaryText, 6))
        root.secondaryText.setListener(ButtonClickListener(t, t.textAction, root.secondaryText, 6))
        root.centerButton.setOnClickListener(ClickListener(t, 1))
        root.centerButton.setOnLongClickListener(LongClickDispatcher2(t, 12))
        root.centerButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = bodySize
            height = bodySize
        }
        // With padding of a quarter of bodySize on each side, 36 gives padding 9.
        val bodyPadding = bodySize / 4
        root.centerButton.setPadding(bodyPadding, bodyPadding, bodyPadding, bodyPadding)
        // The icon gets whatever width is left after the padding: 36 - 9 - 9 = 18, half of
        // bodySize.
        root.centerButton.iconSize = bodySize - root.centerButton.paddingLeft - root.centerButton.paddingRight
        // Walk every descendant of the toolbar and make it non-focusable.
        var iterator: Iterator<View> = root.container.iterator()
        val stack = ArrayList<Iterator<View>>()
        while (iterator.hasNext()) {
            val view = iterator.next()
            val children = (view as? ViewGroup)?.iterator()
            if (children != null && children.hasNext()) {
                stack.add(iterator)
                iterator = children
            } else {
                while (!iterator.hasNext() && stack.isNotEmpty()) {
                    iterator = stack.last()
                    stack.removeAt(stack.lastIndex)
                }
            }
            view.isFocusable = false
        }
        // Keep the hidden text button moved up while the primary one is shown.
        if (t.state == 1 && root.primaryText.alpha == 1f && root.secondaryText.alpha == 0f) {
            // Moving up by bodySize places the hidden secondary text one full body height above
            // its resting position.
            root.secondaryText.translationY = -bodySize.toFloat()
        }
        return Unit
    }
}
