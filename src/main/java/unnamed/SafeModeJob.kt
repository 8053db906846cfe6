package unnamed

import android.widget.Toast
import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SafeModeClickListener's block (toast, fragment, continuation slot, kind 0/1), launched after its toast shows.
 * Its body is SafeModeToastCoroutine's modes 0 and 1 (the same arguments in the same order): the safe-mode file
 * chosen by the kind is loaded on the IO dispatcher, then the earlier toast gives way to the done toast.
 */
class SafeModeJob(
    private val toast: Toast?,
    private val fragment: SafeModeFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The click listener's other kinds: kind 2, SafeModeToastCoroutine's repository task (as its own second constructor). */
    constructor(fragment: SafeModeFragment, toast: Toast?, completion: Continuation<*>?) : this(toast, fragment, completion, 2)

    override suspend fun invoke(scope: CoroutineScope) =
        SafeModeToastCoroutine(toast, fragment, kind.toByte()).invoke(scope)
}
