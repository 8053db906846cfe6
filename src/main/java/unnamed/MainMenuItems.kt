package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The menu window's rows ([ItemPopup]): the actions stored as a JSON action list under
 * main_menu_actions in the "main" store (the quick control's lists have the same form), in order;
 * an action with id 1001 is the divider between two runs. Nothing stored: an empty menu.
 */
object MainMenuItems {
    @JvmStatic
    fun load(): List<ListItem2> {
        val prefs = AppContainer.instance.preferenceStore.getSharedPreferences()
        val stored = prefs.getString("main_menu_actions", "[]") ?: "[]"
        return Json.decodeFromString(ListSerializer(IdPolymorphicSerializer), stored)
            .map { if (it.id == 1001) DividerListItem else ActionItem3(it) }
    }
}
