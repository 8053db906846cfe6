package unnamed

import android.content.Context
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.action.item.GoBackAction
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The browser window's [BrowserActionManager]: the long-press slots, the hardware key slots
 * ([volumeUp], [volumeDown], long [back]) and [actions], whose back action the back key runs.
 * Slots start with no action, so the keys keep their default handling; the back key goes back.
 * In the window they are then filled from the stored sets (LONG_TAP_*, BACK_BUTTON(_LONG), VOLUME_*) by
 * the project's loaders: SuspendActionTask kind 24 and SuspendLambdaSwitch kind 26 over the
 * window's action store (toolbarDaoLazy), as the URL bar's buttons are loaded; SuspendActionTask kind 21 loads the
 * page flicks (FLICK_LEFT / FLICK_RIGHT) into the window's flick state.
 */
class BrowserActionManagerImpl(val context: Context) : BrowserActionManager {
    override val linkAction = BrowserActionSlot()
    override val imageAction = BrowserActionSlot()
    override val imageLinkAction = BrowserActionSlot()
    override val otherAction = BrowserActionSlot()
    val volumeUp = BrowserActionSlot()
    val volumeDown = BrowserActionSlot()
    val back = BrowserActionSlot()
    val actions = KeyActions()

    init {
        (context as? BrowserActivity)?.let { activity ->
            activity.lifecycleScope.launch {
                val store = activity.toolbarDaoLazy.value
                val longTap = LongTapActionHolder(store)
                SuspendActionTask(longTap, null, 24).run()
                linkAction.action = longTap.linkAction ?: linkAction.action
                imageAction.action = longTap.imageAction ?: imageAction.action
                imageLinkAction.action = longTap.imageLinkAction ?: imageLinkAction.action
                otherAction.action = longTap.otherAction ?: otherAction.action
                val keys = HardwareKeyActionHolder(store)
                suspendCoroutineUninterceptedOrReturn<Any?> { SuspendLambdaSwitch(keys, null, 26).invoke(this, it) }
                volumeUp.action = keys.volumeUpAction ?: volumeUp.action
                volumeDown.action = keys.volumeDownAction ?: volumeDown.action
                back.action = keys.backLongAction ?: back.action
                // The short back key: a stored BACK_BUTTON action; a set with no file (id 0) keeps going back.
                keys.backAction?.takeIf { it.id != 0 }?.let { actions.backAction = it }
                // The page flicks (UrlSwipeListener reads the window's flick state): FLICK_LEFT / FLICK_RIGHT.
                val flicks = FlickActionHolder(store)
                SuspendActionTask(flicks, null, 21).run()
                val flickState = activity.flickState.value as SelectionState
                flickState.start = flicks.flickLeftAction ?: flickState.start
                flickState.end = flicks.flickRightAction ?: flickState.end
            }
        }
    }

    /** The back key's action; going back in the page, then the last-page choice of [GoBackAction]. */
    class KeyActions {
        var backAction: Action = GoBackAction(1)
    }
}
