// Stands for androidx.paging's load-state types under the names BrowserCoroutineTask's paging kinds use.
package unnamed

typealias LoadStatesSet = androidx.paging.LoadStates

typealias CombinedStates = androidx.paging.CombinedLoadStates

typealias LoadTypeKind = androidx.paging.LoadType
