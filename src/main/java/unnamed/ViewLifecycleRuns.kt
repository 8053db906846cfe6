package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs block whenever fragment's view is started, cancelling it when the view stops; returns when the view is destroyed. */
suspend fun runWithViewLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
