package unnamed

/** The page's touch actions as the browser window toggles them: on/off and the left/right edge areas. */
interface TouchActionManager {
    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)

    fun isLeftEdge(): Boolean

    fun setLeftEdge(enabled: Boolean)

    fun isRightEdge(): Boolean

    fun setRightEdge(enabled: Boolean)
}
