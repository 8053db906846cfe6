package unnamed

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Shows a list of actions under a title (the browser window's group action); the picked action goes to the callback. */
class HistoryStore {
    fun show(context: Context, titleRes: Int, actions: List<Action>, callback: (Action) -> Unit) {
        val names = actions.map { it.name ?: "" }.toTypedArray()
        MaterialAlertDialogBuilder(context)
            .setTitle(titleRes)
            .setItems(names) { _, which -> callback(actions[which]) }
            .show()
    }
}
