package unnamed

import android.content.Context
import jp.prideto.berrybrowser.action.item.GoBackAction

/**
 * The browser window's [BrowserActionManager]: the long-press slots, the hardware key slots
 * ([volumeUp], [volumeDown], long [back]) and [actions], whose back action the back key runs.
 * Slots start with no action, so the keys keep their default handling; the back key goes back.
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

    /** The back key's action; going back in the page, then the last-page choice of [GoBackAction]. */
    class KeyActions {
        var backAction: Action = GoBackAction(1)
    }
}
