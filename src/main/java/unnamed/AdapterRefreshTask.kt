/*
 * Reloads the fragment's adapter with the full list from the view model's getAll.
 */
package unnamed

internal suspend fun UserscriptFragment.adapterRefreshTask() {
    adapter.resetWith(viewModel.getAll())
}
