// Joins and members for the Kotlin files that name them; each names who calls it.
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.browser.BrowserActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/** LayoutChangeListener kind 1 (DeferredInitTask kind 0 waits for it): the window's tab manager. */
val BrowserActivity.tabsManager: TabManager
    get() = tabManager

/** The selected tab (LayoutChangeListener kind 1). */
val TabManager.currentPage: BrowserTab?
    get() = currentTab

/**
 * LayoutChangeListener kind 1's `navigationState.cookieStore.needsReload(page)`: once the window is laid out the current
 * tab is shown, as DeferredInitTask kind 0 does at once when the layout is done (GUESS: showing = selecting it again,
 * which attaches its view through TabManager's host).
 */
class WindowTabPanel(private val activity: BrowserActivity) {
    val cookieStore: WindowTabPanel
        get() = this

    fun needsReload(tab: BrowserTab) = activity.selectTabAt(tab.id)
}

val BrowserActivity.navigationState: WindowTabPanel
    get() = WindowTabPanel(this)

// Named only by LayoutChangeListener kind 2 that no file creates; members from those calls.
open class PageListFragment : Fragment() {
    lateinit var binding: PageListBinding
}

// Named only by LayoutChangeListener kind 2 that no file creates: the fragment's view binding (its grid list).
class PageListBinding(val root: View, val recycler: RecyclerView)


// SuspendActionTask kind 23 (the tab screenshot share, created by TabThumbnailer.refreshThumbnail): the thumbnailer's
// owner is the window that shows its messages and launches the share intent.
val TabThumbnailer.activity: Owner
    get() = owner

val TabThumbnailer.browser: Owner
    get() = owner

/** The share intent builder (the app's file provider), as the Koin IntentFactory is built (DefinitionBlock). */
val TabThumbnailer.intentFactory: FileShareIntentFactory
    get() = FileShareIntentFactory(owner)

/** Kind 23's save step under the name it calls (the continuation slot is ignored): see [ScreenshotSaveTask]. */
@Suppress("UNUSED_PARAMETER")
fun SaveBitmapTask(sharer: TabThumbnailer, bitmap: Bitmap, completion: Continuation<*>?): Function2<Any?, Any?, Any?> =
    ScreenshotSaveTask(sharer, bitmap)

/**
 * Writes the screenshot as a PNG (Screenshot_<time>.png, as SaveBitmapTask names its files) into the thumbnailer's
 * "screenshots" directory and returns the File, or null when it cannot be written. GUESS: the directory name.
 */
class ScreenshotSaveTask(private val sharer: TabThumbnailer, private val bitmap: Bitmap) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val dir = sharer.cache.getDirectory("screenshots")
        dir.mkdirs()
        val file = File(dir, "Screenshot_" + TimeUtils.formatNow() + ".png")
        return try {
            val written = FileOutputStream(file).buffered().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            if (written) file else null
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
    }
}

/** Kind 23's `getActivityLauncher().launch(intent, true)`: the window starts the intent, a toast on failure when asked. */
class WindowActivityLauncher(private val activity: BrowserActivity) {
    fun launch(intent: Intent, showErrorMessage: Boolean): Boolean = activity.startActivitySafely(intent, showErrorMessage)
}

fun BrowserActivity.getActivityLauncher(): WindowActivityLauncher = WindowActivityLauncher(this)

/**
 * SuspendTaskRunner kind 0's IO read (the userscript list's file import): the picked file's text as one script source,
 * an empty list for a blank file, null when the file cannot be read. GUESS: one script a file (kind 20 imports one
 * script from a URL the same way).
 */
class ReadImportTask(private val fragment: UserscriptFragment, private val uri: Uri) : suspend (CoroutineScope) -> List<String>? {
    override suspend fun invoke(scope: CoroutineScope): List<String>? = try {
        val text = fragment.requireContext().contentResolver.openInputStream(uri)?.use { it.bufferedReader().readText() }
        when {
            text == null -> null
            text.isBlank() -> emptyList()
            else -> listOf(text)
        }
    } catch (e: IOException) {
        Timber.e(e)
        null
    } catch (e: SecurityException) {
        Timber.e(e)
        null
    }
}

/** Kind 0's save: each source inserted at the next rank (as CoroutineBlock's addScript), the stored list then put in [items]. */
class SaveImportTask(
    private val fragment: UserscriptFragment,
    private val sources: List<*>,
    private val items: Ref.ObjectRef<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = fragment.scriptRepository()
        for (source in sources) {
            repository.insert(Userscript(position = repository.maxRank() + 1, source = source as String))
        }
        items.element = repository.getAll()
    }
}

/** SuspendTaskRunner kinds 13/14's store: the Koin FileStore bean (FileStoreImpl, BrowserModuleInstaller). */
fun FileListFragment.getStore(): FileStore = org.koin.java.KoinJavaComponent.get(FileStore::class.java)

/**
 * SuspendTaskRunner kind 13's IO step: the picked document copied into the store's folder under its display name; false when
 * the store has no folder, the name is unknown or the copy fails. GUESS (the store's folder is what the list shows).
 */
class ImportFileTask(private val fragment: FileListFragment, private val uri: Uri) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val context = fragment.requireContext()
        val name = DocumentFile.fromSingleUri(context, uri)?.name ?: return false
        val target = (fragment.getStore() as FileStoreImpl).fileFor(name) ?: return false
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return false
            input.use { source -> FileOutputStream(target).use { source.copyTo(it) } }
            true
        } catch (e: IOException) {
            Timber.e(e)
            false
        }
    }
}

