// Named only by SuspendLambdaSwitch kind 10, which no file creates; members from those calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 10's IO block (kind 1), beside kind 9's FileOperationLambda: makes the folder named [name] in the directory
 * the fragment shows (as InputConfirmListener's new-folder dialog does) and answers whether it was made.
 */
class FileNameLambda(
    @JvmField val fragment: FileListFragment,
    @JvmField val name: String,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        java.io.File(fragment.currentDir, name.trim()).mkdirs()
}
