package unnamed

import kotlinx.coroutines.CoroutineScope

class AdapterResumeCoroutine(
	private val fragment: ItemListFragment,
	private val mode: Byte,
) : suspend (CoroutineScope) -> Nothing {
	// Collecting a shared flow never completes, so this never returns normally.
	override suspend fun invoke(scope: CoroutineScope): Nothing =
		when (mode) {
			// Mode 0 feeds item lists to the adapter. Any other mode routes view-model events to
			// the fragment.
			0.toByte() -> fragment.viewModel.items.collect(AdapterUpdateCollector(fragment.adapter, 5))
			else -> fragment.viewModel.events.collect(FragmentEventCollector(fragment, 25))
		}
}
