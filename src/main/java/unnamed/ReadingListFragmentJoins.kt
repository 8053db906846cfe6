// Names that ReadingListFragment's Kotlin steps use for members the fragment holds under other names.
package unnamed

/** The fragment's reading list repository lazy (its listViewModel field); FetchConfigCoroutine writes through it. */
@Suppress("UNCHECKED_CAST")
val ReadingListFragment.readingViewModel: Lazy<ReadingListRepository>
    get() = listViewModel as Lazy<ReadingListRepository>

/** The fragment's reading list repository under the name StateFlowCollector reads. */
val ReadingListFragment.repository: ReadingListRepository
    get() = getListViewModel()

/** StateFlowCollector's holder: DialogActionListener2 kind 23 hands it the ReadingListFragment itself. */
typealias ReadingListHost = ReadingListFragment

/** The reading list's whole-list step: "clear" (DialogActionListener2 kind 23) empties the read_it_later table. */
object ReadingListActions {
    suspend fun clearAll(repository: ReadingListRepository): Int = repository.clear()
}

/**
 * StateFlowCollector kind 0, the whole-list step beside kind 1's clear: GUESS, the read rows' delete (the screen's other
 * whole-list confirmation, menu deleteRead), the repository's one other no-argument table step.
 */
suspend fun ReadingListRepository.loadSearchState() = deleteReadItems()
