package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Created in two shapes. DialogActionListener2's refresh of the site-settings list launches (view model, its
 * listener, continuation slot, kind 0) on the IO dispatcher beside SuspendLambda3 kind 10: the list is filtered
 * again for the listener's setting, FilteredListContinuation's work (the loaded event is left to the other task).
 * CallbackDispatcher launches (ImageLoadFragment, picked uri, continuation slot, kind 5): that fragment stands in
 * no file, so what it does with the uri shows nowhere and that kind does nothing.
 */
class MultiStepCoroutine private constructor(
    private val owner: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ItemDispatcher, listener: SiteSettingsArgs, completion: Continuation<*>?, kind: Int) :
        this(viewModel, kind)

    constructor(fragment: Any?, uri: Uri, completion: Continuation<*>?, kind: Int) : this(fragment, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) FilteredListContinuation(owner as ItemDispatcher, false).filter()
    }
}
