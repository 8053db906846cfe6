package unnamed

/** The quick control as the browser window switches it on and off. */
interface QuickControl {
    fun isActive(): Boolean

    fun setActive(active: Boolean)
}
