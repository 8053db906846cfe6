/*
 * Looks up the file named "bookmarks" for kind 0, or "tab" for any other kind, in the fragment's
 * internal-storage FileCache, and returns what describeFile gives for it.
 */
package unnamed

import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment
import kotlinx.coroutines.CoroutineScope

class SafeModeFileLoader(
    private val fragment: SafeModeFragment,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val store = fragment.internalStorage.value as FileCache
        val name = if (kind.toInt() == 0) "bookmarks" else "tab"
        return describeFile(store.getFile(name))
    }
}
