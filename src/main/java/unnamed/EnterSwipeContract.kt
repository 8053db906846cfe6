package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.BundleCompat
import jp.prideto.berrybrowser.swipe.ui.activity.EnterSwipeActivity

/**
 * The swipe entry contract (MultiContract's kind 7 on its own): EnterSwipeActivity records the moves of a swipe for
 * [EnterSwipeInput.item] of the given swipe type, and SwipeRecorder answers RESULT_OK with the moves and the item. A
 * cancelled entry, or a result missing either, gives null.
 */
class EnterSwipeContract : ActivityResultContract<EnterSwipeInput, SwipeResult?>() {
    override fun createIntent(context: Context, input: EnterSwipeInput): Intent =
        Intent(context, EnterSwipeActivity::class.java)
            .putExtra("EnterSwipeActivityContract.extra.SWIPE_TYPE", input.swipeType)
            .putExtra("EnterSwipeActivityContract.extra.ITEM", input.item)

    override fun parseResult(resultCode: Int, intent: Intent?): SwipeResult? {
        val extras = intent?.extras?.takeIf { resultCode == -1 } ?: return null
        val moves = BundleCompat.getSerializable(extras, "EnterSwipeActivityContract.extra.MOVES", ArrayList::class.java) ?: return null
        val item = BundleCompat.getParcelable(extras, "EnterSwipeActivityContract.extra.ITEM", SwipeArgs::class.java) ?: return null
        return SwipeResult(moves, item)
    }
}

/** What the swipe entry screen is opened for: the swipe type and the swipe being edited. */
class EnterSwipeInput(@JvmField val swipeType: SwipeType, @JvmField val item: SwipeArgs)

/** The swipe entry screen's answer: the recorded moves (Direction) and the swipe they belong to. */
class SwipeResult(@JvmField val moves: ArrayList<*>, @JvmField val item: SwipeArgs)
