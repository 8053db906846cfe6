// Named only by DownloadStartHandler (getBrowserUi().getProgress(): another window version's lines); members from those calls.
package unnamed

/** The window's UI parts as that version reads them: the progress bar is the window's progress toolbar. */
class WindowUi(private val progress: ProgressOverlay) {
    fun getProgress(): ProgressOverlay = progress
}
