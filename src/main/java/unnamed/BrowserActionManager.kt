package unnamed

/**
 * The actions the browser window runs on a long press, by what was pressed (link, image, image
 * link, anything else); each slot holds its [BrowserActionSlot.action].
 */
interface BrowserActionManager {
    val linkAction: BrowserActionSlot
    val imageAction: BrowserActionSlot
    val imageLinkAction: BrowserActionSlot
    val otherAction: BrowserActionSlot
}

/** One configurable trigger of the browser window and the action it runs (id 0: none). */
class BrowserActionSlot(var action: Action = Action.of(0))
