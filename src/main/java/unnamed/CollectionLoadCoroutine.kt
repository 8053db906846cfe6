package unnamed

private suspend fun UserscriptFragment.loadAdapterItems() {
    // Captured before getAll suspends, so the items go to this same adapter.
    val adapter = adapter
    val scripts = viewModel.getAll()
    adapter.replaceAll(scripts)
}
