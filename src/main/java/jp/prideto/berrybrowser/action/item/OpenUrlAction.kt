/*
 * Holds a user-configured action made of a URL and the tab to load it in, which can travel as a
 * Parcelable or be stored through kotlinx.serialization. Icon and title lookup are passed to
 * ActionHelper along with the instance itself.
 */
package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import jp.prideto.berrybrowser.common.model.LoadType
import kotlinx.serialization.Serializable
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray
import unnamed.OpenUrlActionCreator

@Serializable
data class OpenUrlAction(
    override val id: Int,
    override var name: String? = null,
    var url: String = "",
    var targetTab: LoadType = LoadType.CURRENT
) : Action {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenUrlAction> = OpenUrlActionCreator()
    }

    /**
     * True only for id 0; any other id counts as a non-default action.
     */
    override val isDefault: Boolean
        get() = id == 0

    override fun getIcon(context: Context): Drawable {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in the order id, name, url, then the enum constant's name, and CREATOR must
     * read them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(targetTab.name)
    }
}
