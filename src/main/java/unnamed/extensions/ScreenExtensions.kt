// Extensions that Kotlin files of unnamed call and no file declares, in their own package so that
// their short names (a, g, url, resolve, ...) are no candidates in other files of unnamed (imported by those files).
package unnamed.extensions

import unnamed.*

/** The favicon service under the name BitmapLoader3 reads it by (FaviconManager is ShortcutRepository's other name). */
val SiteListAdapter.shortcutRepository: FaviconManager
    get() = faviconManager

// BrowserViewAdapter.resetBrowser / getTabView (another window version's names on BrowserActivity: joins).
/** The ad-block controller that resetBrowser clears (BrowserActivity clears adBlockController the same way). */
var jp.prideto.berrybrowser.browser.BrowserActivity.adBlocker2: Action?
    get() = adBlockController
    set(value) { adBlockController = value }

/** The window's overlay frame (the container resetBrowser empties). */
val BrowserBinding.overlayContainer: android.widget.FrameLayout
    get() = overlayFrame

/** The window's root, which resetBrowser posts its deferred re-init on. */
val BrowserBinding.mainContainer: android.view.View
    get() = root

/** Lays the window out again after a reset. */
fun jp.prideto.berrybrowser.browser.BrowserActivity.updateLayout() = binding.root.requestLayout()

/** The toolbar slot's position (0-6 for the seven slots) when the slot is an enum constant, else -1. */
val TransitionListener.ordinal: Int
    get() = (this as? Enum<*>)?.ordinal ?: -1

// OpenUrlAction2 cases 8 and 9, which no file creates.
/** The filter lists' update state (an in-memory flag; see FilterListUpdateState). */
fun AppComponents.updateState(): FilterListUpdateState = FilterListUpdateState

/** The tabs' saved-state store of case 9: no file implements DatabaseTabStateStore, so there is none. */
val TabManager.stateStore: DatabaseTabStateStore?
    get() = null

private val activityGestureDetectors = java.util.WeakHashMap<jp.prideto.berrybrowser.browser.BrowserActivity, Lazy<android.view.GestureDetector>>()

/** The window's gesture detector that TaggedDelegate2's touch roles feed (one per activity; no file shows its listener). */
val jp.prideto.berrybrowser.browser.BrowserActivity.gestureDetector: Lazy<android.view.GestureDetector>
    get() = activityGestureDetectors.getOrPut(this) { lazy { android.view.GestureDetector(this, android.view.GestureDetector.SimpleOnGestureListener()) } }

// ToolbarSetupContinuation kinds 2 and 18 (no file creates them).
/** The app's remote config (the Koin-bound RemoteConfig). */
val ServiceHolder.config: Any
    get() = org.koin.java.KoinJavaComponent.get(RemoteConfig::class.java)

/** The remote config the check reads its remote switch from (the Koin-bound RemoteConfig; the stand-in answers its default). */
val IntegrityVerifier.config: Any
    get() = org.koin.java.KoinJavaComponent.get(RemoteConfig::class.java)

// The downloads screen under the names IntentLauncher and ToolbarSetupContinuation kind 15 use (another version's
// SelectionFragment, pointed at DownloadsFragment).
/** What resolves a downloaded entry's open intent: the fragment itself. */
val DownloadsFragment.launcher: Lazy<DownloadsFragment>
    get() = lazyOf(this)

/** The intent that opens [entry]'s saved file, with the fragment's entry store (as openDownloadIntent resolves it). */
suspend fun DownloadsFragment.resolveIntent(entry: DownloadEntity): android.content.Intent? = resolveIntent(entry, settings)

/** A short toast of [resId] (makeToast under IntentLauncher's name). */
fun DownloadsFragment.makeToastFromRes(resId: Int): android.widget.Toast? = makeToast(resId)

/** The view binding (getBinding under kind 15's name). */
fun DownloadsFragment.requireBinding() = getBinding()

private val downloadsListStates = java.util.WeakHashMap<DownloadsFragment, Lazy<ItemListState>>()

/** The screen's list state that kind 15 sorts (one per fragment). */
val DownloadsFragment.model: Lazy<ItemListState>
    get() = synchronized(downloadsListStates) { downloadsListStates.getOrPut(this) { lazy { ItemListState() } } }

/** Shows [items] as the list's one page, then runs [commit] (ListAdapter.submitList's callback form). */
fun DownloadListAdapter.J(items: List<*>, commit: Runnable) {
    @Suppress("UNCHECKED_CAST")
    submitData(fragment.viewLifecycleOwner.lifecycle, androidx.paging.PagingData.from(items as List<Any>))
    commit.run()
}
