package unnamed

/** The page-load progress bar: [setProgress] with the percent and whether the change animates. */
interface ProgressToolbar : ToolbarView {
    fun setProgress(progress: Int, animate: Boolean)
}
