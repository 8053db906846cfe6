// Joins and members for the Kotlin files of the KT1 list (session 25, kt25a); each names who calls it.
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

/** Kind 23's `tab.state.title`: the page title the tab holds. */
class TabPageState(val title: String?)

val BrowserTab.state: TabPageState
    get() = TabPageState(title)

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
 * tab session store (TabRepositoryImpl = TabStorage, hba17), which BA's tab save steps write through (sessionStore).
 */
fun BrowserActivity.getTabRepository(): TabStorage = sessionStore

fun BrowserActivity.tabRepository(): TabStorage = sessionStore

/**
 * DownloadJob's `service.eventChannel.emit(Unit)` (its start step releases whoever waits on the service's events): the
 * service's own event stream (eventHub, an EmitterWrapper over a MutableSharedFlow).
 */
val jp.prideto.berrybrowser.downloader.DownloadService.eventChannel: EmitterWrapper
    get() = eventHub
