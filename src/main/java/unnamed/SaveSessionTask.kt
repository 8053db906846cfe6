// SuspendTaskRunner kind 1's IO step, created as (store, tabs, 9): the window's periodic save writes the merged tab list through
// the session store (TabStorage.saveTabData, as ClearDataCoroutine saves its tabs). Kind 9 is the only kind any file creates.
package unnamed

import jp.prideto.berrybrowser.tab.model.TabData
import kotlinx.coroutines.CoroutineScope

class SaveSessionTask(
    private val store: TabStorage,
    private val tabs: List<*>,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        store.saveTabData(tabs as List<TabData>)
    }
}
