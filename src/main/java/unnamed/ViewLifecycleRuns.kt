package unnamed

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

/** Runs block whenever fragment's view is started, cancelling it when the view stops (withViewLifecycle). */
suspend fun runWithViewLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) {
    withViewLifecycle(fragment, block)
}
