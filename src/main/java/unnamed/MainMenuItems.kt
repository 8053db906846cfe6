package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

/**
 * The menu window's rows ([ItemPopup]): the actions stored as a JSON action list under
 * main_menu_actions in the "main" store (the quick control's lists have the same form), in order;
 * an action with id 1001 is the divider between two runs. Nothing stored: [DEFAULT], the main menu of the
 * first-run action layout in the tree (TaskContinuation kind 0, another version's store): a menu action 88 whose
 * actions 1, 2, 3, 83 show as a row of icons, then 86, 68, 32, 129 and 55, 56, 54, 99, 57 between dividers.
 */
object MainMenuItems {
    const val DEFAULT = """[{"id":88,"actions":[{"id":1},{"id":2},{"id":3},{"id":83}]},{"id":1001},{"id":86},{"id":68},""" +
        """{"id":32},{"id":129},{"id":1001},{"id":55},{"id":56},{"id":54},{"id":99},{"id":57}]"""

    @JvmStatic
    fun load(): List<ListItem2> {
        // The main menu's action set in the action-set store, as the settings' main menu editor
        // (ActionListFile) saves it; none saved yet: the list stored under main_menu_actions.
        val saved = GlobalContext.getOrNull()?.get<FileCache>()?.let { ActionRepositoryImpl(it).fileFor(FileParams.MAIN_MENU) }
        val prefs = AppContainer.instance.preferenceStore.getSharedPreferences()
        val stored = saved?.takeIf { it.isFile }?.readText()
            ?: prefs.getString("main_menu_actions", DEFAULT) ?: DEFAULT
        return Json.decodeFromString(ListSerializer(IdPolymorphicSerializer), stored)
            .map { if (it.id == 1001) DividerListItem else ActionItem3(it) }
    }
}
