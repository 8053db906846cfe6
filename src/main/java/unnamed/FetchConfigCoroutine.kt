package unnamed

suspend fun ReadingListFragment.fetchConfig(
    liveData: ArrayList<ReadingItem>?,
    value: Int
) {
    // Only 1 deletes; 0 and every other value update.
    when (value) {
        0 -> readingViewModel.value.updateAll(liveData)
        1 -> readingViewModel.value.deleteAll(liveData)
        else -> readingViewModel.value.updateAll(liveData)
    }
}
