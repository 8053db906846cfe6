// Names that SuspendLambdaSwitch's kinds use and no file declares (kind 1's scope, the file-list kinds 9 and 10, kind 20's page).
package unnamed

import androidx.paging.PagingData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

/** Stands for kotlinx.coroutines.channels.ProducerScope: kind 1 collects its channel flow into it. */
typealias ProducerScopeHandle = ProducerScope<Any?>

/** Stands for androidx.paging.PagingData: kind 20 submits it to the list's paging adapter. */
typealias PageData = PagingData<Any>

/** Stands for FileListLoader: the coroutine block that reloads the fragment's current directory. */
@Suppress("UNCHECKED_CAST")
fun DirectoryLambda(owner: FileListFragment, host: FileListFragment?, variant: Int) =
    FileListLoader(owner, host, variant.toByte()) as Function2<CoroutineScope, Continuation<Unit>, Any?>

/**
 * Kind 9's IO block (kind 1): deletes the item's file, a directory with all it holds, and answers
 * whether that worked.
 */
class FileOperationLambda(
    @JvmField val item: FileItem,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        FileUtils.deleteRecursively(item.file)
}
