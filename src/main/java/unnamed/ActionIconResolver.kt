package unnamed

/**
 * The host of the menu window's list ([ActionItemAdapter], made by [ItemPopup]): draws each action's
 * icon through [browser] and is told of a picked row or group icon (onItemChanged).
 */
interface ActionIconResolver : ItemEventListener {
    val browser: ActionIconProvider
}
