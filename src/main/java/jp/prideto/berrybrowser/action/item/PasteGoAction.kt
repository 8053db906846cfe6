/*
 * Holds an action that pastes and loads using a chosen LoadType, which can travel as a Parcelable
 * or be stored through kotlinx.serialization. ActionHelper is given the instance to produce its
 * icon and title.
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
import unnamed.PasteGoActionCreator2

@Serializable
data class PasteGoAction(
    override val id: Int,
    override var name: String? = null,
    var loadType: LoadType = LoadType.CURRENT
) : Action {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasteGoAction> = PasteGoActionCreator2()
    }

    /**
     * Only id 0 marks the default entry.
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
     * The LoadType is written by constant name after id and name, so renaming a constant changes
     * the parceled data, and the reader must follow the same three-field order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(loadType.name)
    }
}
