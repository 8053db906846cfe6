// Types that BrowserCoroutine2's bodies name and no file declares. Only bodies 8, 9
// (BrowserStartupTask), 27 and 29 -> 28 (ActivityTask) are created; the others are kinds no file creates. Members are
// the ones the bodies call; work no file shows does nothing.
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** The window's content store (body 0). */
interface ContentStore

class ContentStoreImpl : ContentStore

/** The Koin ProfileRepository bean under body 1's name. */
typealias ProfileRepositoryImpl = ProfileRepository

/** The Koin TabStateRepository bean under bodies 8/9's name. */
typealias TabStateRepositoryImpl = TabStateRepository

/** A step run through withContext (hr0.O) in the Function2 form, as RepositoryTask: (target, continuation slot, kind). */
open class BrowserStep(protected val target: Any?, protected val kind: Int) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = Unit
}

/** Body 0's content-store step (kind 1; no file shows its work). */
class ContentStoreTask(kind: Int, completion: Continuation<*>?, store: ContentStoreImpl) : BrowserStep(store, kind)

/** Body 2's session step (kind 26) and body 27's widget step (kind 14; no file shows their work). */
class ManagerTask(target: Any?, completion: Continuation<*>?, kind: Int) : BrowserStep(target, kind)

/** Bodies 3/11's main-menu step (kind 27; no file shows its work). */
class MenuTask(menu: Any?, completion: Continuation<*>?, kind: Int) : BrowserStep(menu, kind)

/** Bodies 4, 6, 10's start-up steps (kinds 21, 24, 27; no file shows their work). */
class InitTask(target: Any?, completion: Continuation<*>?, kind: Int) : BrowserStep(target, kind)

/** Bodies 5/26's tab-holder step (no file shows its work). */
class TabHolderTask(holder: TabHolder, completion: Continuation<*>?) : BrowserStep(holder, 0)

/** Body 28's step, run while the window is started (kind 10; no file shows its work). */
class LifecycleTask(activity: BrowserActivity, completion: Continuation<*>?, kind: Int) : BrowserStep(activity, kind)

/** The else body's snapshot step over the open tabs' ids (no file shows its work). */
class SnapshotTask(store: TabSnapshotStore, val ids: List<Int>, completion: Continuation<*>?) : BrowserStep(store, 0)

/**
 * Bodies 8/9's read of the tabs to save (kinds 0 and 1): the tab manager's stored entries, in order (GUESS: both
 * kinds hand on the same list; the save that follows differs).
 */
class TabListTask(activity: BrowserActivity, completion: Continuation<*>?, kind: Int) : BrowserStep(activity, kind) {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (target as BrowserActivity).tabManager.tabList.asList().toList()
}

/** The collector of bodies 12-25 (kinds 0-13); no file shows what a change does to the window, so it does nothing. */
class ActivityCollector(private val activity: BrowserActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

class ThemeManagerImpl {
    val themeFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
}

class AdBlockerImpl {
    val stateFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
}

class SyncManagerImpl {
    val statusFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
}

class SearchEngineManagerImpl {
    val engineEntry = SettingsFlowEntry()
}

/** Body 10's toolbar presenter; load() hands on what InitTask kind 27 takes (GUESS: the presenter itself). */
class ToolbarPresenter(private val activity: BrowserActivity) {
    fun load(): ToolbarPresenter = this
}
