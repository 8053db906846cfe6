package unnamed

import kotlin.NoWhenBranchMatchedException

class FilteredListContinuation(private val viewModel: SiteSettingsDetailViewModel, private val notifyLoaded: Boolean) {

    suspend fun filter() {
        val repository = viewModel.repository
        val entries = if (viewModel.query.isBlank()) repository.getAll() else repository.search(viewModel.query)

        val setting = viewModel.selectedSetting
        val stateFlag = viewModel.items
        val arrayList = ArrayList<SiteSettingsEntry>()
        for (obj in entries) {

            // With no selected setting, every entry is kept.
            if (setting != null) {

                // Mode ordinal 0 keeps only entries whose permission is BLOCK, and ordinal 1 keeps
                // only ALLOW; any other mode throws.
                when (viewModel.filterMode.ordinal) {
                    0 -> {
                        if (obj.permissionFor(setting) != DownloadPriority.BLOCK) continue
                    }

                    1 -> {
                        if (obj.permissionFor(setting) != DownloadPriority.ALLOW) continue
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            arrayList.add(obj)
        }

        stateFlag.emit(arrayList)
        // loadedEvent follows the items emission, so listeners see the new list first.
        if (this.notifyLoaded) {
            viewModel.loadedEvent.emit(Unit)
        }
    }
}
