package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/** Icon and title shared by the action items. */
object ActionHelper {
    /** The id's icon from the project's per-id table (BaseAction.getIcon, the other version of the item); none: blank. */
    fun getIcon(action: Action, context: Context): Drawable =
        SimpleAction(action.id, null, false).getIcon(context.resources) ?: ColorDrawable(Color.TRANSPARENT)

    /** The action's own name, else the name listed for its id, else empty. */
    fun getTitle(action: Action, context: Context, actionNameArray: ActionNameArray): String =
        action.name ?: actionNameArray.getName(action.id) ?: ""
}
