// BrowserActivity's other-version names that only Kotlin kinds no file creates call (BrowserCoroutineTask 0,
// BrowserSuspendLambda 14). Listed in not-built.txt while TabStorage is not built.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** The tab manager as BrowserSuspendLambda 14 casts BrowserActivity.tabManager(): TabManager. */
typealias TabManagerImpl = TabManager

/** BrowserSuspendLambda 14 restores each session tab: the live tab for its id, created from its stored entry (getTab). */
fun TabManagerImpl.restoreTab(tab: Tab, continuation: Continuation<Any?>): Any? {
    getTab(tab.id)
    return Unit
}

/** BrowserCoroutineTask 0 suspends a tab idle for over a minute: the tab's own pause (setActive(false), guess). */
fun TabRepositoryImpl.suspendTab(tab: BrowserTab, continuation: Continuation<Any?>): Any? {
    tab.setActive(false)
    return Unit
}

/** BrowserSuspendLambda 14 publishes the active tab id: sets the state flow's value. */
fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}
