package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// Joins and members for the Kotlin files that name them.

/**
 * PagingRefreshCoroutine kind 3's store, synced on the IO dispatcher after "clear all": the fragment's bookmark store
 * (the CacheSettings bean, BookmarkRepository), the only one of its Koin beans with a sync(). GUESS.
 */
val HistoryFragment.analyticsTracker: BookmarkStore
    get() = bookmarkFeature.value as BookmarkStore

/** IntentLaunchCoroutine's intent step: DownloadCoroutine's (kind 0 opens the entry's file, 1 shares it). */
typealias IntentBuilderJob = ClipboardHelper

/** IntentLaunchCoroutine's name for the window's intent launcher. */
fun jp.prideto.berrybrowser.browser.BrowserActivity.intentHandler(): IntentLauncher = intentLauncher()

// ResumableBlock kind 7 (no file creates it) is OpenUrlAction2 case 9's tab-state restore under other names.
/** Kind 7's entry: a tab entry with its saved state and restored flag (OpenUrlAction2 case 9 reads TabEntry so). */
typealias StateEntry = TabEntry

/** Kind 7's store of the saved states: case 9's DatabaseTabStateStore. */
typealias StorageImpl = DatabaseTabStateStore

/** The saved-state store behind kind 7's StateStore, when it is one (no file implements either). */
val StateStore.storage: StorageImpl?
    get() = this as? StorageImpl

/** Kind 7's IO read of one tab's saved state: case 9's LoadTabStateTask (kind 6) when there is a store, else no state. */
fun StateLoader(storage: StorageImpl?, id: Int, completion: kotlin.coroutines.Continuation<*>?): suspend kotlinx.coroutines.CoroutineScope.() -> Any? =
    { if (storage == null) null else LoadTabStateTask(storage, id, 6).invoke(this) }

/** IntentLaunchCoroutine's downloads DAO on its IntentLauncher host: the Koin bean (DownloadCoroutine reads it through its holder). */
val IntentLauncher.repository: DownloadsDao
    get() = org.koin.java.KoinJavaComponent.get(DownloadsDao::class.java)

// ResumableBlock kind 2 (no file creates it) is OpenUrlAction2 case 1's count under other names (CountTask, Counts).
/** Kind 2's source of the four values: case 1's ResolverSource. */
typealias SummarySource = ResolverSource

/**
 * Kind 2's loader (first, source, second, third, fourth, continuation slot), run inside coroutineScope: as case 1's
 * CountTask, no file shows what it reads, so the four holders keep their values.
 */
class SummaryLoader(
    private val first: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val source: SummarySource?,
    private val second: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val third: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val fourth: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** Kind 2's result: the four values in the order the loader fills them (case 1's Counts). */
data class Summary(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)

// SuspendDispatcher kind 6 (no file creates it) re-sorts the ad-block pattern list as ListScreenJoins / PatternListJoins
// read it: the list screen is AdBlockListFragment (its static sort, its adapter), the stored order its blockPatternSortType.
/** Kind 6's list screen. */
typealias SortableListFragment = AdBlockListFragment
// Its settings() / listSortOrder are in unnamed/patternlist/PatternListSettings.kt, imported by SuspendDispatcher only
// (as package-wide extensions, settings() leaked onto AddressBarViewHolder's and FileListJob's `x.settings`).