/**
 * SettingsSyncTask kind 0's `getRegularTabStore().restore()` (called inside its hand-written step, not as a suspend call):
 * the tabs saved in the tab list file, read to the end (GUESS: readSavedTabs).
 */
fun TabManager.restore(): List<EntryPayload> = kotlinx.coroutines.runBlocking { readSavedTabs() }

/** okhttp3.OkHttpClient under the name SuspendLambdaSwitch kind 22 casts its provider's client to (`newBuilder().build()`). */
typealias ClientFactory = okhttp3.OkHttpClient

/**
 * CoroutineTask kind 5's `getTabRepository()` (saveAll) and BrowserCoroutineTask kind 0's `tabRepository()`: the window's
 * tab session store (TabRepositoryImpl = TabStorage), which BA's tab save steps write through (sessionStore).
 */
fun BrowserActivity.getTabRepository(): TabStorage = sessionStore

fun BrowserActivity.tabRepository(): TabStorage = sessionStore

/**
 * DownloadJob's `service.eventChannel.emit(Unit)` (its start step releases whoever waits on the service's events): the
 * service's own event stream (eventHub, an EmitterWrapper over a MutableSharedFlow).
 */
val jp.prideto.berrybrowser.downloader.DownloadService.eventChannel: EmitterWrapper
    get() = eventHub

/** DialLoadCoroutineAlt kind 1's top-site row: a history page (id, url, title) as the speed-dial list reads it. */
class TopSiteRecord(val id: Int, val url: String, val title: String?)

/**
 * DialLoadCoroutineAlt kind 1's IO load (SpeedDialAdapter's top-sites row; the third argument is the limit its comment names):
 * the latest history pages of the collector's history store. GUESS: "top sites" = the latest visited pages (the history
 * table keeps no visit count).
 */
class TopSitesQuery(private val collector: DataHolder2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val limit: Int) :
    suspend (CoroutineScope) -> List<TopSiteRecord> {
    override suspend fun invoke(scope: CoroutineScope): List<TopSiteRecord> =
        collector.dataSource.listLatest(limit).map { TopSiteRecord(it.id.toInt(), it.url, it.title) }
}

// SettingsSyncTask kind 1 (another version's remote-config sync, no creator; twin of ToolbarSetupContinuation kind 3, whose
// PrefsConfig hands it the Koin RemoteConfig and WebFeatureFlags): the holder's config and flags store are those beans.
// GUESS (ContextHolder has no member for them).
val ContextHolder.remoteConfig: RemoteConfig
    get() = org.koin.java.KoinJavaComponent.get(RemoteConfig::class.java)

val ContextHolder.flagStore: WebFeatureFlags
    get() = org.koin.java.KoinJavaComponent.get(WebFeatureFlags::class.java)

/** RemoteConfig.keys under the Firebase name kind 1 calls. */
fun RemoteConfig.getKeysByPrefix(prefix: String): Set<String> = keys(prefix)

/** The flags' SharedPreferences (prefs) under the name kind 1 calls. */
fun WebFeatureFlags.preferences(): android.content.SharedPreferences = prefs()

/** SettingsSyncTask kind 1's reporter: the Koin DiagnosticsCollector its twin (ToolbarSetupContinuation 3) reports through. GUESS. */
val ContextHolder.reporter: DiagnosticsCollector
    get() = org.koin.java.KoinJavaComponent.get(DiagnosticsCollector::class.java)

/**
 * Kind 1's `FirebaseReporter(analytics, crashlytics)`: the user-property writer over Firebase Analytics and the process's one
 * Crashlytics handle (FirebaseUserProperties; ReportBuilder is that handle, as the twin's of6.w()).
 */
@Suppress("UNUSED_PARAMETER")
fun FirebaseReporter(
    analytics: com.google.firebase.analytics.FirebaseAnalytics,
    crashlytics: com.google.firebase.crashlytics.FirebaseCrashlytics,
): FirebaseUserProperties = FirebaseUserProperties(analytics, ReportBuilder.INSTANCE)

/** Kind 1's `register(reporter)`: the configured user properties written through it (the twin's update step). */
fun DiagnosticsCollector.register(properties: FirebaseUserProperties) = addPreferenceEntries(properties)

/**
 * Kind 1's `setVersionInfo`: the config version and its status as user properties (null ones too) and, when present, as
 * Crashlytics custom keys, as the twin ToolbarSetupContinuation 3 sets them.
 */
@Suppress("UnusedReceiverParameter")
fun DiagnosticsCollector.setVersionInfo(info: VersionInfo) {
    val properties = FirebaseUserProperties(AppGlobals.getAnalytics(), ReportBuilder.INSTANCE)
    properties.setUserProperty("config_version", info.version)
    properties.setUserProperty("version_status", info.status)
    info.version?.let { properties.setStringProperty("config_version", it) }
    info.status?.let { properties.setStringProperty("version_status", it) }
}

/**
 * What BrowserTaskCoroutine kind 0 (quit) and CloseBrowserAction kind 0 await before finish(): the window's pending tab restore
 * and load (restoreTabsSuspend) end first, so the tab list kept on the way out is whole. GUESS: no file shows the step.
 */
suspend fun BrowserActivity.prepareToFinish() = restoreTabsSuspend()

/** CloseBrowserAction's name for [prepareToFinish]. */
suspend fun BrowserActivity.prepareFinish() = prepareToFinish()

/** SettingsSyncTask kind 14's submit callback `ItemAction(host, kind)`: the list commit callback of that (host, kind) form. */
fun ItemAction(host: Any?, kind: Int): Runnable = ListCommitCallback(host, kind.toByte())
