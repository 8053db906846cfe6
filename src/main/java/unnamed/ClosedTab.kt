// TabStorage's closed-tab rows are the recently closed tabs that ClosedTabEntry holds (one thing, two names).
package unnamed

typealias ClosedTab = ClosedTabEntry
