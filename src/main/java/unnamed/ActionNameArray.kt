package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The action names shown by the action screens, side by side with their ids. */
@Parcelize
class ActionNameArray(val actionNames: Array<String>, val actionValues: IntArray) : Parcelable {
    fun getName(id: Int): String? = actionNames.getOrNull(actionValues.indexOf(id))
}
