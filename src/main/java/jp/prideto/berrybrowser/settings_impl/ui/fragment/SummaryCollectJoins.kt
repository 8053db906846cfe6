package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

// The site-count summary collectors hand Flow.collect a compiled suspend lambda (invoke(value, continuation)).

/** Collects the flow, running the compiled lambda once per value. */
suspend fun <T> Flow<T>.collect(action: (Any?, Any?) -> Any?) {
    collect { value -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action(value, continuation) } }
}

/** The popup count's summary update (PopupCountCollector hands the same class to the same count query). */
typealias SitePopupCountUpdater = SiteCountSummaryUpdate3
