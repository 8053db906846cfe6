// AppWidgetCoroutine kind 0 (no file creates it): the ad-block pattern list's save-and-resort step (save the items,
// read the stored sort type, reload and order the list into the ref), named as the list screen AdBlockListFragment holds it:
// its static sorter and JobKey.g (Tag.orderBy by SortOrder), its view model (the block-pattern store), blockPatternSortType.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias ItemListModel = AdBlockListFragment

typealias ItemFormatter = JobKey

typealias SettingsSnapshot = AppPreferences2

/** The list's stored sort type (the SortOrder id its menu saves). */
fun AppPreferences2.configId(): Int = getBlockPatternSortType()

/** BlockPatternRepository.getAllPatterns in the hub's call form (kind 0, with its continuation). */
fun BlockPatternRepository.loadAll(continuation: Continuation<Any?>): Any? =
    suspend { getAllPatterns() }.startCoroutineUninterceptedOrReturn(continuation)
