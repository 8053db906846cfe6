// TabStorage's closed-tab rows are the recently closed tabs that ClosedTabEntry holds (decision 48: one thing, two names).
package unnamed

typealias ClosedTab = ClosedTabEntry
