package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/** Icon and title shared by the action items. */
object ActionHelper {
    /** No per-id icon set is known for these items: a blank drawable stands in. */
    fun getIcon(action: Action, context: Context): Drawable = ColorDrawable(Color.TRANSPARENT)

    /** The action's own name, else the name listed for its id, else empty. */
    fun getTitle(action: Action, context: Context, actionNameArray: ActionNameArray): String =
        action.name ?: actionNameArray.getName(action.id) ?: ""
}
