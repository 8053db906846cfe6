package unnamed

/** The floating button over the page; action 140 shows or hides it. */
interface FloatingView {
    fun isVisible(): Boolean

    fun setVisible(visible: Boolean)
}
