// AppWidgetCoroutine kind 2 (DomainSettingsDialog creates it with itself and its SpeedDialLayoutBinding) names the dialog
// EntryListScreen and its binding EntryListBinding, and reads the dialog's members under these names.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias EntryListScreen = DomainSettingsDialog

typealias EntryListBinding = SpeedDialLayoutBinding

/** The request domains the dialog was given (getRequestDomains2). */
fun DomainSettingsDialog.loadPrimaryMap() = getRequestDomains2()

/** The delegate of blockedDomains (delegatedProperties[2]). */
val DomainSettingsDialog.detailsDelegate: PropertyDelegate
    get() = blockedDomainsDelegate

/** The dialog's lazily injected store (lazyValue): the Koin DomainRuleProvider (DomainSettingsLazyInit). */
val DomainSettingsDialog.storeLazy: Any?
    get() = lazyValue

/** The site host the dialog lists (getSiteHost2; the constructors require it non-null). */
fun DomainSettingsDialog.entryKey(): String = getSiteHost2()

/** Lists the domains again (refreshAdapter). */
fun DomainSettingsDialog.refresh() = refreshAdapter()

/** The host's stored rule (DomainRuleProvider.queryRule) in the hub's call form (kind 2, with its continuation); null when none is stored. */
fun DomainRuleProvider.findRecord(host: String, continuation: Continuation<Any?>): Any? =
    suspend { queryRule(host) }.startCoroutineUninterceptedOrReturn(continuation)
