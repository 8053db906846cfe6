package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The store of the action sets (FileParams): each set is a JSON file settings/action/<set id>.json,
 * read with the actions' id-polymorphic serializer. A set with no file holds no action (id 0) or
 * an empty list. The hubs' state machines call it with their own continuation. The swipe-action
 * sets (kinds 3 and 4: getToggleAction, getActions) are read in SwipeActionSets.kt.
 */
class ActionRepositoryImpl(@JvmField val directoryProvider: FileCache) : ActionRepository {

    /** The one action of a single-action set (FileParams kind 1). */
    fun getAction(type: FileParams, continuation: Continuation<Action>): Any? =
        suspend { readAction(type) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The actions of a menu set (FileParams kind 2): a list of actions. */
    fun getMenuActions(type: FileParams, continuation: Continuation<List<Action>>): Any? =
        suspend { readActions(type) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The app's Json, as the toolbar loaders and writers (ToolbarDao) read it. */
    @JvmField
    val json: Lazy<Json> = lazy { JsonProvider.getJson() }

    /** The stored action of a single-action set, and the actions of a list set (ToolbarDao's names). */
    suspend fun itemFor(type: FileParams): Action = readAction(type)

    suspend fun itemsFor(type: FileParams): List<Action> = readActions(type)

    /** The file of one action set, under the names the ToolbarDao callers use. */
    fun resolveFile(type: FileParams): File = fileOf(type)

    fun fileFor(type: FileParams): File = fileOf(type)

    companion object {
        @JvmStatic
        fun resolveFile(store: ActionRepositoryImpl, type: FileParams): File = store.fileOf(type)

        @JvmStatic
        fun fileFor(store: ActionRepositoryImpl, type: FileParams): File = store.fileOf(type)
    }

    /** The file of one action set; the action folder is created when missing. */
    private fun fileOf(type: FileParams): File {
        val directory = File(directoryProvider.getDirectory("settings"), "action")
        directory.mkdirs()
        return File(directory, "${type.key}.json")
    }

    private suspend fun readAction(type: FileParams): Action = withContext(Dispatchers.IO) {
        val file = fileOf(type)
        if (file.isFile) {
            JsonProvider.getJson().decodeFromString(IdPolymorphicSerializer, file.readText())
        } else {
            Action.of(0)
        }
    }

    private suspend fun readActions(type: FileParams): List<Action> = withContext(Dispatchers.IO) {
        val file = fileOf(type)
        if (file.isFile) {
            JsonProvider.getJson().decodeFromString(ListSerializer(IdPolymorphicSerializer), file.readText())
        } else {
            emptyList()
        }
    }
}
