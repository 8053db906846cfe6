package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * What SiteSettingsFragment's collectors (ScrollToTopContinuation kinds 2 and 3) do with each value of its view
 * model's flows, as (fragment, kind): 0 takes the filtered list and hands it to the list adapter, whose commit
 * runs DeferredRunnable kind 7 (the signal that the new list is shown); 1 takes the loaded event that a reload
 * asking for it sends, and scrolls the list to the top once the new list is shown (ScrollToTopContinuation kind 0).
 */
class SiteSettingsCollector(private val fragment: SiteSettingsFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val adapter = fragment.adapter ?: throw UninitializedPropertyAccessException("lateinit property adapter has not been initialized")
            adapter.submitList(value as List<Any>?, DeferredRunnable(fragment, 7.toByte()))
        } else {
            AppHelpers.lifecycleScopeOf(fragment).launch { fragment.scrollToTop() }
        }
    }
}
