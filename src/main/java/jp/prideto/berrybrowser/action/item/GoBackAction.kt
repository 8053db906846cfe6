/*
 * Configures an action with four enum choices and turns two of them into follow-up actions.
 * createLastPageAction maps onLastPage, and createNewWindowAction maps lastPageNewWindow, to
 * either a SimpleAction or a CloseTabAction. Both CloseTabAction branches pass along this object's
 * onCloseLastTab and onCloseIntentTab, so those two fields matter only through those branches.
 * Each call builds a new Action.
 */
package jp.prideto.berrybrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import unnamed.Action
import unnamed.GoBackActionCreator
import kotlinx.serialization.Serializable

@Serializable
data class GoBackAction(
    override val id: Int,
    override var name: String? = null,
    var onLastPage: OnLastPage = OnLastPage.CLOSE_TAB,
    var onCloseLastTab: CloseTabAction.OnCloseLastTab = CloseTabAction.OnCloseLastTab.FINISH,
    var onCloseIntentTab: CloseTabAction.OnCloseIntentTab = CloseTabAction.OnCloseIntentTab.MINIMIZE,
    var lastPageNewWindow: LastPageNewWindow = LastPageNewWindow.CLOSE_TAB
) : Action {

    fun createLastPageAction(): Action {
        // The when is exhaustive over the enum with no else branch, so adding a constant to
        // OnLastPage requires a new branch here.
        return when (onLastPage) {
            OnLastPage.NONE -> SimpleAction(0)
            OnLastPage.CLOSE_TAB -> CloseTabAction(
                39,
                onCloseLastTab = onCloseLastTab,
                onCloseIntentTab = onCloseIntentTab
            )
            OnLastPage.HOME -> SimpleAction(6)
        }
    }

    fun createNewWindowAction(): Action {
        // As above, a new LastPageNewWindow constant needs its own branch; for example, NONE
        // yields SimpleAction(0).
        return when (lastPageNewWindow) {
            LastPageNewWindow.NONE -> SimpleAction(0)
            LastPageNewWindow.CLOSE_TAB -> CloseTabAction(
                39,
                onCloseLastTab = onCloseLastTab,
                onCloseIntentTab = onCloseIntentTab
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // Enums are written by constant name, so renaming a constant changes what is stored and
        // what can be read back.
        dest.writeString(onLastPage.name)
        dest.writeString(onCloseLastTab.name)
        dest.writeString(onCloseIntentTab.name)
        dest.writeString(lastPageNewWindow.name)
    }

    @Serializable
    enum class OnLastPage {
        NONE, CLOSE_TAB, HOME
    }

    @Serializable
    enum class LastPageNewWindow {
        NONE, CLOSE_TAB
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoBackAction> = GoBackActionCreator()
    }

}
