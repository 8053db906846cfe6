// ActionRepositoryImpl.getActions as Kotlin suspend code calls it (DeleteItemAction kind 24; kind 22 reads an action-list set with itemsFor); the
// continuation form is in SwipeActionSets.kt (a separate file: both forms have the same JVM signature).
package unnamed

/** The swipe actions of a list set (FileParams kind 4). */
suspend fun ActionRepositoryImpl.getActions(type: FileParams): List<SwipeAction> = readSwipeActionSet(this, type)
