/*
 * Renders each state from the fragment's view model, where collectLatest cancels an unfinished
 * render when a newer state arrives; a nonzero kind collects only while the view lifecycle is
 * started.
 */
package unnamed

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.collectLatest

internal class ViewLifecycleLauncher(private val owner: InternalLogFragment, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                owner.viewModel.state.collectLatest { state -> owner.render(state) }
            }
            else -> {
                val viewLifecycle = owner.viewLifecycleOwner
                viewLifecycle.whenStarted {
                    owner.viewModel.state.collectLatest { state -> owner.render(state) }
                }
            }
        }
    }
}
