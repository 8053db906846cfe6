package unnamed

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.AdBlockSettingsFragment
import kotlinx.coroutines.flow.collectLatest

private class AdBlockSettingsCoroutine(
    private val fragment: AdBlockSettingsFragment,
    private val preference: Preference,
) {
    /**
     * collectLatest suspends while the stream emits. Each new count replaces the summary, and this
     * returns only when the stream ends or is cancelled.
     */
    suspend fun countAdBlockEntries() {
        fragment.adBlockDelegate.value.store.entityDao.activeCountStream().collectLatest { count ->
            preference.summary = count.toString()
        }
    }

    suspend fun observeAdBlockEntries() {
        runWhenActive(fragment) { countAdBlockEntries() }
    }

    suspend fun countBlockPatterns() {
        fragment.adBlockDelegate.value.store.blockPatternDao.activeCountStream().collectLatest { count ->
            preference.summary = count.toString()
        }
    }

    suspend fun observeBlockPatterns() {
        runWhenActive(fragment) { countBlockPatterns() }
    }

    suspend fun countAllowPatterns() {
        fragment.adBlockDelegate.value.store.allowPatternDao.activeCountStream().collectLatest { count ->
            preference.summary = count.toString()
        }
    }

    suspend fun observeAllowPatterns() {
        runWhenActive(fragment) { countAllowPatterns() }
    }

    suspend fun countDomainRules() {
        // Unlike the other three counters, this counts all domain rules, not only active ones.
        fragment.adBlockDelegate.value.store.domainRuleDao.allCountStream().collectLatest { count ->
            preference.summary = count.toString()
        }
    }

    suspend fun observeDomainRules() {
        runWhenActive(fragment) { countDomainRules() }
    }
}
