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

/**
 * BookmarkPickFragment's form (fragment, the compiled lambda's continuation slot, kind), launched in
 * its lifecycle scope: kind 0 starts startSync, any other kind startSyncFromPair (file order).
 */
class StartSyncCoroutine(private val fragment: BookmarkPickFragment, private val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(fragment: BookmarkPickFragment, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(fragment, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) fragment.startSync() else fragment.startSyncFromPair()
    }
}
