// PagingCollectJob's names for members that DownloadsFragment and its view model (FilterViewState) hold under other names.
package unnamed

/** The downloads DAO (DependencyProvider2 kind 0, the lazy the fragment keeps as downloadsViewModelLazy). */
val DownloadsFragment.downloadsDao: DownloadsDao
    get() = downloadsViewModelLazy.value as DownloadsDao

/** The view model that owns the paging pipeline (getViewModel()). */
fun DownloadsFragment.pagingModel(): FilterViewState = getViewModel()

/** The PagingData flow that DownloadsFragment.onCreate builds and caches in the view model's scope. */
val FilterViewState.pagingData: kotlinx.coroutines.flow.Flow<Any>
    get() = pendingRequest

/** Reloads the list with the current query and filter (invalidates the paging source). */
fun FilterViewState.reload() = markDirty()
