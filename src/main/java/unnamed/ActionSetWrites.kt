// DataRequestHandler's store (its `DataStore`): FactoryDefinitionA kind 8 hands it the BrowserCallbacks bean, the Coordinator
// over the app's directories. Its reads and writes are the action sets' files, read as ActionRepositoryImpl and
// SwipeActionSets.kt read them (settings/action/<set id>.json) and written in the same JSON form.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** The action-set files under the Coordinator's directories. */
private fun BrowserCallbacks.actionSets() = ActionRepositoryImpl((this as Coordinator).fileStore as FileCache)

/** The one action of a single-action set (kind 1); no file: no action. */
suspend fun BrowserCallbacks.readEntry(params: FileParams): Action = actionSets().itemFor(params)

suspend fun BrowserCallbacks.writeEntry(params: FileParams, value: Action) = writeActionSet(params, IdPolymorphicSerializer, value)

/** The actions of a menu set (kind 2); no file: none. */
suspend fun BrowserCallbacks.readEntries(params: FileParams): List<Action> = actionSets().itemsFor(params)

@Suppress("UNCHECKED_CAST")
suspend fun BrowserCallbacks.writeEntries(params: FileParams, value: List<Any?>) =
    writeActionSet(params, ListSerializer(IdPolymorphicSerializer), value as List<Action>)

/** The six actions of a toggle set's swipe action (kind 3); no file: no actions. */
suspend fun BrowserCallbacks.readRecord(params: FileParams): SwipeActionRecord =
    readSwipeActionOf(actionSets(), params).let { SwipeActionRecord(it.press, it.longPress, it.up, it.down, it.left, it.right) }

suspend fun BrowserCallbacks.writeRecord(params: FileParams, value: SwipeAction) = writeActionSet(params, SwipeActionSerializer, value)

/** The swipe actions of a list set (kind 4); no file: none. */
suspend fun BrowserCallbacks.readRecords(params: FileParams): List<SwipeAction> = readSwipeActionSet(actionSets(), params)

@Suppress("UNCHECKED_CAST")
suspend fun BrowserCallbacks.writeRecords(params: FileParams, value: List<Any?>) =
    writeActionSet(params, ListSerializer(SwipeActionSerializer), value as List<SwipeAction>)

private suspend fun <T> BrowserCallbacks.writeActionSet(params: FileParams, serializer: KSerializer<T>, value: T) = withContext(Dispatchers.IO) {
    OrderedFileWrites.writeWhole(actionSets().fileFor(params), JsonProvider.getJson().encodeToString(serializer, value))
}

/** A swipe action's six actions in its constructor's order (press, long press, up, down, left, right), as saveRecord reads them. */
class SwipeActionRecord(
    val first: Action,
    val second: Action,
    val third: Action,
    val fourth: Action,
    val fifth: Action,
    val sixth: Action,
)
