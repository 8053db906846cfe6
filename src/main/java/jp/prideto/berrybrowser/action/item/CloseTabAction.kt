/*
 * Holds a parcelable, serializable close-tab action whose two enum settings are turned into
 * follow-up actions. getLastTabAction and getIntentTabAction each map one setting to a newly built
 * SimpleAction or FinishAction, so every call returns a fresh instance. Icon and title come from
 * ActionHelper.
 */
package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CloseTabAction constructor(
    override val id: Int,
    override var name: String? = null,
    var onCloseLastTab: OnCloseLastTab = OnCloseLastTab.CLOSE_ALL,
    var onCloseIntentTab: OnCloseIntentTab = OnCloseIntentTab.NONE,
) : Action, Parcelable {
    /**
     * kotlinx.serialization and Parcelize store enum constants by name, so renaming or removing a
     * constant stops stored values from decoding.
     */
    @Serializable
    enum class OnCloseLastTab {
        NONE,
        CLOSE_ALL,
        FINISH,
        FINISH_WITH_ALERT,
        MINIMIZE,
    }

    @Serializable
    enum class OnCloseIntentTab {
        NONE,
        MINIMIZE,
        FINISH,
    }

    override val isDefault: Boolean
        get() = id == 0

    /**
     * Both FINISH variants set closeTab to true, and FINISH_WITH_ALERT also sets showAlert. The
     * when has no else branch, so a new enum constant will not compile until it gets a branch
     * here.
     */
    fun getLastTabAction(): Action {
        return when (onCloseLastTab) {
            OnCloseLastTab.NONE -> SimpleAction(id = 0)
            OnCloseLastTab.CLOSE_ALL -> SimpleAction(id = 40)
            OnCloseLastTab.FINISH -> FinishAction(id = 89, closeTab = true)
            OnCloseLastTab.FINISH_WITH_ALERT -> FinishAction(id = 89, showAlert = true, closeTab = true)
            OnCloseLastTab.MINIMIZE -> SimpleAction(id = 91)
        }
    }

    /**
     * Unlike getLastTabAction, FINISH here builds a FinishAction from the id alone, without
     * setting closeTab or showAlert.
     */
    fun getIntentTabAction(): Action {
        return when (onCloseIntentTab) {
            OnCloseIntentTab.NONE -> SimpleAction(id = 0)
            OnCloseIntentTab.MINIMIZE -> SimpleAction(id = 91)
            OnCloseIntentTab.FINISH -> FinishAction(id = 89)
        }
    }

    override fun getIcon(context: Context): Drawable? {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }
}
