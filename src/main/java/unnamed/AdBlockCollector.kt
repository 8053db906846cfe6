/*
 * Turns ad-blocking rule lists into BrowserViewModel state and keeps the filter lists refreshed.
 * Allow patterns are parsed into compiled exception patterns wrapped in ElementNode, which clears
 * the match and rule caches and sets rulesVersion to -1. Domain rules are wrapped in
 * ExceptionRules as they are. Both collect methods may log a count and then emit on
 * ToastHelper.rulesChanged. refreshFilters waits for readiness before every load or refresh, and
 * reads the enabled preference again on each pass.
 */
package unnamed

import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import unnamed.adblockjoins.CompiledPattern
import unnamed.adblockjoins.ElementNode
import unnamed.adblockjoins.ExceptionRules
import unnamed.adblockjoins.MatchParser
import unnamed.adblockjoins.PatternBuilder
import unnamed.adblockjoins.adBlockPrefs
import unnamed.adblockjoins.allowPatterns
import unnamed.adblockjoins.domainRules
import unnamed.adblockjoins.filterRepository
import unnamed.adblockjoins.isEnabled
import unnamed.adblockjoins.isReady
import unnamed.adblockjoins.load
import unnamed.adblockjoins.loggingPrefs
import unnamed.adblockjoins.logTag
import unnamed.adblockjoins.readiness
import unnamed.adblockjoins.refresh
import unnamed.adblockjoins.rule
import unnamed.adblockjoins.setValue

/**
 * Collects and stores ad blocking data in BrowserViewModel state.
 */
class AdBlockCollector(
    private val viewModel: BrowserViewModel,
) {
    suspend fun collectAllowPatterns(patterns: List<AllowPattern>) {
        viewModel.allowPatterns = patterns.map { pattern ->
            val builder = PatternBuilder(8)
            // MatchParser fills the builder's regex and mode, and the casts on the next line throw
            // if parse left either one unset or of another type.
            MatchParser.parse(pattern.rule, builder)
            ElementNode(
                id = pattern.id,
                compiledPattern = CompiledPattern(builder.regex as String, builder.mode as MatchMode, isException = true),
            )
        }
        // The caches are emptied after allowPatterns is replaced, so nothing computed from the
        // earlier patterns is reused.
        viewModel.matchCache = emptyList()
        viewModel.ruleCache = emptyList()
        viewModel.rulesVersion.setValue(-1)

        if (AppPrefs.current.loggingPrefs().isAdBlockingLog()) {
            Notifier.sendMessage(viewModel.logTag, "[ad] Allow patterns collected: ${patterns.size}")
        }
        // This emit comes last, so listeners already see the updated state.
        ToastHelper.rulesChanged.emit(Unit)
    }

    suspend fun collectDomainRules(rules: List<DomainRuleEntity>) {
        viewModel.domainRules = ExceptionRules(0, rules)

        if (AppPrefs.current.loggingPrefs().isAdBlockingLog()) {
            Notifier.sendMessage(viewModel.logTag, "[ad] Domain rules collected: ${rules.size}")
        }
        ToastHelper.rulesChanged.emit(Unit)
    }

    /**
     * Loads the filter lists once, then refreshes them every hour while the scope is active.
     */
    suspend fun refreshFilters(scope: CoroutineScope) {
        val filterRepository = viewModel.filterRepository
        val readiness = viewModel.readiness
        if (AppPrefs.current.adBlockPrefs().isEnabled()) {
            // first { it } suspends until isReady emits true. The initial load runs only if
            // blocking is enabled at this moment.
            readiness.isReady.first { it }
            filterRepository.load()
        }
        // isActive is checked only after each one-hour delay. Turning blocking on or off takes
        // effect at the next tick.
        while (scope.isActive) {
            delay(1.hours)
            if (AppPrefs.current.adBlockPrefs().isEnabled()) {
                readiness.isReady.first { it }
                filterRepository.refresh(true)
            }
        }
    }
}
