// Named only by CoroutineStateJob.variantZero, which no file calls: the twin of AppWidgetCoroutine kind 0, the
// ad-block pattern list's save-and-resort (PatternListJoins.kt): the list screen is AdBlockListFragment, its view model the
// block-pattern store, the stored order its sort menu's blockPatternSortType, sort its sorter (JobKey.g by SortOrder).
package unnamed

typealias ListScreen = AdBlockListFragment

/** The screen's block-pattern store (its view model's lazy). */
fun AdBlockListFragment.viewModel(): BlockPatternRepository = AdBlockListFragment.getViewModel(this)

/** Stores the list's items (new rows). */
@Suppress("UNCHECKED_CAST")
suspend fun BlockPatternRepository.save(list: List<*>) {
    insertAll<Any?>(list as Collection<Any?>)
}

/** Every stored pattern. */
suspend fun BlockPatternRepository.loadAll(): List<*> = getAllPatterns()

/** The list's stored sort type (a SortOrder id). */
fun AppPreferences2.sortOrder(): Int = configId()
