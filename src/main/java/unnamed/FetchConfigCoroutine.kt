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

/**
 * DialogActionListener3's form (fragment, the selected items, the compiled lambda's continuation
 * slot, kind), launched as a block: fetchConfig with the kind as its value.
 */
class FetchConfigCoroutine(
    private val fragment: ReadingListFragment,
    private val items: ArrayList<ReadingItem>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(fragment: ReadingListFragment, items: ArrayList<ReadingItem>?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(fragment, items, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.fetchConfig(items, kind)
}
