// The ad-block engine as the filter-list reload step names it (RestoreTabsCoroutine's restoreTabs): BrowserViewModel, whose
// reportList, reportSink, timestamp, filterCache, ruleSet, logger, context and injection stores it reads; joined here as
// AdBlocker is.
package unnamed

typealias AdBlockInterceptor = BrowserViewModel
