package unnamed

class FlowEmitCoroutine(
    val viewModel: SiteSettingsDetailViewModel,
    val entry: SiteSettingsEntry,
    val kind: Int,
) {
    suspend fun invokeSuspend() {
        viewModel.dataSource.apply {
            // Kind 0 deletes the entry; any other kind inserts or updates it.
            entry.run { if (kind == 0) deleteItem(this) else upsertItem(this) }
        }
        // If the store call throws, this line is not reached and syncing stays set.
        viewModel.setSyncing(false)
    }
}
