package unnamed

import androidx.lifecycle.lifecycleScope

internal fun BookmarkPickFragment.startSync() {
    // Collects only while the fragment is started, and is cancelled with the fragment's lifecycle.
    lifecycleScope.launchWhenStarted {
        viewModel.stateHolder.state.collect(BookmarkPickCollector(this@startSync, 0))
    }
}

internal fun BookmarkPickFragment.startSyncFromPair() {

    // Tied to the view lifecycle, so collection stops when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        SharedStates.holder.state.collect(BookmarkPickCollector(this@startSyncFromPair, 1))
    }
}
