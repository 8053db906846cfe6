/*
 * Runs one of thirty short suspend blocks, picked by a byte index. Each block is a two-state
 * machine: the first call to q does the setup and starts one suspending call with this object as
 * its continuation, and the next call to q gets that call's result and finishes the work. n builds
 * a fresh instance for a completion and a value, copying the index, the argument and, for most
 * indexes, the target. h joins the two by building that instance and running q on it with Unit.
 * The started and target fields are the only state kept across the suspension, so each block sets
 * them before its suspending call.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.coroutines.Continuation

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.ImageButton
import android.widget.ImageView
import androidx.preference.Preference
import androidx.core.graphics.drawable.toBitmap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.search.model.SearchEngine
import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.time.Duration
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.internal.closeQuietly
// kind 18's okhttp builder calls (renamed members; unnamed/okhttp/OkHttpMembers.kt)
import unnamed.okhttp.w
import unnamed.searchinit.GeneralSettings
import unnamed.searchinit.SearchPreferences as AppPreferences
import unnamed.searchinit.SearchState as AppState
import unnamed.searchinit.state
import unnamed.lambdakinds.dao
import unnamed.lambdakinds.updates
import unnamed.lambdakinds.getDownloadHandler
import unnamed.lambdakinds.ContactDownloadPrefs as BrowserPreferences
import unnamed.lambdakinds.ContactDownloadStarter as DownloadStarter
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

/**
 * Suspend blocks of several screens; [caseIndex] selects the block that [q] runs.
 */
class CoroutineLambda : ix5, fl2<Any?, Any?, Any?> {
    // Set once the block has been started; the next call to [q] resumes after its suspension point.
    var started = false
    /**
     * Chooses the branch in h, n and q. n maps any value outside 0..28, negative bytes included,
     * to 29, which q handles in its else branch.
     */
    val caseIndex: Byte
    /**
     * Input of the block, fixed at construction and passed by n to every copy. Its type depends on
     * caseIndex: for example a BookmarkNode for index 0, a Preference for 2 and a ShortcutItem for
     * 25.
     */
    val argument: Any?

    // Receiver of the block, or the value kept across a suspension.
    var target: Any? = null

