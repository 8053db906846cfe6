package unnamed

private suspend fun ScriptFragment.loadAdapterItems() {
    // Captured before getAll suspends, so the items go to this same adapter.
    val adapter = adapter
    val scripts = viewModelLazy.value.getAll()
    adapter.replaceAll(scripts)
}
