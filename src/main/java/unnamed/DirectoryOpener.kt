// FileListLoader under the name FileListFragment.onItemClick launches after it sets currentDir (owner, the
// compiled lambda's continuation slot, host, kind): lists the directory now shown.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DirectoryOpener(
    private val owner: FileListFragment,
    completion: Continuation<*>?,
    private val host: FileListFragment?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FileListLoader(owner, host, kind).invoke(scope)
}
