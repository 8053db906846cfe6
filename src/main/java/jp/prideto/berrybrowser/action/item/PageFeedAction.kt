/*
 * Holds a page-feed action whose only setting is a ScrollType, which can travel as a Parcelable or
 * be stored through kotlinx.serialization. Icon and title come from ActionHelper, which receives
 * this instance.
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
import unnamed.PageFeedActionCreator

@Serializable
data class PageFeedAction(
    override val id: Int,
    override var name: String? = null,
    var scrollType: ScrollType = ScrollType.FLING
): Action {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageFeedAction> = PageFeedActionCreator()
    }

    override val isDefault: Boolean
        get() = id == 0

    override fun getIcon(context: Context): Drawable {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }

    override fun describeContents(): Int = 0

    /**
     * The enum is written by constant name, so renaming FAST or FLING changes what is parceled;
     * the order is id, name, scrollType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(scrollType.name)
    }

    /**
     * This enum is separate from PageScrollAction.ScrollType even though the constants match, so
     * values cannot be passed between the two.
     */
    @Serializable
    enum class ScrollType {
        FAST, FLING
    }
}
