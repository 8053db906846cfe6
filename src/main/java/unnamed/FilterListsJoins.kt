// FragmentViewCollector's names for FilterListsFragment's filter jobs: the fragment's
// "view model" is its Koin ResultAdapter, the JobController that runs the filter jobs and holds the loading flag
// ("true while one of the jobs is running") that the loading bar (kind 4) follows.
package unnamed

import kotlinx.coroutines.flow.StateFlow

typealias FilterListsViewModelImpl = JobController

fun FilterListsFragment.getViewModel(): ResultAdapter = getRepository()

/** The menu's reload (FragmentViewCollector kind 0): the loading job, once the running ones end (guess). */
suspend fun JobController.reload() = setLoading(true)

val JobController.loading: StateFlow<Boolean> get() = loadingFlow
