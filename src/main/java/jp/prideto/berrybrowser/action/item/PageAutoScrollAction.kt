/*
 * Holds an automatic-scroll action with an integer speed that defaults to 100, which can travel as
 * a Parcelable or be stored through kotlinx.serialization. ActionHelper receives the instance to
 * resolve its icon and title.
 */
package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray
import unnamed.PageAutoScrollActionCreator

@Serializable
data class PageAutoScrollAction(
    override val id: Int,
    override var name: String? = null,
    var scrollSpeed: Int = 100
) : Action {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageAutoScrollAction> = PageAutoScrollActionCreator()
    }

    /**
     * The id alone decides this: 0 means default.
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
     * Writes id, name and then scrollSpeed as an int, an order the reader in CREATOR has to
     * follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(scrollSpeed)
    }
}
