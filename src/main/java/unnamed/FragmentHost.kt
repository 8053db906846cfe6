// Named only by LayoutChangeHandler kind 2 that no file creates; members from those calls.
package unnamed

/** The root view of a [BackPressFragment]: whether its panes can slide, and whether the sliding pane is open. */
interface FragmentHost {
    val canSlide: Boolean

    fun isOpen(): Boolean
}
