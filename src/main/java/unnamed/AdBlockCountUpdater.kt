/*
 * Shows a row count from one of four ad-block tables in a preference's summary, with an integer
 * code choosing the table and whether the count repeats. run maps the code to a counting method.
 * Each counting method takes a DAO from the fragment's delegate, builds a flow over that table,
 * logs the query and then passes the flow to collectValues. Domain-rule counts go straight to
 * setSummary, while the other tables pass through AdBlockSummaryCollector.
 */
package unnamed

import androidx.preference.Preference

import jp.prideto.berrybrowser.settings_impl.ui.fragment.AdBlockSettingsFragment

class AdBlockCountUpdater(
    private val updateType: Int,
    private val fragment: AdBlockSettingsFragment,
    private val preference: Preference
) {
    suspend fun run() {
        // Codes 0, 2, 4 and 7 count once, and 1, 3 and 5 wrap the same count in repeatWhenStarted.
        // Any other value, such as 6 or 8, falls to the else branch and becomes the repeating
        // domain-rule count.
        when (updateType) {
            0 -> countEntities()
            1 -> repeatWhenStarted(fragment) { countEntities() }
            2 -> countPatterns()
            3 -> repeatWhenStarted(fragment) { countPatterns() }
            4 -> countAllowPatterns()
            5 -> repeatWhenStarted(fragment) { countAllowPatterns() }
            7 -> countDomainRules()
            else -> repeatWhenStarted(fragment) { countDomainRules() }
        }
    }

    private suspend fun countEntities() {
        // The cast throws ClassCastException if the fragment's delegate is not an
        // AdBlockDelegateImpl.
        val entityRepo = (fragment.adBlockDelegate as AdBlockDelegateImpl).database.adBlockEntityDao
        val args = arrayOf<Any?>()
        val countFlow = createFlow(entityRepo.store.database, false, arrayOf("ad_block_entity"), EntityRowMapper(0))
        (entityRepo.queryLogger as QueryLoggerImpl).log("ad_block_entity", "activeCountStream", args.asList(), 0L)
        // The first argument tells the collector which table is counted: 0 here, 1 for block
        // patterns and 2 for allow patterns.
        collectValues(countFlow, AdBlockSummaryCollector(0, null, preference, fragment))
    }

    private suspend fun countPatterns() {
        val patternRepo = (fragment.adBlockDelegate as AdBlockDelegateImpl).database.blockPatternDao
        val args = arrayOf<Any?>()
        val countFlow = createFlow(patternRepo.store.database, false, arrayOf("block_pattern"), RowMapper(6))
        (patternRepo.queryLogger as QueryLoggerImpl).log("block_pattern", "activeCountStream", args.asList(), 0L)
        collectValues(countFlow, AdBlockSummaryCollector(1, null, preference, fragment))
    }

    private suspend fun countAllowPatterns() {
        val allowPatternRepo = (fragment.adBlockDelegate as AdBlockDelegateImpl).database.allowPatternDao
        val args = arrayOf<Any?>()
        val countFlow = createFlow(allowPatternRepo.store.database, false, arrayOf("allow_pattern"), RowMapper(1))
        (allowPatternRepo.queryLogger as QueryLoggerImpl).log("allow_pattern", "activeCountStream", args.asList(), 0L)
        collectValues(countFlow, AdBlockSummaryCollector(2, null, preference, fragment))
    }

    private suspend fun countDomainRules() {
        val domainRuleRepo = (fragment.adBlockDelegate as AdBlockDelegateImpl).database.domainRuleDao
        val args = arrayOf<Any?>()
        val countFlow = createFlow(domainRuleRepo.store.database, false, arrayOf("domain_rule"), RowMapper(26))
        (domainRuleRepo.queryLogger as QueryLoggerImpl).log("domain_rule", "allCountStream", args.asList(), 0L)
        collectValues(countFlow) { count: Int ->
            setSummary(count)
        }
    }

    private fun setSummary(count: Int) {
        // The count fills the format argument of the filter-list summary string.
        preference.setSummary(fragment.getString(R.string.pref_summary_filter_list, count))
    }
}
