// The files the action_prefs editors (opened by settings/ui/preference/ActionPreference.kt) edit: each is one
// action set (ActionSet = FileParams) of the window's action-set store, settings/action/<set id>.json, read as
// ActionRepositoryImpl and SwipeActionSets.kt read it for the window and written in the same JSON (ActionSetWrites.kt).
package unnamed

import android.content.Context
import android.os.Parcelable
import jp.prideto.berrybrowser.action.model.SoftButtonAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import org.koin.core.context.GlobalContext

/** The action names and values (array resources) a settings row offers beside the common actions; 0: none. */
@Parcelize
class ExtraActions(val names: Int, val values: Int) : Parcelable

private fun actionSetStore() = ActionRepositoryImpl(GlobalContext.get().get<FileCache>())

private suspend fun <T> writeActionSetFile(actionSet: ActionSet, serializer: KSerializer<T>, value: T) =
    OrderedFileWrites.ticket().let { ticket ->
        withContext(Dispatchers.IO) {
            OrderedFileWrites.write(actionSetStore().fileFor(actionSet), ticket, JsonProvider.getJson().encodeToString(serializer, value))
        }
    }

/** A one-action set (kind 1). */
@Parcelize
class ActionFile(val actionSet: ActionSet) : Parcelable {
    @IgnoredOnParcel
    var action: Action? = null

    suspend fun read(): Action? = actionSetStore().itemFor(actionSet).also { action = it }

    /**
     * action/ui ActionActivity's name for [read]. SoftButtonActionListActivity hands its list set's file here too: a
     * list set holds no one action to read (its list editor loads the set itself).
     */
    suspend fun load(context: Context) {
        if (actionSet.getKind() == 1) read()
    }

    suspend fun save(context: Context) {
        writeActionSetFile(actionSet, IdPolymorphicSerializer, action ?: return)
    }
}

/** An action-list set (kind 2, the menus). */
@Parcelize
class ActionListFile(val actionSet: ActionSet) : Parcelable {
    @IgnoredOnParcel
    var actions: List<Action> = emptyList()

    suspend fun read(): ActionList? = ActionList(actionSetStore().itemsFor(actionSet).also { actions = it })

    /** action/ui ActionListActivity's name for [read]. */
    suspend fun load(context: Context) {
        read()
    }

    suspend fun save(context: Context) = writeActionSetFile(actionSet, ListSerializer(IdPolymorphicSerializer), actions)
}

/** A one-swipe-action set (kind 3): the store's SwipeAction, edited as the screen's SoftButtonAction (same six actions). */
@Parcelize
class SoftButtonActionFile(val actionSet: ActionSet) : Parcelable {
    @IgnoredOnParcel
    var action: SoftButtonAction? = null

    suspend fun read(): SoftButtonAction? = readSwipeActionOf(actionSetStore(), actionSet).toSoftButtonAction().also { action = it }

    suspend fun save(context: Context) {
        writeActionSetFile(actionSet, SwipeActionSerializer, action?.toSwipeAction() ?: return)
    }
}

fun SwipeAction.toSoftButtonAction() = SoftButtonAction(name, press, longPress, up, down, left, right)

fun SoftButtonAction.toSwipeAction() = SwipeAction(name, false, press, longPress, up, down, left, right)

/** A swipe-action list set (kind 4, the bars); read gives the file, whose set its list screen edits. */
@Parcelize
class SoftButtonActionListFile(val actionSet: ActionSet) : Parcelable {
    suspend fun read(): SoftButtonActionListFile = this
}

/** A list of buttons' tap and long-tap actions: a swipe-action list set, as [SoftButtonActionListFile]. */
@Parcelize
class LongTapButtonActionListFile(val actionSet: ActionSet) : Parcelable {
    suspend fun read(): LongTapButtonActionListFile = this
}
