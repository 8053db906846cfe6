/*
 * Pairs a wrapped Action with an icon picked by resource entry name. loadIcon resolves that name
 * against the R.array.icons typed array, while getIcon and getTitle defer to ActionHelper.
 */
package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import jp.prideto.berrybrowser.R
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CustomIconAction constructor(
    override val id: Int
    , override var name: String? = null
    , var iconName: String? = null
    , var action: Action = SimpleAction()
) : Action, Parcelable {
    override val isDefault: Boolean
        get() = id == 0

    /**
     * Scans R.array.icons in order and returns the drawable of the first element whose entry name
     * equals iconName. A null, empty or unmatched name returns null.
     */
    fun loadIcon(context: Context): Drawable? {
        val iconName = iconName ?: return null

        if (iconName.isEmpty()) return null

        val iconArray = context.resources.obtainTypedArray(R.array.icons)

        for (i in 0 until iconArray.length()) {
            val iconId = iconArray.getResourceId(i, 0)
            // Elements that are not resource references read as 0 and are skipped, because
            // getResourceEntryName would throw on them.
            if (iconId == 0) {
                continue
            }
            val crtIconName = context.resources.getResourceEntryName(iconId)
            if (crtIconName == this.iconName) {
                val drawable = iconArray.getDrawable(i)
                // The array is recycled on both the match and fall-through paths, and only after
                // getDrawable, because a recycled TypedArray cannot be read.
                iconArray.recycle()
                return drawable
            }
        }

        iconArray.recycle()
        return null
    }

    override fun getIcon(context: Context): Drawable? {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }
}
