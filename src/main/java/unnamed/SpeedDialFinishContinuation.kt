package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope

import android.app.Activity
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import unnamed.SpeedDialEntity as ItemData

/**
 * Coroutine that saves [counter]: mode 0 inserts it with the next rank and ends this activity,
 * any other mode updates it, giving it the next rank first when its id is 0.
 */
fun SpeedDialExplorerActivity.finishContinuation(mode: Int, counter: ItemData): suspend TaskScope.() -> Unit =
{
    when (mode) {
        0 -> {
            // Ranks start at 1 when nothing is stored, since a null maxRank() counts as 0.
            counter.rank = (historyProvider.value.maxRank() ?: 0) + 1
            historyProvider.value.insert(counter)
            setResult(Activity.RESULT_OK)
            finish()
        }
        else -> {
            // Only an item with id 0 gets a new rank; any other item keeps its rank.
            if (counter.id == 0) {
                counter.rank = (historyProvider.value.maxRank() ?: 0) + 1
            }
            historyProvider.value.update(counter)
        }
    }
}
