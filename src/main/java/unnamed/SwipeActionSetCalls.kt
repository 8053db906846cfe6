// ActionRepositoryImpl.getActions as Kotlin suspend code calls it (DeleteItemAction kinds 22 and 24); the
// continuation form is in SwipeActionSets.kt (a separate file: both forms have the same JVM signature).
package unnamed

/** The swipe actions of a list set (FileParams kind 4). */
suspend fun ActionRepositoryImpl.getActions(type: FileParams): List<SwipeAction> = readSwipeActionSet(this, type)
