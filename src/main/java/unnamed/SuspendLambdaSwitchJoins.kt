// Names that SuspendLambdaSwitch's file-list kinds (9 and 10) use and no file declares.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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
