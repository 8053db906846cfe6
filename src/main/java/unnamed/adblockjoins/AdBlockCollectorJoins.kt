// AdBlockCollector's names (another version of the ad-block view model state) joined onto what BrowserViewModel, the
// filter-rule parser and the settings hold; imported by AdBlockCollector.kt only, so the short names stay out of unnamed.
package unnamed.adblockjoins

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AdBlockSettings
import unnamed.AllowPattern
import unnamed.AppContainer
import unnamed.BrowserViewModel
import unnamed.CompiledPattern
import unnamed.DebugLogSettings
import unnamed.MatchBuffer
import unnamed.MatchMode
import unnamed.Notifier
import unnamed.PatternReader
import unnamed.SearchResetPrefs
import unnamed.UserAgentRules

/** The allow patterns the view model checks a request against first (BrowserViewModel.customMatchers). */
var BrowserViewModel.allowPatterns: List<*>
    get() = customMatchers as List<*>
    set(value) {
        customMatchers = value
    }

/** The domain rules (BrowserViewModel.exceptionRules, a UserAgentRules of kind 0). */
var BrowserViewModel.domainRules: UserAgentRules
    get() = exceptionRules
    set(value) {
        exceptionRules = value
    }

/** AdBlockCollector's domain-rule holder: the live one, UserAgentRules(kind, rules), as BrowserViewModel builds it. */
fun ExceptionRules(kind: Int, rules: List<*>) = UserAgentRules(kind, rules)

/** The log the view model writes its [ad] lines to (BrowserViewModel.logger). */
val BrowserViewModel.logTag: Notifier
    get() = logger

/** The debug log switches (the settings BrowserViewModel reads isAdBlockingLog from). */
fun SearchResetPrefs.loggingPrefs(): DebugLogSettings = AppContainer.INSTANCE.getDebugSettings()

/** The ad-block settings. */
fun SearchResetPrefs.adBlockPrefs(): AdBlockSettings = AppContainer.INSTANCE.getAdBlockSettings()

/** The "ad_block_enabled" preference (AdBlockSettings' property 0, "enabled"). */
fun AdBlockSettings.isEnabled(): Boolean = adBlockEnabled.getValue(this, AdBlockSettings.`$$delegatedProperties`[0]) as Boolean

/** An allow pattern's rule text (AllowPattern.pattern). */
val AllowPattern.rule: String
    get() = pattern

/** What the pattern reader found in a rule: its pattern text and its MatchMode. */
class PatternBuilder(capacity: Int) {
    var regex: Any? = null
    var mode: Any? = null
}

/** The network-rule pattern reader (PatternReader over the whole rule, as FilterRuleParser runs it on a line's span). */
object MatchParser {
    fun parse(rule: String, builder: PatternBuilder) {
        val match = MatchBuffer()
        PatternReader.read(rule, 0, rule.length, match)
        builder.regex = rule.substring(match.start, match.end)
        builder.mode = match.kind
    }
}

/**
 * An allow pattern compiled as FilterRuleParser compiles an option-less rule (ignoreCase true); isException only marks it
 * as an allow rule (GUESS).
 */
fun CompiledPattern(pattern: String, mode: MatchMode, isException: Boolean) = CompiledPattern(pattern, mode, true)

/** One compiled allow pattern with its row id. */
fun ElementNode(id: Int, compiledPattern: CompiledPattern) = unnamed.ElementNode3(id, compiledPattern)

/** The filter-list store the hourly refresh runs on (CoroutineTask kind 1's, over the Koin FilterListEntityDatabase's DAO). */
val BrowserViewModel.filterRepository: unnamed.FilterRepositoryImpl
    get() = unnamed.FilterRepositoryImpl(
        org.koin.java.KoinJavaComponent.get<jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase>(
            jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase::class.java).filterListEntityDao())

/** The first load and the hourly refresh: both download every enabled list again (FilterRepositoryImpl.updateAll). */
suspend fun unnamed.FilterRepositoryImpl.load() = updateAll()

suspend fun unnamed.FilterRepositoryImpl.refresh(force: Boolean) = updateAll()

/** The start-up state the refresh waits on (CoroutineTask kind 1's). */
val BrowserViewModel.readiness: unnamed.StartupStateImpl
    get() = unnamed.StartupStateImpl()

/** True once the app is initialized (StartupStateImpl.status). */
val unnamed.StartupStateImpl.isReady: kotlinx.coroutines.flow.StateFlow<Boolean>
    get() = status

/** MutableStateFlow's value setter under the Java-style name AdBlockCollector calls (rulesVersion.setValue(-1)). */
fun <T> MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}
