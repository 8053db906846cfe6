// The ad blocker as the Kotlin start and filter-list steps name it (CoroutineBlock kind 0, BrowserStartupWaiter,
// FilterListLoader): the ad-block engine BrowserViewModel (enabled, its ComponentActivity, the loaded flag), joined here.
package unnamed

typealias AdBlocker = BrowserViewModel
