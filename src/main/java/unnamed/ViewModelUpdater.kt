package unnamed

import kotlin.coroutines.Continuation

/**
 * FlowRunner's collectLatest action for the ad-block data streams, built in the (view model, the compiled
 * lambda's continuation slot, kind) form: kind 0 takes the active allow patterns, kind 1 the domain rules,
 * and each replaces the view model's matching state through AdBlockCollector.
 */
class ViewModelUpdater(
    private val viewModel: BrowserViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> AdBlockCollector(viewModel).collectAllowPatterns(value as List<AllowPattern>)
            else -> AdBlockCollector(viewModel).collectDomainRules(value as List<DomainRuleEntity>)
        }
    }
}
