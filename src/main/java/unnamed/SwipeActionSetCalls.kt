// ActionRepositoryImpl.getActions as Kotlin suspend code calls it (DeleteItemAction kind 24; kind 22 reads an action-list set with itemsFor); the
// continuation form is in SwipeActionSets.kt (a separate file: both forms have the same JVM signature).
package unnamed

/** The swipe actions of a list set (FileParams kind 4); a kind-3 set (the URL bar's centre, which BrowserTaskContinuation2
 *  kind 0 reads with getActions(..).first()) gives its one swipe action. */
suspend fun ActionRepositoryImpl.getActions(type: FileParams): List<SwipeAction> =
    if (type.type() == 3) listOf(readSwipeActionOf(this, type)) else readSwipeActionSet(this, type)
