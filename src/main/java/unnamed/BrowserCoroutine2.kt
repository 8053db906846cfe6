/*
 * Holds thirty coroutine bodies for a BrowserActivity in one class: q picks a body by index, and
 * label records how far that body has run between calls. h casts its two arguments, builds a fresh
 * instance through o with the continuation as completion, and starts it by calling q with Unit.
 * Most bodies set label to 1, then pass a task to hr0.O on Dispatchers.IO or start collecting a
 * flow with an ActivityCollector, and return COROUTINE_SUSPENDED when the callee does. A later
 * call to q then enters that body's label-1 branch. Bodies 8 and 9 chain two steps and use label 2
 * for the second, and the fallback body ends by passing a new index-28 instance to hr0.x.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import jp.prideto.berrybrowser.browser.BrowserActivity
import unnamed.privatejoins.*
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope

/**
 * Message thrown by q when a body is entered with a label value it has no branch for.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

// Coroutine bodies run for BrowserActivity; the body is chosen by index.
class BrowserCoroutine2(val activity: BrowserActivity, c: Continuation<Any?>?, val index: Int) : mz4(
    2,
    c
), y32 {
    /**
     * Progress marker for the running body: 0 before the first step, 1 once the first suspending
     * call has been made, and 2 only in bodies 8 and 9 after the save step starts. Any other value
     * makes q throw IllegalStateException with RESUME_ERROR.
     */
    var label = 0

    /**
     * Takes a CoroutineScope and a continuation typed as Any?, creates a new instance through o
     * with the continuation as its completion, and starts that instance with q(Unit). The
     * receiver's own label is not used, so each call begins at label 0.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val continuation = p2 as Continuation<Any?>?
        val coroutine = o(continuation, scope) as BrowserCoroutine2
        // For the collecting indices the value of q is dropped and COROUTINE_SUSPENDED is returned
        // regardless. Every other index, including 24, passes q's value through, which is Unit
        // when the body finished without suspending.
        return when (index) {
            // These bodies collect endlessly and never return a value.
            12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 25 -> {
                coroutine.q(Unit)
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            else -> coroutine.q(Unit)
        }
    }

    /**
     * Copies activity into a new instance and keeps index only when it lies in 0..28. Any other
     * index becomes 29, which q handles in its else branch, so -1 and 40 both run the fallback
     * body. The value argument is ignored.
     */
    override fun o(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return BrowserCoroutine2(activity, completion, if (index in 0..28) index else 29)
    }

    /**
     * Runs one body chosen by index. Most bodies have two entries. At label 0 they pass result to
     * z00.L, do their work and may return COROUTINE_SUSPENDED. Called again at label 1 or 2, they
     * pass the resumed result to z00.L and continue after the point where they suspended.
     */
    override fun q(result: Any?): Any? {
        val unit: Any? = Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val b = activity
        when (index) {
            0 -> {
                var outcome = unit
                // label is set to 1 before the hand-off, so if hr0.O suspends, the next call to q
                // lands in this branch and the task is not started again.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    // contentStore is read through Lazy.getValue, so the first read here creates
                    // the value. It is then cast to ContentStoreImpl for the task.
                    val value = (b.contentStore as Lazy<*>).getValue() as ContentStore
                    label = 1
                    val store = value as ContentStoreImpl
                    // outcome stays Unit unless hr0.O returns COROUTINE_SUSPENDED, so the body
                    // returns Unit when the task completes without suspending.
                    if (hr0.O(Dispatchers.IO, ContentStoreTask(1, null, store), this) === suspended) outcome = suspended
                }
                return outcome
            }
            1 -> {
                var outcome = unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    // Same shape as body 0, but with the profile repository from its Lazy, cast to
                    // ProfileRepositoryImpl and wrapped in RepositoryTask with argument 27.
                    val value = (b.profileRepository as Lazy<*>).getValue() as ProfileRepository
                    label = 1
                    val repository = value as ProfileRepositoryImpl
                    if (hr0.O(Dispatchers.IO, RepositoryTask(repository, null, 27), this) === suspended) outcome = suspended
                }
                return outcome
            }
            2 -> {
                var outcome = unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    // sessionManager() is called here, before label changes, and its value goes
                    // into ManagerTask with argument 26.
                    val sessionManager = b.sessionManager()
                    label = 1
                    if (hr0.O(Dispatchers.IO, ManagerTask(sessionManager, null, 26), this) === suspended) outcome = suspended
                }
                return outcome
            }
            3 -> {
                var outcome = unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    // Bodies 3 and 11 are identical: both pass mainMenu to MenuTask with argument
                    // 27.
                    val mainMenu = b.mainMenu
                    label = 1
                    if (hr0.O(Dispatchers.IO, MenuTask(mainMenu, null, 27), this) === suspended) outcome = suspended
                }
                return outcome
            }
            4 -> {
                var outcome = unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    val value = b.downloadRepository.getValue() as DownloadRepository
                    label = 1
                    // InitTask is also used by bodies 6 and 10, with third arguments 24 and 27
                    // instead of 21.
                    if (hr0.O(Dispatchers.IO, InitTask(value, null, 21), this) === suspended) outcome = suspended
                }
                return outcome
            }
            5 -> {
                var outcome = unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    val tabHolder = b.tabHolder
                    // When tabHolder is null, label stays 0 and no task is started, so the body
                    // returns Unit at once. Body 26 repeats this logic exactly.
                    if (tabHolder != null) {
                        label = 1
                        if (hr0.O(Dispatchers.IO, TabHolderTask(tabHolder, null), this) === suspended) outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                var outcome = unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    val cacheManager = b.cacheManager()
                    label = 1
                    if (hr0.O(Dispatchers.IO, InitTask(cacheManager, null, 24), this) === suspended) outcome = suspended
                }
                return outcome
            }
            7 -> {
                var outcome = unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    label = 1
                    // handleStart receives this instance as its continuation. Its
                    // COROUTINE_SUSPENDED result is passed up so that a later resume enters this
                    // body at label 1.
                    if (BrowserActivity.handleStart(b, this) === suspended) outcome = suspended
                }
                return outcome
            }
            8 -> {
                // Three entries. Label 0 fetches a tab list through TabListTask with argument 0.
                // Label 1 receives that list as result and saves it. Label 2 arrives after
                // saveTabs and only updates the access time. For example, a run that suspends at
                // both steps sets label to 1, then 2, and its third call goes straight to the
                // timestamp update.
                var value = result
                if (label == 2) {
                    z00.L(value)
                } else {
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException(RESUME_ERROR)
                        z00.L(value)
                    } else {
                        z00.L(value)
                        val dispatcher = Dispatchers.IO
                        val task = TabListTask(b, null, 0)
                        label = 1
                        value = hr0.O(dispatcher, task, this)
                        if (value === suspended) return suspended
                    }
                    // On a resumed call at label 1, value is the result given to q, which the cast
                    // requires to be a List.
                    val list = value as List<*>
                    val repository = (b.tabStateRepository as Lazy<*>).getValue() as TabStateRepository
                    label = 2
                    if ((repository as TabStateRepositoryImpl).saveTabs(list, this) === suspended) return suspended
                }
                val tabManager = b.tabManager()
                // Reached both on the label-2 resume and when saveTabs finishes without
                // suspending, so lastAccessTime is written once per completed run.
                tabManager.lastAccessTime = SystemClock2.elapsed()
                return unit
            }
            9 -> {
                // Mirrors body 8 but uses TabListTask argument 1 and saveSession. Both the label-2
                // entry and the no-suspend path clear sessionState.dirty, so the flag is cleared
                // only after the save call has returned.
                var value = result
                if (label == 2) {
                    z00.L(value)
                    b.tabManager().sessionState.dirty = false
                    return unit
                }
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(value)
                } else {
                    z00.L(value)
                    val dispatcher = Dispatchers.IO
                    val task = TabListTask(b, null, 1)
                    label = 1
                    value = hr0.O(dispatcher, task, this)
                    if (value === suspended) return suspended
                }
                val list = value as List<*>
                val repository = (b.tabStateRepository as Lazy<*>).getValue() as TabStateRepository
                label = 2
                if ((repository as TabStateRepositoryImpl).saveSession(list, this) === suspended) return suspended
                b.tabManager().sessionState.dirty = false
                return unit
            }
            10 -> {
                var outcome = unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    // load() runs inside q before the hand-off, and only its return value is
                    // passed into InitTask.
                    val wu = b.toolbarPresenter().load()
                    label = 1
                    if (hr0.O(Dispatchers.IO, InitTask(wu, null, 27), this) === suspended) outcome = suspended
                }
                return outcome
            }
            11 -> {
                var outcome = unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    val mainMenu = b.mainMenu
                    label = 1
                    if (hr0.O(Dispatchers.IO, MenuTask(mainMenu, null, 27), this) === suspended) outcome = suspended
                }
                return outcome
            }
            12 -> {
                // A resume at label 1 never continues. It throws whatever jw0.q(result) returns,
                // so this body has no normal completion path.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    throw jw0.q(result)
                }
                z00.L(result)
                val flow = AppEvents.settingsChanged
                // Each collector is given the activity and a number, 0 here, rising to 13 in body
                // 25. The return value of flow.c is not examined, and the body reports suspension
                // every time.
                val collector = ActivityCollector(b, 0)
                label = 1
                flow.c(collector, this)
                return suspended
            }
            13 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    throw jw0.q(result)
                }
                z00.L(result)
                // Bodies 13 to 20 differ only in the settings entry whose flow they collect and in
                // the collector number, 1 to 8.
                val entry = BrowserSettings.appearance
                val collector = ActivityCollector(b, 1)
                label = 1
                entry.flow.c(collector, this)
                return suspended
            }
            14 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    throw jw0.q(result)
                }
                z00.L(result)
                val entry = BrowserSettings.toolbar
                val collector = ActivityCollector(b, 2)
                label = 1
                entry.flow.c(collector, this)
                return suspended
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    throw jw0.q(result)
                }
                z00.L(result)
                val entry = BrowserSettings.tabs
                val collector = ActivityCollector(b, 3)
                label = 1
                entry.flow.c(collector, this)
                return suspended
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    throw jw0.q(result)
                }
                z00.L(result)
                val entry = BrowserSettings.gestures
                val collector = ActivityCollector(b, 4)
                label = 1
                entry.flow.c(collector, this)
                return suspended
            }
            17 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    throw jw0.q(result)
                }
                z00.L(result)
                val entry = BrowserSettings.privacy
                val collector = ActivityCollector(b, 5)
                label = 1
                entry.flow.c(collector, this)
                return suspended
            }
            18 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    throw jw0.q(result)
                }
                z00.L(result)
                val entry = BrowserSettings.downloads
                val collector = ActivityCollector(b, 6)
                label = 1
                entry.flow.c(collector, this)
                return suspended
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    throw jw0.q(result)
                }
                z00.L(result)
                val entry = BrowserSettings.display
                val collector = ActivityCollector(b, 7)
                label = 1
                entry.flow.c(collector, this)
                return suspended
            }
            20 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    throw jw0.q(result)
                }
                z00.L(result)
                val entry = TabSettings.layout
                val collector = ActivityCollector(b, 8)
                label = 1
                entry.flow.c(collector, this)
                return suspended
            }
            21 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    throw jw0.q(result)
                }
                z00.L(result)
                // The theme manager comes through Lazy.getValue and is cast to ThemeManagerImpl
                // before its themeFlow is read.
                val flow = ((b.themeManager as Lazy<*>).getValue() as ThemeManagerImpl).themeFlow
                val collector = ActivityCollector(b, 9)
                label = 1
                flow.c(collector, this)
                return suspended
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    throw jw0.q(result)
                }
                z00.L(result)
                // adBlocker() is called and cast to AdBlockerImpl so that stateFlow can be read.
                val flow = (b.adBlocker() as AdBlockerImpl).stateFlow
                val collector = ActivityCollector(b, 10)
                label = 1
                flow.c(collector, this)
                return suspended
            }
            23 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    throw jw0.q(result)
                }
                z00.L(result)
                // Like body 21, the sync manager is read through Lazy and cast to SyncManagerImpl
                // to reach statusFlow.
                val flow = ((b.syncManager as Lazy<*>).getValue() as SyncManagerImpl).statusFlow
                val collector = ActivityCollector(b, 11)
                label = 1
                flow.c(collector, this)
                return suspended
            }
            24 -> {
                // Unlike the other collecting bodies, a resume at label 1 returns Unit instead of
                // throwing, and h passes q's value through for index 24. The first call still
                // returns COROUTINE_SUSPENDED unconditionally.
                var outcome = unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    val entry = (b.searchEngineManager() as SearchEngineManagerImpl).engineEntry
                    val collector = ActivityCollector(b, 12)
                    label = 1
                    entry.flow.c(collector, this)
                    outcome = suspended
                }
                return outcome
            }
            25 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    throw jw0.q(result)
                }
                z00.L(result)
                // Same as body 12, but it collects AppEvents.configChanged with collector number
                // 13.
                val flow = AppEvents.configChanged
                val collector = ActivityCollector(b, 13)
                label = 1
                flow.c(collector, this)
                return suspended
            }
            26 -> {
                var outcome = unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    val tabHolder = b.tabHolder
                    if (tabHolder != null) {
                        label = 1
                        if (hr0.O(Dispatchers.IO, TabHolderTask(tabHolder, null), this) === suspended) outcome = suspended
                    }
                }
                return outcome
            }
            27 -> {
                var outcome = unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    val widget = b.widgetHolder
                    // A null widgetHolder leaves label at 0 and returns Unit without starting
                    // ManagerTask.
                    if (widget != null) {
                        label = 1
                        if (hr0.O(Dispatchers.IO, ManagerTask(widget, null, 14), this) === suspended) outcome = suspended
                    }
                }
                return outcome
            }
            28 -> {
                var outcome = unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    val task = LifecycleTask(b, null, 10)
                    label = 1
                    // Unlike the hand-offs above, this task goes to of6.K together with the
                    // activity rather than to hr0.O with Dispatchers.IO. The fallback body creates
                    // this index-28 body.
                    if (of6.K(b, task, this) === suspended) outcome = suspended
                }
                return outcome
            }
            else -> {
                // Runs for index 29 and for any other index outside 0..28, which o already maps to
                // 29.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException(RESUME_ERROR)
                    z00.L(result)
                } else {
                    z00.L(result)
                    val ca = b.tabSnapshotStore()
                    // Tab ids are copied into a new list here, before the hand-off. The task
                    // therefore gets the ids as they stand at this point, taken from mf0.G0
                    // applied to tabManager().tabs.
                    val tabs = mf0.G0(b.tabManager().tabs)
                    // Initial capacity comes from CollectionSizes.collectionSizeOrDefault, with 10
                    // as the fallback argument.
                    val ids = ArrayList<Int>(CollectionSizes.collectionSizeOrDefault(tabs, 10))
                    for (tab in tabs as Iterable<Tab>) {
                        ids.add(tab.id)
                    }
                    label = 1
                    // Returning on suspension skips the follow-up below, which then runs on the
                    // resumed call at label 1.
                    if (hr0.O(Dispatchers.IO, SnapshotTask(ca, ids, null), this) === suspended) return suspended
                }
                val scope = b.lifecycleScope
                // Builds a fresh index-28 instance with a null completion and passes it, with
                // lifecycleScope and Dispatchers.IO, to hr0.x. This happens only after the
                // snapshot step has returned without suspending or has been resumed.
                hr0.x(scope, Dispatchers.IO, null, BrowserCoroutine2(b, null, 28), 2)
                return unit
            }
        }
    }
}
