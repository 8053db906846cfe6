// BrowserCoroutine2's names for the window's members and for library calls, in their
// own package so that only BrowserCoroutine2 sees them. BrowserActivity holds none of these services: the Koin beans
// of those types, looked up when first read, as FilterUpdateJoins's dataManager.
package unnamed.privatejoins

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.koin.java.KoinJavaComponent
import unnamed.*

val BrowserActivity.contentStore: Lazy<ContentStore>
    get() = lazy { KoinJavaComponent.get(ContentStore::class.java) }

val BrowserActivity.profileRepository: Lazy<ProfileRepository>
    get() = lazy { KoinJavaComponent.get(ProfileRepository::class.java) }

val BrowserActivity.downloadRepository: Lazy<DownloadRepository>
    get() = lazy { KoinJavaComponent.get(DownloadRepository::class.java) }

val BrowserActivity.tabStateRepository: Lazy<TabStateRepository>
    get() = lazy { KoinJavaComponent.get(TabStateRepository::class.java) }

val BrowserActivity.themeManager: Lazy<ThemeManagerImpl>
    get() = lazy { KoinJavaComponent.get(ThemeManagerImpl::class.java) }

val BrowserActivity.syncManager: Lazy<SyncManagerImpl>
    get() = lazy { KoinJavaComponent.get(SyncManagerImpl::class.java) }

/** The window's session manager under the call form body 2 uses. */
fun BrowserActivity.sessionManager(): SessionManager = sessionManager

fun BrowserActivity.cacheManager(): CacheManager = KoinJavaComponent.get(CacheManager::class.java)

/** The window's ad-block engine: the one its adBlockHolder keeps (windowModule creates one a window, with the window). */
fun BrowserActivity.adBlocker(): AdBlocker = adBlockHolder.value as AdBlocker

fun BrowserActivity.searchEngineManager(): SearchEngineManager = KoinJavaComponent.get(SearchEngineManager::class.java)

fun BrowserActivity.tabSnapshotStore(): TabSnapshotStore = KoinJavaComponent.get(TabSnapshotStore::class.java)

fun BrowserActivity.toolbarPresenter(): ToolbarPresenter = ToolbarPresenter(this)

/** Body 7's start step: no file shows its work (GUESS: nothing more to do). */
fun BrowserActivity.Companion.handleStart(activity: BrowserActivity, completion: Continuation<Any?>): Any? = Unit

/** Flow.collect in the hand-written state machines' form (collector, their own continuation). */
fun <T> Flow<T>.c(collector: FlowCollector<T>, completion: Continuation<*>): Any? {
    val block: suspend () -> Any? = { collect(collector) }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

/** A monotonic reading (TimeMarks.markNow) under body 8's name. */
fun TimeMarks.elapsed(): Long = markNow()

/** Stands for androidx.lifecycle's whenStarted(owner, block) in the state machines' form. */
fun of6.K(owner: LifecycleOwner, task: (CoroutineScope, Continuation<Any?>) -> Any?, completion: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = {
        owner.whenStarted { suspendCoroutineUninterceptedOrReturn<Any?> { task(this, it) } }
    }
    return block.startCoroutineUninterceptedOrReturn(completion)
}

/** TabStateRepository.saveTabData in body 8's form (list, continuation). */
fun TabStateRepository.saveTabs(tabs: List<*>, completion: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { saveTabData(tabs) }
    return block.startCoroutineUninterceptedOrReturn(completion)
}

/** Body 9's session save: GUESS, the same tab-data save as saveTabs (no file shows another session store). */
fun TabStateRepository.saveSession(tabs: List<*>, completion: Continuation<Any?>): Any? = saveTabs(tabs, completion)
