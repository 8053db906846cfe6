package unnamed

import android.widget.Toast
import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LambdaDispatcher kind 14's block (fragment, status, toast, continuation slot, kind 4), launched when the safe-mode
 * status is not 0. Its body is SafeModeFragment.showSafeModeToast(mode, toast) (SafeModeToastJob.kt), which takes
 * the same values: the status picks the reset, and the earlier toast gives way to the done toast.
 */
class FragmentSuspendBlock(
    private val fragment: SafeModeFragment,
    private val status: Int,
    private val toast: Toast?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.showSafeModeToast(status, toast)
}
