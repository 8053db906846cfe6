// Named only by CoroutineTask kind(s) 6, 7, 10, 16 and 20 that no file creates; members from those calls.
package unnamed

/** The loaded value of one action slot, as CoroutineTask casts what the action store returns. */
typealias ActionConfig = Action

/** The hardware keys' actions (CoroutineTask kind 20 loads them from [actionStore] in this order). */
class HardwareKeyActionHolder(@JvmField val actionStore: Any?) {
    @JvmField var backAction: Action? = null
    @JvmField var backLeftEdgeAction: Action? = null
    @JvmField var backRightEdgeAction: Action? = null
    @JvmField var backLongAction: Action? = null
    /** The menu key's action (SuspendLambdaSwitch kind 26, MENU_BUTTON). */
    @JvmField var menuAction: Action? = null
    @JvmField var volumeUpAction: Action? = null
    @JvmField var volumeDownAction: Action? = null
}

/** The left and right flick actions (CoroutineTask kind 6). */
class FlickActionHolder(@JvmField val actionStore: Any?) {
    @JvmField var flickLeftAction: Action? = null
    @JvmField var flickRightAction: Action? = null
}

/** The long-tap actions on a link, an image link and an image (CoroutineTask kind 7). */
class LongTapActionHolder(@JvmField val actionStore: Any?) {
    @JvmField var linkAction: Action? = null
    @JvmField var imageLinkAction: Action? = null
    @JvmField var imageAction: Action? = null
    /** The long-press action elsewhere on the page (SuspendActionTask kind 24, LONG_TAP_OTHER). */
    @JvmField var otherAction: Action? = null
}

/** The custom bar's visible actions (CoroutineTask kind 10 keeps the items that are not hidden). */
class CustomBarHolder(@JvmField val actionStore: Any?) {
    @JvmField var actions: List<*> = emptyList<Any?>()
}

/** The floating button's visible actions (CoroutineTask kind 16, as the custom bar). */
class FloatingButtonHolder(@JvmField val actionStore: Any?) {
    @JvmField var actions: List<*> = emptyList<Any?>()
}

/** The action sets' store as CoroutineTask casts it. */
typealias ActionStoreImpl = ActionRepositoryImpl
