// The tab repository under the name CoroutineTask / BrowserCoroutineTask cast it to:
// the Koin TabRepository, TabStorage.
package unnamed

import jp.prideto.berrybrowser.tab.model.TabData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The tab repository as CoroutineTask kind 5 casts it: the Koin TabRepository, TabStorage. */
typealias TabRepositoryImpl = TabStorage

/** TabStorage.saveTabData in the hub's call form (CoroutineTask kind 5's pending tabs, with its continuation). */
@Suppress("UNCHECKED_CAST")
fun TabRepositoryImpl.saveAll(tabs: List<*>, continuation: Continuation<Any?>): Any? =
    suspend { saveTabData(tabs as List<TabData>) }.startCoroutineUninterceptedOrReturn(continuation)

/** The session store as CoroutineTask kind 3, ClearDataCoroutine and TabSaveAction cast it (saveTabData/saveClosedTabs/saveTab): TabStorage. */
typealias SessionStoreImpl = TabStorage
