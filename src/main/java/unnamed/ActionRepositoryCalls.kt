// ActionRepositoryImpl.getAction as Kotlin suspend code calls it (DeleteItemAction kind 24): the member takes the state machines' continuation.
package unnamed

/** The one action of a single-action set: the same read as the member getAction(type, continuation). */
suspend fun ActionRepositoryImpl.getAction(type: FileParams): Action = itemFor(type)
