// Stands for kotlinx.coroutines.CoroutineScope: the receiver the coroutine blocks (FileStateLoader, ToolbarClickBinder,
// BookmarkSyncCoroutine, FilterListLoader) are invoked with under the name CoroutineScopeHandle.
package unnamed

typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