    /**
     * Leaves target null. n uses it for indexes whose blocks read what they need from argument and
     * set target themselves, and for index 6, where n sets target right after construction.
     */
    constructor(caseIndex: Byte, continuation: Continuation<Any?>?, argument: Any?) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * Also takes target, so a copy made by n can reach the same receiver, such as the fragment
     * used by index 0 or the ShortcutRepository used by index 28.
     */
    constructor(target: Any?, argument: Any?, continuation: Continuation<Any?>?, caseIndex: Byte) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.target = target
        this.argument = argument
    }

    /**
     * Builds a fresh instance with n(p2, p1) and starts it by calling q with Unit, so the first
     * run of q on that instance always sees started false. For every index but 2, q's own value is
     * returned, which is COROUTINE_SUSPENDED only when the block is waiting on its call.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (caseIndex.toInt()) {
            2 -> {
                (n(p2 as Continuation<Any?>, p1) as CoroutineLambda).q(unit)
                // Index 2 drops q's value and reports suspension even if q returned, so callers of
                // h never get a plain result for this block.
                COROUTINE_SUSPENDED
            }
            else -> (n(p2 as Continuation<Any?>, p1) as CoroutineLambda).q(unit)
        }
    }

    /**
     * Always returns a new instance, never this, so each start has its own started flag and
     * target. Index 6 stores value as the new target. The nine indexes in the second branch start
     * with a null target, other indexes in 0..28 copy this target, and anything else becomes index
     * 29 with this target. For example, caseIndex 40 or -3 both give an instance with caseIndex
     * 29.
     */
    override fun n(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val argument = this.argument
        return when (caseIndex.toInt()) {
            6 -> {
                val lambda = CoroutineLambda(6.toByte(), completion, argument)
                lambda.target = value
                lambda
            }
            // These blocks store what they need after resuming (an adapter, a list, a dialog, a
            // view or an item) in target before suspending, so starting from null is enough.
            8, 10, 12, 13, 14, 21, 22, 23, 27 -> CoroutineLambda(caseIndex, completion, argument)
            in 0..28 -> CoroutineLambda(target, argument, completion, caseIndex)
            else -> CoroutineLambda(target, argument, completion, 29.toByte())
        }
    }

    /**
     * Every branch calls g87.M(result) first on both paths. With started false, the branch does
     * its setup, sets started and makes one suspending call with this as continuation, returning
     * COROUTINE_SUSPENDED when that call does. With started true, result holds that call's value
     * and only the finishing steps run.
     */
    override fun q(result: Any?): Any? {
        val unit = Unit
        val argument = this.argument
        val suspended = COROUTINE_SUSPENDED
        return when (caseIndex.toInt()) {
            // Index 0 passes the bookmark's URL to ScrollViewModel.load and returns that call's
            // value as its own. On resume it returns result unchanged, because no work follows the
            // load.
            0 -> {
                if (started) {
                    g87.M(result)
                    result
                } else {
                    g87.M(result)
                    val fragment = target as ScrollFragment
                    val viewModel = fragment.viewModel.value
                    val url = (argument as BookmarkNode).url
                    started = true
                    (viewModel as ScrollViewModel).load(url, this)
                }
            }
            1 -> {
                // Room: its connection's transaction begin runs this itself when Transactor.withTransaction is used.
                unit
            }
            // Index 2 starts collecting cookieManager.updates with a PreferenceCollector built for
            // the preference and the fragment, then returns COROUTINE_SUSPENDED. A resumed call
            // does not return normally: it throws whatever np2.n(result) yields.
            2 -> {
                if (started) {
                    throw np2.n(result)
                }
                g87.M(result)
                val fragment = target as PrivacySettingsFragment
                val cookieManager = fragment.cookieManager
                val preference = argument as Preference
                val collector = PreferenceCollector(preference, fragment, 5.toByte())
                started = true
                cookieManager.updates.d(collector, this)
                suspended
            }
            // Index 3 gets a file name by passing Dispatchers.IO and an ImageFile block for the
            // launcher's favicon to rw0.F, then starts a download through the activity's download
            // handler. A null name or a null activity ends the block with Unit and starts nothing.
            3 -> {
                val launcher = target as ContactLauncher
                val name = if (started) {
                    g87.M(result)
                    result
                } else {
                    g87.M(result)
                    val favicon = launcher.favicon
                    started = true
                    val pending = rw0.F(Dispatchers.IO, ImageFile(25.toByte(), null, favicon), this)
                    // Returning here leaves started true, so the resumed call skips the favicon
                    // step and takes the name from result.
                    if (pending === suspended) return suspended
                    pending
                }
                val fileName = name as String?
                if (fileName != null) {
                    val properties = ContactLauncher.delegatedProperties
                    val url = launcher.urlDelegate.getValue(launcher, properties[1]) as String?
                    val title = launcher.titleDelegate.getValue(launcher, properties[2]) as String?
                    val option = BrowserPreferences.downloadOption.get() as Boolean
                    // Built only once the file name is known. The url and title come from nullable
                    // casts and may be null, and downloadOption is read now, after any suspension,
                    // rather than when the block began.
                    val info = DownloadRequest(fileName, "", url, title, option)
                    val activity = argument as BrowserActivity?
                    if (activity != null) {
                        DownloadStarter.start(activity.getDownloadHandler(), info)
                    }
                }
                unit
            }
            // Index 4 calls d64.s with the search dialog view model's state and a StatePredicate.
            // After that call returns or resumes, it completes the RawResponse argument, on both
            // paths.
            4 -> {
                if (started) {
                    g87.M(result)
                } else {
                    g87.M(result)
                    val fragment = target as SearchDialogFragment2
                    val state = fragment.getViewModel().state
                    val predicate = StatePredicate(2, null, 9.toByte())
                    started = true
                    if (d64.s(state, predicate, this) === suspended) return suspended
                }
                (argument as RawResponse).complete()
                unit
            }
            // Index 5 has the same shape as index 0: the value of PageLoader.load for the request
            // becomes the block's value.
            5 -> {
                if (started) {
                    g87.M(result)
                    result
                } else {
                    g87.M(result)
                    val loader = target as PageLoader
                    val request = argument as PageRequest
                    started = true
                    loader.load(request, this)
                }
            }
            6 -> {
                // Firebase Sessions (not served): its settings fetcher parses and caches the remote app_quality configs itself.
                unit
            }
            // Index 7 passes Dispatchers.IO and an EntryTask for the entry's name to rw0.F and
            // discards its value. The block yields Unit whether it finished at once or after
            // resuming.
            7 -> {
                if (started) {
                    g87.M(result)
                    unit
                } else {
                    g87.M(result)
                    val fragment = target as ResourceFragment
                    val repository = fragment.getViewModel()
                    val key = (argument as ResourceEntry).name
                    started = true
                    val entries = repository as TaskRunner3
                    if (rw0.F(Dispatchers.IO, EntryTask(entries, key, null), this) === suspended) suspended else unit
                }
            }
            // Index 8 keeps the adapter in target across the suspension. The resumed call then
            // hands the loaded list to the same adapter read before getAll, instead of reading
            // fragment.adapter again.
            8 -> {
                val adapter: SimpleItemAdapter
                val items: Any?
                if (started) {
                    adapter = target as SimpleItemAdapter
                    g87.M(result)
                    items = result
                } else {
                    g87.M(result)
                    val fragment = argument as EntryListFragment
                    adapter = fragment.adapter
                    val repository = fragment.getRepository()
                    target = adapter
                    started = true
                    items = (repository as EntryRepository).getAll(this)
                    if (items === suspended) return suspended
                }
                @Suppress("UNCHECKED_CAST")
                adapter.K(items as List<Nothing>)
                unit
            }
            9 -> {
                if (started) {
                    g87.M(result)
                    unit
                } else {
                    g87.M(result)
                    val store = target as ItemStore2
                    val item = argument as StoredItem
                    started = true
                    if (store.save(item, this) === suspended) suspended else unit
                }
            }
            // Index 10 seeds the search engine list from remote config. It first copies the
            // general searchEngineName to engines.defaultName. It then stops if the initialized
            // flag is already set, or sets the flag and stops if engines already holds items.
            10 -> {
                val initializer = argument as SearchEngineInitializer
                val engines = initializer.engines
                if (started) {
                    val loaded = target as List<*>
                    g87.M(result)
                    AppPreferences.search().setDefault((loaded[0] as SearchEngine).id)
                } else {
                    g87.M(result)
                    val preferences = AppPreferences
                    val general = preferences.general()
                    val defaultName = general.searchEngineName.getValue(
                        general,
                        GeneralSettings.delegatedProperties[52]
                    ) as String
                    // For example, a stored name "Web" becomes the default name, while a
                    // zero-length name is stored as null.
                    engines.defaultName = if (defaultName.length <= 0) null else defaultName
                    val state = preferences.state()
                    val properties = AppState.delegatedProperties
                    if (state.searchEnginesInitialized.getValue(state, properties[0]) as Boolean) {
                        return unit
                    }
                    if (!engines.items.isEmpty()) {
                        val current = preferences.state()
                        current.searchEnginesInitialized.setValue(current, properties[0], true)
                        return unit
                    }
                    // The text under default_search_engines is decoded as a list of SearchEngine.
                    // A SerializationException leaves decoded null, and the elvis below then
                    // returns without setting the initialized flag, so a later run tries again.
                    val config = (initializer.remoteConfig as FirebaseRemoteConfig).getString("default_search_engines")
                    val json = jc3.a()
                    var decoded: Any? = null
                    try {
                        val serializer = SearchEngine.Companion.serializer()
                        decoded = json.a(ListSerializer(serializer), config)
                    } catch (e: SerializationException) {
                        // An unparsable config leaves the engines unchanged.
                    }
                    val loaded = decoded as List<*>? ?: return unit
                    // An empty decoded list skips adding and saving but still reaches the flag at
                    // the end, so initialization counts as done with no engines added.
                    if (!loaded.isEmpty()) {
                        engines.addAll(loaded)
                        // The list is kept in target so that, after engines.save resumes, the
                        // first engine's id can still be set as default. loaded[0] is only read
                        // after the non-empty check, and the same step runs here when save returns
                        // directly.
                        target = loaded
                        started = true
                        if (engines.save(this) === suspended) return suspended
                        AppPreferences.search().setDefault((loaded[0] as SearchEngine).id)
                    }
                }
                // Reached after a save, whether it finished directly or resumed, and after an
                // empty decoded list. For example, with two decoded engines both are added and
                // saved, the first one's id becomes the default, and the flag is set to true.
                val flags = AppPreferences.state()
                flags.searchEnginesInitialized.setValue(flags, AppState.delegatedProperties[0], true)
                unit
            }
            // Index 11 calls d64.s on the input dialog's state with a StatePredicate. Afterwards
            // it runs the pending action and then dismisses it, in that order, on both paths.
            11 -> {
                val action = argument as PendingAction
                if (started) {
                    g87.M(result)
                } else {
                    g87.M(result)
                    val fragment = target as InputDialogFragment
                    val state = fragment.getViewModel().state
                    val predicate = StatePredicate(2, null, 14.toByte())
                    started = true
                    if (d64.s(state, predicate, this) === suspended) return suspended
                }
                action.execute()
                action.dismiss()
                unit
            }
            // Index 12 loads items from the fragment and passes them to adapter.L together with a
            // ListCommitCallback for that fragment. The adapter is kept in target across the
            // suspension.
            12 -> {
                val fragment = argument as OrderedListFragment
                val adapter: SortableItemAdapter
                val items: Any?
                if (started) {
                    adapter = target as SortableItemAdapter
                    g87.M(result)
                    items = result
                } else {
                    g87.M(result)
                    adapter = fragment.adapter
                    target = adapter
                    started = true
                    items = fragment.loadItems(this)
                    if (items === suspended) return suspended
                }
                @Suppress("UNCHECKED_CAST")
                adapter.L(items as List<Nothing>, ListCommitCallback(fragment, 2.toByte()))
                unit
            }
            // Index 13 gets its list by passing Dispatchers.IO and a BackgroundBlock for the
            // fragment to rw0.F. It then gives the list to adapter.K, as index 8 does.
            13 -> {
                val adapter: SimpleItemAdapter
                val items: Any?
                if (started) {
                    adapter = target as SimpleItemAdapter
                    g87.M(result)
                    items = result
                } else {
                    g87.M(result)
                    val fragment = argument as SimpleListFragment
                    adapter = fragment.adapter
                    target = adapter
                    started = true
                    items = rw0.F(Dispatchers.IO, BackgroundBlock(20.toByte(), null, fragment), this)
                    if (items === suspended) return suspended
                }
                @Suppress("UNCHECKED_CAST")
                adapter.K(items as List<Nothing>)
                unit
            }
            // Same shape as index 12; only the fragment type and the callback's byte differ.
            14 -> {
                val fragment = argument as OrderedItemsFragment
                val adapter: SortableItemAdapter
                val items: Any?
                if (started) {
                    adapter = target as SortableItemAdapter
                    g87.M(result)
                    items = result
                } else {
                    g87.M(result)
                    adapter = fragment.adapter
                    target = adapter
                    started = true
                    items = fragment.loadItems(this)
                    if (items === suspended) return suspended
                }
                @Suppress("UNCHECKED_CAST")
                adapter.L(items as List<Nothing>, ListCommitCallback(fragment, 3.toByte()))
                unit
            }
            15 -> {
                // glance: SessionManager runs the session under its own lock itself (internal, no public API).
                unit
            }
            // Index 16 loads the chosen Uri through the fragment's IconLoader inside a
            // LoadIconBlock, scales the bitmap with BitmapTools.scaleIcon, and shows it in the
            // icon view.
            16 -> {
                val fragment = target as IconEditFragment
                val loaded = if (started) {
                    g87.M(result)
                    result
                } else {
                    g87.M(result)
                    val loader = fragment.iconLoader.value
                    val uri = argument as Uri
                    started = true
                    val pending = rw0.F(Dispatchers.IO, LoadIconBlock(loader as IconLoader, uri, null), this)
                    if (pending === suspended) return suspended
                    pending
                }
                val bitmap = loaded as Bitmap?
                val icon = if (bitmap != null) BitmapTools.scaleIcon(bitmap) else null
                // icon is null when no bitmap was loaded. In that case a toast is shown, and
                // selectedIcon and the view keep their earlier contents.
                if (icon == null) {
                    ViewUtils.makeToast(fragment, 2131886699)?.show()
                } else {
                    fragment.selectedIcon = icon
                    // The tint list is cleared before the bitmap is set, so the chosen image is
                    // drawn in its own colors rather than tinted.
                    fragment.getBinding().iconView.setImageTintList(null)
                    fragment.getBinding().iconView.setImageBitmap(icon)
                }
                unit
            }
            17 -> {
                // kotlinx.coroutines: the producer coroutine starts its block and completes or cancels itself.
                unit
            }
            // Index 18 sends a GET for the HttpUrl in target and maps the outcome to FetchSuccess,
            // FetchFailure or FetchError. An IOException from starting the call, or from
            // g87.M(result) on resume, gives FetchError.
            18 -> {
                val fetched = if (started) {
                    try {
                        g87.M(result)
                        result
                    } catch (e: IOException) {
                        return FetchError()
                    }
                } else {
                    g87.M(result)
                    val requestBuilder = RequestBuilder(8.toByte())
                    requestBuilder.url = target as HttpUrl
                    requestBuilder.method("GET", null)
                    val request = requestBuilder.build()
                    // The client comes from the fetcher's client through newBuilder, so the
                    // ten-second timeouts set below change only this builder.
                    val clientBuilder = ((argument as HttpFetcher).client as rx2).a().newBuilder()
                    val timeout = 10.toDuration(DurationUnit.SECONDS)
                    // The ten-second Kotlin duration is turned into a java.time.Duration from its
                    // seconds and nanosecond parts before reaching connectTimeout. The read
                    // timeout below goes through the same conversion, ending in milliseconds.
                    clientBuilder.connectTimeout(Duration.ofSeconds(hs1.k(timeout, DurationUnit.SECONDS), hs1.g(timeout).toLong()))
                    val readTimeout = 10.toDuration(DurationUnit.SECONDS)
                    clientBuilder.w = gr6.b(
                        Duration.ofSeconds(hs1.k(readTimeout, DurationUnit.SECONDS), hs1.g(readTimeout).toLong()).toMillis()
                    )
                    val client = HttpClient(clientBuilder)
                    val call = HttpCall(client, request)
                    // started is set inside the try before execute. Any IOException thrown while
                    // starting the call therefore ends the block with FetchError.
                    val pending = try {
                        started = true
                        HttpHelpers.execute(call, this)
                    } catch (e: IOException) {
                        return FetchError()
                    }
                    if (pending === suspended) return suspended
                    pending
                }
                val response = fetched as Response
                val code = response.code
                // Only codes 200 through 299 count as success. For example, 204 gives
                // FetchSuccess, while 304 or 500 give FetchFailure.
                if (200 <= code && code < 300) {
                    return FetchSuccess(response)
                }
                // A non-success response is passed to closeQuietly before FetchFailure is returned; the
                // response object is not returned.
                response.closeQuietly()
                FetchFailure()
            }
            // Index 19 looks up the site setting for the key and shows the type dialog for it.
            // When the lookup gives null, it uses a new SiteSettingsEntry for the key instead.
            19 -> {
                val key = argument as String
                val fragment = target as SiteSettingsFragment
                val found = if (started) {
                    g87.M(result)
                    result
                } else {
                    g87.M(result)
                    val viewModel = fragment.getViewModel().repository
                    started = true
                    val pending = viewModel.find(key, this)
                    if (pending === suspended) return suspended
                    pending
                }
                val setting = found as SiteSettingsEntry?
                fragment.showTypeDialog(setting ?: SiteSettingsEntry(key))
                unit
            }
            // Index 20 deletes the zoom entry through SuspendCalls.delete on the store and yields
            // Unit once the delete is done.
            20 -> {
                if (started) {
                    g87.M(result)
                    unit
                } else {
                    g87.M(result)
                    val fragment = target as SiteFragment2
                    val dao = fragment.downloadManager.value as ZoomSettingsStore
                    val item = argument as SiteZoomEntry
                    started = true
                    if (SuspendCalls.delete(dao, item, this) === suspended) suspended else unit
                }
            }
            // Index 21 loads all zoom entries and replaces the adapter's items with them. As in
            // index 8, the adapter is kept in target across the suspension.
            21 -> {
                val adapter: ItemAdapter
                val items: Any?
                if (started) {
                    adapter = target as ItemAdapter
                    g87.M(result)
                    items = result
                } else {
                    g87.M(result)
                    val fragment = argument as SiteFragment2
                    adapter = fragment.adapter
                    val dao = fragment.downloadManager.value as ZoomSettingsStore
                    target = adapter
                    started = true
                    items = SuspendCalls.loadAll(dao, this)
                    if (items === suspended) return suspended
                }
                @Suppress("UNCHECKED_CAST")
                adapter.replaceAll(items as Collection<Nothing>)
                unit
            }
            // Index 22 compresses the dialog's current icon bitmap and stores the bytes in
            // iconBytes. A null bitmap skips compression, so iconBytes is set to null and any
            // earlier bytes are dropped.
            22 -> {
                val dialog: SpeedDialEditDialogFragment
                var bytes: ByteArray? = null
                if (started) {
                    dialog = target as SpeedDialEditDialogFragment
                    g87.M(result)
                    bytes = result as ByteArray?
                } else {
                    g87.M(result)
                    dialog = argument as SpeedDialEditDialogFragment
                    val bitmap = dialog.iconBitmapDelegate.getValue(dialog, SpeedDialEditDialogFragment.PROPERTIES[4]) as Bitmap?
                    if (bitmap != null) {
                        // target is set only when there is a bitmap, because only then can the
                        // block suspend and need the dialog again.
                        target = dialog
                        started = true
                        val encoded = Conversions.compressBitmap(bitmap, this)
                        if (encoded === suspended) return suspended
                        bytes = encoded as ByteArray?
                    }
                }
                dialog.iconBytes = bytes
                unit
            }
            // Index 23 decodes iconBytes by passing Dispatchers.IO and a BackgroundBlock to rw0.F,
            // then shows the bitmap on the icon button. When the bytes are null, a null bitmap is
            // set on the button.
            23 -> {
                val dialog = argument as SpeedDialEditDialogFragment
                val view: ImageView
                var bitmap: Bitmap? = null
                if (started) {
                    view = target as ImageButton
                    g87.M(result)
                    bitmap = result as Bitmap?
                } else {
                    g87.M(result)
                    view = dialog.getBinding().iconButton
                    val bytes = dialog.iconBytes
                    if (bytes != null) {
                        target = view
                        started = true
                        val decoded = rw0.F(Dispatchers.IO, BackgroundBlock(11.toByte(), null, bytes), this)
                        if (decoded === suspended) return suspended
                        bitmap = decoded as Bitmap?
                    }
                }
                view.setImageBitmap(bitmap)
                unit
            }
            // Index 24 inserts the whole list through DaoDefaults.insertAll on the fragment's
            // shortcut dao. Index 25 inserts a single item the same way.
            24 -> {
                if (started) {
                    g87.M(result)
                    unit
                } else {
                    g87.M(result)
                    val fragment = target as ShortcutListFragment
                    val dao = fragment.shortcutDao.value as ShortcutDao
                    val items = argument as ArrayList<*>
                    started = true
                    if (DaoDefaults.insertAll(dao, items, this) === suspended) suspended else unit
                }
            }
            25 -> {
                if (started) {
                    g87.M(result)
                    unit
                } else {
                    g87.M(result)
                    val fragment = target as ShortcutListFragment
                    val dao = fragment.shortcutDao.value as ShortcutDao
                    val item = argument as ShortcutItem
                    started = true
                    if (DaoDefaults.insert(dao, item, this) === suspended) suspended else unit
                }
            }
            // Index 26 resolves the chosen ActivityInfo, scales its icon and opens a
            // SpeedDialEditDialogFragment for a new entry. The entry uses an id built by bs0.j
            // from "app:" and the package name, the label as its title, no icon data and rank 0.
            26 -> {
                val fragment = target as SpeedDialFragment
                val resolved = if (started) {
                    g87.M(result)
                    result
                } else {
                    g87.M(result)
                    val resolver = fragment.activityResolver.value
                    val info = argument as ActivityInfo
                    started = true
                    val pending = (resolver as ActivityResolver).resolve(info, this)
                    if (pending === suspended) return suspended
                    pending
                }
                val activity = resolved as ResolvedActivity
                val icon = BitmapTools.scaleIcon(activity.icon.toBitmap())
                val id = bs0.j("app:", activity.getComponent().packageName)
                val label = activity.getLabel().toString()
                val item = SpeedDialEntity(url = id, title = label, iconData = null, rank = 0)
                SpeedDialEditDialogFragment(item, false, icon, 6).show(fragment.childFragmentManager, null)
                unit
            }
            // Index 27 decodes the shortcut's iconBytes and sets the result as its icon. As in
            // index 23, null bytes leave the icon null.
            27 -> {
                val item: ShortcutItem
                var bitmap: Bitmap? = null
                if (started) {
                    item = target as ShortcutItem
                    g87.M(result)
                    bitmap = result as Bitmap?
                } else {
                    g87.M(result)
                    item = argument as ShortcutItem
                    val bytes = item.iconBytes
                    if (bytes != null) {
                        target = item
                        started = true
                        val decoded = rw0.F(Dispatchers.IO, BackgroundBlock(11.toByte(), null, bytes), this)
                        if (decoded === suspended) return suspended
                        bitmap = decoded as Bitmap?
                    }
                }
                item.icon = bitmap
                unit
            }
            // Index 28 inserts one item into the ShortcutRepository's dao. The else branch inserts
            // the whole list the same way and serves index 29, along with any other index that n
            // maps to 29.
            28 -> {
                if (started) {
                    g87.M(result)
                    unit
                } else {
                    g87.M(result)
                    val dao = (target as ShortcutRepository).dao
                    val item = argument as ShortcutItem
                    started = true
                    if (DaoDefaults.insert(dao, item, this) === suspended) suspended else unit
                }
            }
            else -> {
                if (started) {
                    g87.M(result)
                    unit
                } else {
                    g87.M(result)
                    val dao = (target as ShortcutRepository).dao
                    val items = argument as ArrayList<*>
                    started = true
                    if (DaoDefaults.insertAll(dao, items, this) === suspended) suspended else unit
                }
            }
        }
    }
}
