/*
 * Describes an action that starts another app's activity. component holds a flattened component
 * name, and actionType chooses how createIntent builds an Intent from a page URL and title.
 * getComponentName and createIntent each parse the string again, and neither keeps the result.
 */
package jp.prideto.berrybrowser.action.item

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray
import unnamed.IconAction

@Serializable
@Parcelize
data class StartActivityAction(
    override val id: Int,
    override var name: String? = null,
    var component: String = "",
    var actionType: ActionType = ActionType.MAIN,
    override var iconName: String? = null
) : Action, IconAction {

    // Cached icon; neither serialized nor parcelled
    @Transient
    var icon: Drawable? = null

    override fun getIcon(context: Context): Drawable {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }

    @Serializable
    enum class ActionType {
        MAIN, SEND, VIEW
    }

    /** The target app as a ComponentName (null when component is blank or has no slash), as the share actions read it. */
    fun getComponentName(): ComponentName? = ComponentName.unflattenFromString(component)

    fun createIntent(url: String, title: String?): Intent {
        val intent = Intent()
        // A null result leaves the Intent implicit, so the system resolves it only by action,
        // category, type and data.
        intent.component = ComponentName.unflattenFromString(component)
        when (actionType) {
            // MAIN ignores url and title and targets the launcher entry.
            ActionType.MAIN -> {
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
            }
            // SEND carries the URL as plain text, and a null title is still put as EXTRA_TITLE.
            ActionType.SEND -> {
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, url)
                intent.putExtra(Intent.EXTRA_TITLE, title)
            }
            ActionType.VIEW -> {
                intent.action = Intent.ACTION_VIEW
                // Assignment replaces any earlier flags, so NEW_TASK is the only one set.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse(url)
            }
        }
        return intent
    }
}
